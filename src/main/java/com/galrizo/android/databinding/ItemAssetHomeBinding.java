/*
 * Wraps the item_asset_home layout, a CardView root holding an image, seven MaterialTextViews and
 * a separator View. bind checks the nine children one after another and builds the binding only
 * once all are found; inflate delegates to it after optional attachment. The root is exposed
 * twice, through getRoot and through the cvRoot field, and both refer to the same CardView
 * instance.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssetHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes made through cvRoot
   * and through getRoot() affect the same card.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ShapeableImageView ivAssetImage;

  @NonNull
  public final MaterialTextView tvAgeOn;

  @NonNull
  public final MaterialTextView tvAssetCategory;

  @NonNull
  public final MaterialTextView tvAssetDescription;

  @NonNull
  public final MaterialTextView tvAssetId;

  @NonNull
  public final MaterialTextView tvCreatedOn;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View viewSeparator;

  private ItemAssetHomeBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull ShapeableImageView ivAssetImage, @NonNull MaterialTextView tvAgeOn,
      @NonNull MaterialTextView tvAssetCategory, @NonNull MaterialTextView tvAssetDescription,
      @NonNull MaterialTextView tvAssetId, @NonNull MaterialTextView tvCreatedOn,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvStatus,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivAssetImage = ivAssetImage;
    this.tvAgeOn = tvAgeOn;
    this.tvAssetCategory = tvAssetCategory;
    this.tvAssetDescription = tvAssetDescription;
    this.tvAssetId = tvAssetId;
    this.tvCreatedOn = tvCreatedOn;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated card. Attachment happens just below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root throws ClassCastException here
      // rather than the missing-view exception below. It needs no null check because it is the
      // view passed in.
      CardView cvRoot = (CardView) rootView;

      // Children are looked up in this order. With several missing, only the first is reported,
      // e.g. iv_asset_image before tv_status.
      id = R.id.iv_asset_image;
      ShapeableImageView ivAssetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetImage == null) {
        break missingId;
      }

      id = R.id.tv_age_on;
      MaterialTextView tvAgeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeOn == null) {
        break missingId;
      }

      id = R.id.tv_asset_category;
      MaterialTextView tvAssetCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetCategory == null) {
        break missingId;
      }

      id = R.id.tv_asset_description;
      MaterialTextView tvAssetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDescription == null) {
        break missingId;
      }

      id = R.id.tv_asset_id;
      MaterialTextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tv_created_on;
      MaterialTextView tvCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedOn == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so the root and cvRoot arguments
      // come from one view.
      return new ItemAssetHomeBinding((CardView) rootView, cvRoot, ivAssetImage, tvAgeOn,
          tvAssetCategory, tvAssetDescription, tvAssetId, tvCreatedOn, tvLocation, tvStatus,
          viewSeparator);
    }
    // Reached only through a break, at which point id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
