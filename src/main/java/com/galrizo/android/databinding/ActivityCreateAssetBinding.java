/*
 * Binds the views of the activity_create_asset layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * ID, wraps the included loader in its own binding, and either returns a filled instance or throws
 * naming the first view it could not find. Callers use getRoot as the screen content and reach the
 * children through the public final fields.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCreateAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentCategory;

  /**
   * Holds the nested binding of the included loader layout, not a plain View, so the loader's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoader;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final RecyclerView rvAddAsset;

  @NonNull
  public final MaterialTextView tvTitleCreateAsset;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ActivityCreateAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentCategory, @NonNull LayoutLoadingBinding includeLoader,
      @NonNull ShapeableImageView ivBack, @NonNull RecyclerView rvAddAsset,
      @NonNull MaterialTextView tvTitleCreateAsset) {
    this.rootView = rootView;
    this.fragmentCategory = fragmentCategory;
    this.includeLoader = includeLoader;
    this.ivBack = ivBack;
    this.rvAddAsset = rvAddAsset;
    this.tvTitleCreateAsset = tvTitleCreateAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while leaving attachment to the next step. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAssetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, id still holds the resource ID
    // of the lookup that failed.
    int id;
    missingId: {
      id = R.id.fragment_category;
      FrameLayout fragmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategory == null) {
        break missingId;
      }

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // The nested bind runs at once and throws on its own if the included layout lacks a view it
      // requires.
      LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_add_asset;
      RecyclerView rvAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (rvAddAsset == null) {
        break missingId;
      }

      id = R.id.tv_title_create_asset;
      MaterialTextView tvTitleCreateAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreateAsset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityCreateAssetBinding((ConstraintLayout) rootView, fragmentCategory,
          binding_includeLoader, ivBack, rvAddAsset, tvTitleCreateAsset);
    }
    // Reached only through a break. The numeric ID becomes its resource name in package:type/entry
    // form, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
