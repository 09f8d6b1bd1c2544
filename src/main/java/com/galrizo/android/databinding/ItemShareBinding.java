/*
 * Holds direct references to the views of the item_share layout, so callers read them as fields
 * instead of searching the tree each time. Calls run from inflate to bind to the private
 * constructor. inflate builds the hierarchy. bind finds each required child by id and casts the
 * root. The constructor only stores what bind found. If a required child is absent, bind throws a
 * NullPointerException naming that id, so a built instance never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final CardView llImageCard;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEmployeeId;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtNameInitial;

  private ItemShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgFile, @NonNull CardView llImageCard,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvEmployeeId,
      @NonNull MaterialTextView tvName, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtNameInitial) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.llImageCard = llImageCard;
    this.tvEmail = tvEmail;
    this.tvEmployeeId = tvEmployeeId;
    this.tvName = tvName;
    this.txtEdit = txtEdit;
    this.txtNameInitial = txtNameInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach and the view is added by hand: attaching there would return
   * the parent rather than the new root that bind needs, while parent still lends its layout
   * params. With a null parent and attachToParent true, addView fails.
   */
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child ids are tried in a fixed order and the first failure wins: if both tv_email and tv_name
   * are absent, the break at tv_email leaves id set to it. Assigning the generic lookup result to
   * a typed local also checks its class, so a widget of the wrong type throws ClassCastException.
   */
  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout cvRoot = (ConstraintLayout) rootView;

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

      id = R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_employee_id;
      MaterialTextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_nameInitial;
      AppCompatTextView txtNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitial == null) {
        break missingId;
      }

      return new ItemShareBinding((ConstraintLayout) rootView, cvRoot, guidelineEnd, guidelineStart,
          imgFile, llImageCard, tvEmail, tvEmployeeId, tvName, txtEdit, txtNameInitial);
    }
    // Reached only through a break; getResourceName turns the stored int into a package:id/entry
    // string, for example one ending in id/txt_edit when that child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
