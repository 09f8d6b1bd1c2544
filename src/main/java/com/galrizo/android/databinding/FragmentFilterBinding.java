/*
 * Wraps the fragment_filter layout, whose root is a LinearLayoutCompat and which exposes no child
 * fields, so getRoot is the only way to reach its views.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galrizo.android.R;

/**
 * A generated binding class for layout {@code fragment_filter}.
 *
 * <p>Use it with {@code androidx.viewbinding.ViewBinding}.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentFilterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because bind performs no child lookup that would fail
    // otherwise; a root of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFilterBinding((LinearLayoutCompat) rootView);
  }
}
