/*
 * Holds typed references into the item_asset_filled_single_view layout, whose editable
 * TextInputEditText, hint text view and plain View sit under a ConstraintLayout root. Inflation
 * and binding are split so that a view inflated elsewhere can still be bound. The constructor is
 * private, so bind is the only place an instance is created.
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

public final class ItemAssetFilledSingleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final View view1;

  private ItemAssetFilledSingleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAssetFilledSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFilledSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_filled_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFilledSingleViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, starting with et_field. If both et_field and view1 are absent,
      // the exception names et_field only.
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

      return new ItemAssetFilledSingleViewBinding((ConstraintLayout) rootView, etField,
          tvHintField, view1);
    }
    // getResourceName converts the int left in id into its resource name for the message. If that
    // id were not a known resource, this call would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
