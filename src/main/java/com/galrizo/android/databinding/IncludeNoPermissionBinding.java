/*
 * Binds the include_no_permission layout: an action view btnAction alongside two guidelines, an
 * image and a label. bind searches four children by ID, casts the root to ConstraintLayout as
 * llMain, then searches tvLabel and builds the binding. Any missing ID throws with its resource
 * name.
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

public final class IncludeNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with ID btn_action must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView ivNoLongerData;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final AppCompatTextView tvLabel;

  private IncludeNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView ivNoLongerData,
      @NonNull ConstraintLayout llMain, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivNoLongerData = ivNoLongerData;
    this.llMain = llMain;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each search so that a break leaves it naming the view that was not
      // found.
      id = R.id.btn_action;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      // The root cast happens after four lookups. If the root has the wrong type and btn_action is
      // also missing, the missing ID is reported first rather than a ClassCastException.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new IncludeNoPermissionBinding((ConstraintLayout) rootView, btnAction, guidelineEnd,
          guidelineStart, ivNoLongerData, llMain, tvLabel);
    }
    // Converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
