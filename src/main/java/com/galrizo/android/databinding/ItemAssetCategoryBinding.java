/*
 * Binds the item_asset_category layout, a LinearLayoutCompat root with two images and two text
 * views, to typed fields. bind finds ivImage and ivSelected, casts the root as mainLay, then finds
 * tvCategory and tv_sub_category_detail. It stops at the first missing ID and throws with its
 * name. inflate creates the tree and delegates to bind.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssetCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivSelected;

  @NonNull
  public final LinearLayoutCompat mainLay;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvSubCategoryDetail;

  private ItemAssetCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ShapeableImageView ivSelected,
      @NonNull LinearLayoutCompat mainLay, @NonNull MaterialTextView tvCategory,
      @NonNull MaterialTextView tvSubCategoryDetail) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.mainLay = mainLay;
    this.tvCategory = tvCategory;
    this.tvSubCategoryDetail = tvSubCategoryDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. When attachToParent is true the view is added
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_asset_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if ivImage is present but iv_selected is absent, id ends as R.id.iv_selected and
      // the exception names it; the text views are not searched.
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ShapeableImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out. A root that is not a LinearLayoutCompat
      // throws ClassCastException only after ivImage and ivSelected were found.
      LinearLayoutCompat mainLay = (LinearLayoutCompat) rootView;

      id = R.id.tvCategory;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_detail;
      MaterialTextView tvSubCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryDetail == null) {
        break missingId;
      }

      return new ItemAssetCategoryBinding((LinearLayoutCompat) rootView, ivImage, ivSelected,
          mainLay, tvCategory, tvSubCategoryDetail);
    }
    // Resource name of the first missing ID, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
