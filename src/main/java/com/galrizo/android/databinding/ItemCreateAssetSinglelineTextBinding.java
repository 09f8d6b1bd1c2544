/*
 * Binds the item_create_asset_singleline_text layout. inflate creates the tree and passes its root
 * to bind, which finds etField, tvHintField and view by id and keeps them, with the
 * ConstraintLayout root, in final fields. bind throws, naming the absent id, rather than return a
 * partial binding.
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

public final class ItemCreateAssetSinglelineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final View view;

  /**
   * Private, called only from bind after all three lookups succeeded, so each field refers to a
   * real view.
   */
  private ItemCreateAssetSinglelineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField, @NonNull MaterialTextView tvHintField,
      @NonNull View view) {
    this.rootView = rootView;
    this.etField = etField;
    this.tvHintField = tvHintField;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetSinglelineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches; the root is added only when
   * attachToParent is true, so a null parent must come with false.
   */
  @NonNull
  public static ItemCreateAssetSinglelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_singleline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids and their types match those of the multiline and number bindings, so this bind
   * accepts any ConstraintLayout root carrying them; the first id not found, in the order shown,
   * is the one reported.
   */
  @NonNull
  public static ItemCreateAssetSinglelineTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etField;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.tvHintField;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCreateAssetSinglelineTextBinding((ConstraintLayout) rootView, etField,
          tvHintField, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
