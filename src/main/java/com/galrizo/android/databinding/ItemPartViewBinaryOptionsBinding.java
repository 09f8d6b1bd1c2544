/*
 * Holds typed references to the views of the item_part_view_binary_options layout: one text field,
 * two guidelines, two option texts, a hint text and a plain view. Callers inflate through either
 * overload, which ends in bind, or call bind on an existing root. bind checks seven ids in order
 * and throws on the first one missing, so every public field of a built instance is non-null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPartViewBinaryOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always a ConstraintLayout because bind casts the root before
   * it stores it.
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
  public final AppCompatTextView option1;

  @NonNull
  public final AppCompatTextView option2;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after it has null-checked each view.
   */
  private ItemPartViewBinaryOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField1, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView option1,
      @NonNull AppCompatTextView option2, @NonNull MaterialTextView tvHintField1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etField1 = etField1;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.option1 = option1;
    this.option2 = option2;
    this.tvHintField1 = tvHintField1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartViewBinaryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartViewBinaryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent, so the root gets layout params that fit the
    // parent; attaching happens through addView. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_part_view_binary_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids. A view found with the wrong class fails with
   * ClassCastException on assignment, and an absent view fails with NullPointerException.
   */
  @NonNull
  public static ItemPartViewBinaryOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was missing. With
    // option1 present and option2 absent, the message names option2.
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

      id = R.id.option1;
      AppCompatTextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      AppCompatTextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.tvHintField1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField1 == null) {
        break missingId;
      }

      // view1 is bound as a plain View, so a view of any type with this id passes the lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new ItemPartViewBinaryOptionsBinding((ConstraintLayout) rootView, etField1,
          guidelineEnd, guidelineStart, option1, option2, tvHintField1, view1);
    }
    // Resolves the id to its package:type/entry name, so the error names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
