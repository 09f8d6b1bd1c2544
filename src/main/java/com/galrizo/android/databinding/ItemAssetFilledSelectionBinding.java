/*
 * Binds the item_asset_filled_selection layout: a RecyclerView, two MaterialTextViews and a plain
 * View under a ConstraintLayout root. Callers get a binding either by inflating through one of the
 * two inflate methods or by handing an already inflated root to bind. In every case bind resolves
 * the four children in a fixed order and fails on the first one that is absent.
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

public final class ItemAssetFilledSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final MaterialTextView tvSelection;

  @NonNull
  public final View view;

  private ItemAssetFilledSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAssetFilledSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFilledSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_filled_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFilledSelectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id comes from the com.hbb20 R class instead of the app's own R, so the lookup only
      // succeeds if the layout's RecyclerView carries that library-declared id.
      id = com.hbb20.R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.tv_hint_field;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      MaterialTextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // Looked up as a plain View, so whatever widget has this id in the layout is accepted
      // without a narrower type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAssetFilledSelectionBinding((ConstraintLayout) rootView, listItem,
          tvHintField, tvSelection, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
