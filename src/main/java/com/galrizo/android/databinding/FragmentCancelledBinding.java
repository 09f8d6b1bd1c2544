/*
 * Binds the cancelled-screen layout, whose root is a FrameLayout with no named child views, so the
 * binding holds only that root.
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

public final class FragmentCancelledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCancelledBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups to fail, so the only checks are the explicit null test and the
   * FrameLayout cast.
   */
  @NonNull
  public static FragmentCancelledBinding bind(@NonNull View rootView) {
    // Throws an exception named after the parameter instead of failing later with a less specific
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCancelledBinding((FrameLayout) rootView);
  }
}
