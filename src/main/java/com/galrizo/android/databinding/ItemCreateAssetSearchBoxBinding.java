/*
 * Binds the item_create_asset_search_box layout. inflate produces the tree and bind resolves
 * tvField, tvHintField and view from it, storing them with the ConstraintLayout root in a new
 * instance. Unlike the text-entry items in the same package, the value view tvField is a
 * MaterialTextView, not a TextInputEditText.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemCreateAssetSearchBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvField;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final View view;

  /**
   * Reachable only from bind, which supplies a non-null view for every parameter.
   */
  private ItemCreateAssetSearchBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvField, @NonNull MaterialTextView tvHintField,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvField = tvField;
    this.tvHintField = tvHintField;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; the root joins it through addView, and only if
   * attachToParent is true, so a null parent must come with false.
   */
  @NonNull
  public static ItemCreateAssetSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tvField first, then tvHintField, then view; the id of the first view not found is the
   * one reported, and a non-ConstraintLayout root fails the cast after all lookups pass.
   */
  @NonNull
  public static ItemCreateAssetSearchBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvField;
      MaterialTextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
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

      return new ItemCreateAssetSearchBoxBinding((ConstraintLayout) rootView, tvField, tvHintField,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
