/*
 * Binds the item_template_data layout and stores its children as public final fields: four text
 * inputs, four hint labels, four plain views and two guidelines. inflate creates the hierarchy and
 * hands its root to bind. bind looks up every child by id in a fixed order, then casts the root
 * and passes everything to the private constructor. A missing child stops binding with a
 * NullPointerException naming its id, and nothing is built until every lookup has succeeded.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTemplateDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The inputs are numbered 2 to 5; bind ties no field to any other, and each is found only by its
   * own id.
   */
  @NonNull
  public final TextInputEditText etField2;

  @NonNull
  public final TextInputEditText etField3;

  @NonNull
  public final TextInputEditText etField4;

  @NonNull
  public final TextInputEditText etField5;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView tvHintField2;

  @NonNull
  public final MaterialTextView tvHintField3;

  @NonNull
  public final MaterialTextView tvHintField4;

  @NonNull
  public final MaterialTextView tvHintField5;

  /**
   * Declared as plain View, so any widget with the id view_2 satisfies bind, whereas the typed
   * fields throw ClassCastException if their id belongs to a view of another class.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ItemTemplateDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField2, @NonNull TextInputEditText etField3,
      @NonNull TextInputEditText etField4, @NonNull TextInputEditText etField5,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull MaterialTextView tvHintField2, @NonNull MaterialTextView tvHintField3,
      @NonNull MaterialTextView tvHintField4, @NonNull MaterialTextView tvHintField5,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.etField2 = etField2;
    this.etField3 = etField3;
    this.etField4 = etField4;
    this.etField5 = etField5;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvHintField2 = tvHintField2;
    this.tvHintField3 = tvHintField3;
    this.tvHintField4 = tvHintField4;
    this.tvHintField5 = tvHintField5;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: no container layout params apply and the root stays detached.
   */
  @NonNull
  public static ItemTemplateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the inflater returns the new root for bind, then adds it by hand.
   * Parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTemplateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run as inputs, guidelines, hints, then views; so a layout lacking both et_field4 and
   * view_5 breaks at et_field4 and reports only that id.
   */
  @NonNull
  public static ItemTemplateDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.et_field2;
      TextInputEditText etField2 = ViewBindings.findChildViewById(rootView, id);
      if (etField2 == null) {
        break missingId;
      }

      id = R.id.et_field3;
      TextInputEditText etField3 = ViewBindings.findChildViewById(rootView, id);
      if (etField3 == null) {
        break missingId;
      }

      id = R.id.et_field4;
      TextInputEditText etField4 = ViewBindings.findChildViewById(rootView, id);
      if (etField4 == null) {
        break missingId;
      }

      id = R.id.et_field5;
      TextInputEditText etField5 = ViewBindings.findChildViewById(rootView, id);
      if (etField5 == null) {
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

      id = R.id.tv_hint_field2;
      MaterialTextView tvHintField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_field3;
      MaterialTextView tvHintField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_field4;
      MaterialTextView tvHintField4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField4 == null) {
        break missingId;
      }

      id = R.id.tv_hint_field5;
      MaterialTextView tvHintField5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField5 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds, so a wrong root type with all children
      // present surfaces as ClassCastException here, not earlier.
      return new ItemTemplateDataBinding((ConstraintLayout) rootView, etField2, etField3, etField4,
          etField5, guidelineEnd, guidelineStart, tvHintField2, tvHintField3, tvHintField4,
          tvHintField5, view2, view3, view4, view5);
    }
    // Reached only by a break, with id naming the first child that was not found; getResourceName
    // makes it readable as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
