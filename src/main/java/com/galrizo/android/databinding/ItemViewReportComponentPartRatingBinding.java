/*
 * Wraps the item_view_report_component_part_rating layout's root view. The holder exposes no child
 * fields, so bind does no lookups and only checks that the root is non-null and a
 * ConstraintLayout.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrizo.android.R;

/**
 * Holds only the root view; there are no child fields to fill.
 */
@SuppressWarnings("javadoc")
public final class ItemViewReportComponentPartRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes just the root, because bind finds no children to pass.
   */
  private ItemViewReportComponentPartRatingBinding(@NonNull ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReportComponentPartRatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReportComponentPartRatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent, which only supplies layout params.
    View root = inflater.inflate(R.layout.item_view_report_component_part_rating, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only failure modes are a null root and a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ItemViewReportComponentPartRatingBinding bind(@NonNull View rootView) {
    // Without any child lookups, this explicit check is what stops a null root from being wrapped.
    // The @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemViewReportComponentPartRatingBinding((ConstraintLayout) rootView);
  }
}
