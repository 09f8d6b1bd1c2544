/*
 * Connects the item_view_report_component_part layout's five required children, including a
 * RatingBar, to typed fields. inflate creates the views and passes the root to bind. bind looks
 * each child up by id under that root, throws with the first missing one's resource name, and
 * otherwise returns a holder whose fields never change.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind creates instances, after every child has been found.
 */
@SuppressWarnings("javadoc")
public final class ItemViewReportComponentPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The rating view for this row, found by id and bound as a RatingBar.
   */
  @NonNull
  public final RatingBar rBar;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvValue;

  /**
   * Stores checked views without further validation.
   */
  private ItemViewReportComponentPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RatingBar rBar, @NonNull MaterialTextView tvLabel,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rBar = rBar;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReportComponentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReportComponentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_view_report_component_part, parent, false);
    // Calling with attachToParent true and no parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with root already added.
    return bind(root);
  }

  /**
   * Finds the five children in field order and builds nothing unless all are present.
   */
  @NonNull
  public static ItemViewReportComponentPartBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return below and reaches the error path.
    missingId: {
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

      id = R.id.rBar;
      RatingBar rBar = ViewBindings.findChildViewById(rootView, id);
      if (rBar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemViewReportComponentPartBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, rBar, tvLabel, tvValue);
    }
    // id still holds the failed lookup. If tvLabel and tvValue are both missing, only tvLabel's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
