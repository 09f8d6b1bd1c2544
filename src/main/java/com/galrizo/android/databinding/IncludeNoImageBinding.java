/*
 * Binds the include_no_image layout to a single required image child; its ConstraintLayout root
 * doubles as clNoLongerAvailable. inflate creates the tree without letting the inflater attach it,
 * optionally adds it to the parent, then delegates to bind for the lookup.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeNoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoLongerAvailable;

  @NonNull
  public final ShapeableImageView ivNoLongerData;

  private IncludeNoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoLongerAvailable, @NonNull ShapeableImageView ivNoLongerData) {
    this.rootView = rootView;
    this.clNoLongerAvailable = clNoLongerAvailable;
    this.ivNoLongerData = ivNoLongerData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_image, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so a failure always reports iv_no_longer_data. A root of another
    // type fails earlier with ClassCastException.
    missingId: {
      ConstraintLayout clNoLongerAvailable = (ConstraintLayout) rootView;

      id = R.id.iv_no_longer_data;
      ShapeableImageView ivNoLongerData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLongerData == null) {
        break missingId;
      }

      return new IncludeNoImageBinding((ConstraintLayout) rootView, clNoLongerAvailable,
          ivNoLongerData);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
