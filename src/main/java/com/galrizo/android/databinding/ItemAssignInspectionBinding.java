/*
 * Gives typed access to the item_assign_inspection layout: a ConstraintLayout root, an image, a
 * CardView, three MaterialTextViews and an AppCompatTextView. bind performs one lookup per child
 * in declaration order and either returns a complete binding or throws naming the first absent id.
 * Both inflate overloads finish in bind. The cvRoot field and getRoot return the same root object.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssignInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself in bind, not to a separate child, so it shares identity with
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final CardView llImageCard;

  @NonNull
  public final MaterialTextView tvEmployeId;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final AppCompatTextView txtNameInitial;

  private ItemAssignInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvRoot, @NonNull AppCompatImageView imgFile,
      @NonNull CardView llImageCard, @NonNull MaterialTextView tvEmployeId,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvName,
      @NonNull AppCompatTextView txtNameInitial) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.imgFile = imgFile;
    this.llImageCard = llImageCard;
    this.tvEmployeId = tvEmployeId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.txtNameInitial = txtNameInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout params but never attached by the inflater.
    // addView below attaches it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_assign_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignInspectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cvRoot = (ConstraintLayout) rootView;

      id = R.id.img_file;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.ll_image_card;
      CardView llImageCard = ViewBindings.findChildViewById(rootView, id);
      if (llImageCard == null) {
        break missingId;
      }

      // The id is spelled tvEmployeId, in camelCase unlike the snake_case ids around it. The
      // lookup must use it exactly as it stands.
      id = R.id.tvEmployeId;
      MaterialTextView tvEmployeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all five earlier children exist.
      id = R.id.txtNameInitial;
      AppCompatTextView txtNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitial == null) {
        break missingId;
      }

      return new ItemAssignInspectionBinding((ConstraintLayout) rootView, cvRoot, imgFile,
          llImageCard, tvEmployeId, tvLocation, tvName, txtNameInitial);
    }
    // id here is whichever lookup broke out. For example, with img_file found but ll_image_card
    // absent, the message names ll_image_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
