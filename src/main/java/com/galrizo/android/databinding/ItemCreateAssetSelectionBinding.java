/*
 * Binds the item_create_asset_selection layout, whose child views are a RecyclerView, two
 * MaterialTextView and a plain View. inflate builds the tree from that layout and hands the root
 * to bind, which resolves the four ids in turn and constructs the instance only when all of them
 * resolve. getRoot returns the ConstraintLayout that holds them.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCreateAssetSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored under the field name listItem but looked up by the id list_item, so a failure message
   * names list_item.
   */
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final MaterialTextView tvSelection;

  @NonNull
  public final View view;

  /**
   * Private; only bind creates instances, and only after none of its four lookups returned null.
   */
  private ItemCreateAssetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listItem, @NonNull MaterialTextView tvHintField,
      @NonNull MaterialTextView tvSelection, @NonNull View view) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.tvHintField = tvHintField;
    this.tvSelection = tvSelection;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params but is not attached to during inflation; addView runs only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemCreateAssetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches list_item, tvHintField, tvSelection and view in that order and stops at the first
   * absent id; if both tvSelection and view are absent, the message names tvSelection.
   */
  @NonNull
  public static ItemCreateAssetSelectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.tvHintField;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      MaterialTextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCreateAssetSelectionBinding((ConstraintLayout) rootView, listItem, tvHintField,
          tvSelection, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
