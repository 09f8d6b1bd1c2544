/*
 * Holds typed references to the views of the item_part_view_multi_options layout: a text field,
 * two guidelines, four option texts, a hint text and a plain view. Both inflate overloads inflate
 * the layout and then call bind, which can also be called on its own with an existing root. bind
 * checks nine ids one after another and throws at the first one missing, naming it. A built
 * instance therefore has every public field set, and its root is a ConstraintLayout.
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

public final class ItemPartViewMultiOptionsBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, typed as ConstraintLayout because bind casts the root to
   * it.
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
  public final AppCompatTextView option3;

  @NonNull
  public final AppCompatTextView option4;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ItemPartViewMultiOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField1, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView option1,
      @NonNull AppCompatTextView option2, @NonNull AppCompatTextView option3,
      @NonNull AppCompatTextView option4, @NonNull MaterialTextView tvHintField1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etField1 = etField1;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.tvHintField1 = tvHintField1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartViewMultiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets an orphan root and must add it to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartViewMultiOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but attachToRoot is false, and any attaching is done
    // separately by addView. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_part_view_multi_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all nine views are found. Otherwise it throws NullPointerException with the
   * resource name of the first absent id, or ClassCastException if a view or the root has an
   * unexpected class.
   */
  @NonNull
  public static ItemPartViewMultiOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step stores id before it searches, so a break carries the missing id out of the block.
    // The checks run in order: with option3 absent, option1 and option2 are found, the error names
    // option3, and option4 is not looked up.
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

      id = R.id.option3;
      AppCompatTextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      AppCompatTextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.tvHintField1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField1 == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any class with this id is accepted.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root cast fails if the root is another
      // view type.
      return new ItemPartViewMultiOptionsBinding((ConstraintLayout) rootView, etField1, guidelineEnd,
          guidelineStart, option1, option2, option3, option4, tvHintField1, view1);
    }
    // Looks up the resource name in package:type/entry form, so the message says which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
