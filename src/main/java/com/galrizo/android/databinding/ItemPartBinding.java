/*
 * Holds typed references to the views of the item_part layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads end in bind, and a root that is already inflated can
 * be passed straight to bind. bind looks up eleven child views by id in a fixed order and stops at
 * the first one it cannot find, so a built instance has every field set. The root itself must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField1;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final ConstraintLayout llPartComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final AppCompatSpinner spField;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final MaterialTextView tvHintFieldAs;

  @NonNull
  public final MaterialTextView tvRatingMand;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPartBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etField1,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgDropdown, @NonNull ConstraintLayout llPartComment,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvRatings,
      @NonNull AppCompatSpinner spField, @NonNull MaterialTextView tvHintField1,
      @NonNull MaterialTextView tvHintFieldAs, @NonNull MaterialTextView tvRatingMand) {
    this.rootView = rootView;
    this.etField1 = etField1;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgDropdown = imgDropdown;
    this.llPartComment = llPartComment;
    this.rvComments = rvComments;
    this.rvRatings = rvRatings;
    this.spField = spField;
    this.tvHintField1 = tvHintField1;
    this.tvHintFieldAs = tvHintFieldAs;
    this.tvRatingMand = tvRatingMand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent view, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout params suited to it;
    // any attaching happens on the next line through addView. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere and already holds the item_part views. It
   * throws NullPointerException naming the first missing id, ClassCastException if a found view or
   * the root has the wrong type, and returns normally only when all lookups succeed.
   */
  @NonNull
  public static ItemPartBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // not found. For example, if etField1 is found but guidelineEnd is not, the message names
    // guidelineEnd and the later ids are never checked.
    missingId: {
      id = R.id.etField1;
      TextInputEditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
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

      id = R.id.llPartComment;
      ConstraintLayout llPartComment = ViewBindings.findChildViewById(rootView, id);
      if (llPartComment == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rvRatings;
      RecyclerView rvRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvRatings == null) {
        break missingId;
      }

      // The resource id is sp_field while the field is spField, so renaming either one must keep
      // this lookup matching the layout.
      id = R.id.sp_field;
      AppCompatSpinner spField = ViewBindings.findChildViewById(rootView, id);
      if (spField == null) {
        break missingId;
      }

      id = R.id.tvHintField1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField1 == null) {
        break missingId;
      }

      id = R.id.tvHintFieldAs;
      MaterialTextView tvHintFieldAs = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFieldAs == null) {
        break missingId;
      }

      id = R.id.tvRatingMand;
      MaterialTextView tvRatingMand = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingMand == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemPartBinding((ConstraintLayout) rootView, etField1, guidelineEnd,
          guidelineStart, imgDropdown, llPartComment, rvComments, rvRatings, spField, tvHintField1,
          tvHintFieldAs, tvRatingMand);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
