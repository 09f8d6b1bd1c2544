/*
 * Wraps the fragment_complete layout, whose root is a FrameLayout and which exposes no child
 * views, so binding only checks and casts the root.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrizo.android.R;

/**
 * A generated binding class for layout {@code fragment_complete}.
 *
 * <p>Use it with {@code androidx.viewbinding.ViewBinding}.
 */
public final class FragmentCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCompleteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteBinding bind(@NonNull View rootView) {
    // The root is checked explicitly because no child lookup follows that could fail first; a root
    // that is not a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCompleteBinding((FrameLayout) rootView);
  }
}
