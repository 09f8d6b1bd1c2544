/*
 * Binds the fragment_submit_photo layout, whose FrameLayout root is the only view exposed. inflate
 * builds the tree and passes it to bind, which checks the root for null and casts it, without
 * looking up any child.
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

public final class FragmentSubmitPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSubmitPhotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitPhotoBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at run time, so this test is what turns a
    // null root into an exception with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so any content is accepted, but a root that is not a FrameLayout
    // throws ClassCastException here.
    return new FragmentSubmitPhotoBinding((FrameLayout) rootView);
  }
}
