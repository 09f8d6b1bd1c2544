/*
 * Binds the item_asset_filled_number_single_view layout to an input field, its hint label and one
 * plain view inside a ConstraintLayout root. bind looks the three children up in that order and
 * throws with the resource name of the first one missing. inflate builds the tree, attaches it on
 * request and calls bind.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssetFilledNumberSingleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final MaterialTextView tvHintField;

  /**
   * Plain View type, so any view with ID view1 is accepted.
   */
  @NonNull
  public final View view1;

  private ItemAssetFilledNumberSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField, @NonNull MaterialTextView tvHintField,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etField = etField;
    this.tvHintField = tvHintField;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFilledNumberSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFilledNumberSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps the inflater from adding the view while the parent still shapes its
    // layout params. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_asset_filled_number_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFilledNumberSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If et_field exists but tv_hint_field does not, view1 is never
    // searched and the message names tv_hint_field.
    missingId: {
      id = R.id.et_field;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.tv_hint_field;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups succeed.
      return new ItemAssetFilledNumberSingleViewBinding((ConstraintLayout) rootView, etField,
          tvHintField, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
