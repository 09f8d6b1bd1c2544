/*
 * Binds the include_no_notification layout to five typed references. bind casts the root to
 * ConstraintLayout, reusing it as clNoLongerAvailable, then finds two guidelines, an image and a
 * label by ID. inflate only creates the tree and optionally attaches it before calling bind, so
 * both entry points share the same checks and the same failure message.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeNoNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoLongerAvailable;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView ivNoLongerData;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private IncludeNoNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoLongerAvailable, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView ivNoLongerData,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.clNoLongerAvailable = clNoLongerAvailable;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivNoLongerData = ivNoLongerData;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still giving the parent keeps the parent's layout
    // params on the root. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_no_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. With guidelineEnd present but
    // guidelineStart absent, id ends as R.id.guidelineStart and the last two views are not
    // searched.
    missingId: {
      // The root itself is this view, so no lookup can fail for it; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clNoLongerAvailable = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_no_longer_data;
      ShapeableImageView ivNoLongerData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLongerData == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new IncludeNoNotificationBinding((ConstraintLayout) rootView, clNoLongerAvailable,
          guidelineEnd, guidelineStart, ivNoLongerData, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
