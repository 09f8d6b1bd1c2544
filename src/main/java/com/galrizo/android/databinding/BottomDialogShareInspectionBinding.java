/*
 * Binds the bottom_dialog_share_inspection layout: a ConstraintLayout root plus fifteen children,
 * which are one MaterialButton, two AppCompatTextViews, two Guidelines, three AppCompatImageViews,
 * two nested ConstraintLayouts and five MaterialTextViews. inflate creates the tree and hands it
 * to bind. bind looks up the children one by one in field order and calls the private constructor
 * only once every lookup has succeeded. Callers reach views through the public final fields and
 * the root through getRoot, and must attach that root themselves unless they asked inflate to do
 * it.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomDialogShareInspectionBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatTextView etField;

  @NonNull
  public final AppCompatTextView etField1;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final AppCompatImageView imgDropdown1;

  @NonNull
  public final ConstraintLayout llAccessPer;

  @NonNull
  public final ConstraintLayout llEditPer;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvLabel1;

  @NonNull
  public final MaterialTextView tvLabel2;

  /**
   * Private, so instances come only from bind, which passes only views it has found, none of them
   * null.
   */
  private BottomDialogShareInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatTextView etField,
      @NonNull AppCompatTextView etField1, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgDropdown, @NonNull AppCompatImageView imgDropdown1,
      @NonNull ConstraintLayout llAccessPer, @NonNull ConstraintLayout llEditPer,
      @NonNull MaterialTextView tvHintField, @NonNull MaterialTextView tvHintField1,
      @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvLabel1,
      @NonNull MaterialTextView tvLabel2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etField = etField;
    this.etField1 = etField1;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCross = imgCross;
    this.imgDropdown = imgDropdown;
    this.imgDropdown1 = imgDropdown1;
    this.llAccessPer = llAccessPer;
    this.llEditPer = llEditPer;
    this.tvHintField = tvHintField;
    this.tvHintField1 = tvHintField1;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so no parent supplies layout params
   * for the root; the caller adds the root somewhere later.
   */
  @NonNull
  public static BottomDialogShareInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogShareInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.bottom_dialog_share_inspection, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogShareInspectionBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress; the labeled block missingId lets
    // any failed lookup jump straight to the error code below with that id still set.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Lookups run in a fixed order, so when several children are absent only the first in this
      // order is reported, btnSubmit before etField and so on.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etField;
      AppCompatTextView etField = ViewBindings.findChildViewById(rootView, R.id.etField);
      if (etField == null) {
        break missingId;
      }

      id = R.id.etField1;
      AppCompatTextView etField1 = ViewBindings.findChildViewById(rootView, R.id.etField1);
      if (etField1 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, R.id.imgCross);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, R.id.imgDropdown);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.imgDropdown1;
      AppCompatImageView imgDropdown1 = ViewBindings.findChildViewById(rootView, R.id.imgDropdown1);
      if (imgDropdown1 == null) {
        break missingId;
      }

      id = R.id.llAccessPer;
      ConstraintLayout llAccessPer = ViewBindings.findChildViewById(rootView, R.id.llAccessPer);
      if (llAccessPer == null) {
        break missingId;
      }

      id = R.id.llEditPer;
      ConstraintLayout llEditPer = ViewBindings.findChildViewById(rootView, R.id.llEditPer);
      if (llEditPer == null) {
        break missingId;
      }

      id = R.id.tvHintField;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, R.id.tvHintField);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.tvHintField1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, R.id.tvHintField1);
      if (tvHintField1 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      MaterialTextView tvLabel1 = ViewBindings.findChildViewById(rootView, R.id.tvLabel1);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      MaterialTextView tvLabel2 = ViewBindings.findChildViewById(rootView, R.id.tvLabel2);
      if (tvLabel2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new BottomDialogShareInspectionBinding((ConstraintLayout) rootView, btnSubmit, etField,
          etField1, guidelineEnd, guidelineStart, imgCross, imgDropdown, imgDropdown1, llAccessPer,
          llEditPer, tvHintField, tvHintField1, tvLabel, tvLabel1, tvLabel2);
    }
    // Converts the stored id to its resource name so the exception names the view, for example a
    // name ending in :id/imgCross when imgCross is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException even though nothing was dereferenced, so
    // callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
