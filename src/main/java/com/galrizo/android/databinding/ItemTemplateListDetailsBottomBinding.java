/*
 * Binds the item_template_list_details_bottom layout's twelve required children to typed fields.
 * The inflate overloads build the view tree and hand its root to bind, or a caller passes an
 * existing root to bind directly. bind finds each child by id in field order, exits through a
 * labeled block at the first miss and throws with that view's resource name. Otherwise it builds
 * an immutable holder. No tvCount is looked up here, so a layout that has such a view still binds,
 * and that view simply gets no field.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind through the private constructor, so every field holds a verified
 * view.
 */
@SuppressWarnings("javadoc")
public final class ItemTemplateListDetailsBottomBinding implements ViewBinding {
  /**
   * Root view of the layout. All children below were found under it and are returned to callers
   * via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final CardView llCard1;

  @NonNull
  public final ConstraintLayout llComponentComment;

  @NonNull
  public final ConstraintLayout llImageCard;

  @NonNull
  public final RecyclerView rvListPart;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final MaterialTextView tvImageCount;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Stores the already validated views. No checks happen here.
   */
  private ItemTemplateListDetailsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgDropdown,
      @NonNull AppCompatImageView imgFile, @NonNull CardView llCard1,
      @NonNull ConstraintLayout llComponentComment, @NonNull ConstraintLayout llImageCard,
      @NonNull RecyclerView rvListPart, @NonNull MaterialTextView tvHintField,
      @NonNull MaterialTextView tvImageCount, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.etField = etField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgDropdown = imgDropdown;
    this.imgFile = imgFile;
    this.llCard1 = llCard1;
    this.llComponentComment = llComponentComment;
    this.llImageCard = llImageCard;
    this.rvListPart = rvListPart;
    this.tvHintField = tvHintField;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller decides where it
   * goes.
   */
  @NonNull
  public static ItemTemplateListDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params from parent but
    // returns the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_template_list_details_bottom, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers must supply a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. Each of the twelve lookups must succeed, or
   * nothing is constructed.
   */
  @NonNull
  public static ItemTemplateListDetailsBottomBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it identifies the view that was missing.
    int id;
    // Every break leaves this block at its end, skipping the return and reaching the error path.
    missingId: {
      id = R.id.etField;
      // A null result means no view with this id exists beneath rootView, and is treated as fatal.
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

      id = R.id.imgDropdown;
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.imgFile;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.llCard1;
      CardView llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.llComponentComment;
      ConstraintLayout llComponentComment = ViewBindings.findChildViewById(rootView, id);
      if (llComponentComment == null) {
        break missingId;
      }

      id = R.id.llImageCard;
      ConstraintLayout llImageCard = ViewBindings.findChildViewById(rootView, id);
      if (llImageCard == null) {
        break missingId;
      }

      id = R.id.rvListPart;
      RecyclerView rvListPart = ViewBindings.findChildViewById(rootView, id);
      if (rvListPart == null) {
        break missingId;
      }

      id = R.id.tvHintField;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      MaterialTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after all
      // children were found.
      return new ItemTemplateListDetailsBottomBinding((ConstraintLayout) rootView, etField,
          guidelineEnd, guidelineStart, imgDropdown, imgFile, llCard1, llComponentComment,
          llImageCard, rvListPart, tvHintField, tvImageCount, tvName);
    }
    // Only the first missing view in field order is reported. For example, if llCard1 and tvName
    // are both absent, the name for R.id.llCard1 is the one thrown.
    String missingId = rootView.getResources().getResourceName(id);
    // Message names the missing resource in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
