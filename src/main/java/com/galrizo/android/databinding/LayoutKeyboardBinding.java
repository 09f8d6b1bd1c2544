/*
 * Wraps the keyboard bar layout, whose root is itself the clKeyboardUp container, together with
 * its cancel and done text views. inflate creates the layout and hands the root to bind, which
 * resolves the children and throws if one is missing.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKeyboardUp;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvDone;

  private LayoutKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKeyboardUp, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvDone) {
    this.rootView = rootView;
    this.clKeyboardUp = clKeyboardUp;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned root is this layout even when a parent is
    // given.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the container that is the root itself
      // is taken by cast instead of lookup. As a result, clKeyboardUp and rootView hold the same
      // object.
      ConstraintLayout clKeyboardUp = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new LayoutKeyboardBinding((ConstraintLayout) rootView, clKeyboardUp, tvCancel, tvDone);
    }
    // id still holds the ID whose lookup just failed, tv_cancel or tv_done, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
