/*
 * Binds the include_no_video layout: a ConstraintLayout root, exposed both as getRoot() and
 * clNoLongerAvailable, with one required image child. inflate creates the tree, attaches it only
 * on request, and hands it to bind.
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

public final class IncludeNoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoLongerAvailable;

  @NonNull
  public final ShapeableImageView ivNoLongerData;

  /**
   * Private; bind is the only caller and passes the root twice, once for each ConstraintLayout
   * parameter.
   */
  private IncludeNoVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeNoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoVideoBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out, so the exception names iv_no_longer_data whenever this path
    // fails.
    missingId: {
      ConstraintLayout clNoLongerAvailable = (ConstraintLayout) rootView;

      id = R.id.iv_no_longer_data;
      ShapeableImageView ivNoLongerData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLongerData == null) {
        break missingId;
      }

      return new IncludeNoVideoBinding((ConstraintLayout) rootView, clNoLongerAvailable,
          ivNoLongerData);
    }
    // Looks up the ID's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
