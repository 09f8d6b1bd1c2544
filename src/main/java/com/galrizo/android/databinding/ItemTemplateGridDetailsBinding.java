/*
 * Binds the item_template_grid_details layout. It exposes a text input, hint and name labels, two
 * nested ConstraintLayouts, a RecyclerView, a plain view and two guidelines. inflate feeds its new
 * root to bind, which looks up each child by id and only then casts the root and calls the private
 * constructor. No adapter or layout manager is set on rvListPart here, so the caller must supply
 * them.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTemplateGridDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nested layouts are found by id like any other child; a null for either aborts binding, so both
   * must be in the layout even when a caller keeps them hidden.
   */
  @NonNull
  public final ConstraintLayout llComment;

  @NonNull
  public final ConstraintLayout llComponentComment;

  @NonNull
  public final RecyclerView rvListPart;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Plain View type, so bind only requires the id view_1 to exist, not any particular widget
   * class.
   */
  @NonNull
  public final View view1;

  private ItemTemplateGridDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout llComment,
      @NonNull ConstraintLayout llComponentComment, @NonNull RecyclerView rvListPart,
      @NonNull MaterialTextView tvHintField, @NonNull MaterialTextView tvName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etField = etField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llComment = llComment;
    this.llComponentComment = llComponentComment;
    this.rvListPart = rvListPart;
    this.tvHintField = tvHintField;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form; the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemTemplateGridDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the inflater returns the new root for bind; parent must be non-null
   * when attachToParent is true, or addView fails.
   */
  @NonNull
  public static ItemTemplateGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_grid_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order and stop at the first absent child, so a layout missing both
   * llComment and tv_name reports llComment.
   */
  @NonNull
  public static ItemTemplateGridDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.et_field;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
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

      id = R.id.llComment;
      ConstraintLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_component_comment;
      ConstraintLayout llComponentComment = ViewBindings.findChildViewById(rootView, id);
      if (llComponentComment == null) {
        break missingId;
      }

      id = R.id.rv_list_part;
      RecyclerView rvListPart = ViewBindings.findChildViewById(rootView, id);
      if (rvListPart == null) {
        break missingId;
      }

      id = R.id.tv_hint_field;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemTemplateGridDetailsBinding((ConstraintLayout) rootView, etField, guidelineEnd,
          guidelineStart, llComment, llComponentComment, rvListPart, tvHintField, tvName, view1);
    }
    // Only a break reaches this line, and id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
