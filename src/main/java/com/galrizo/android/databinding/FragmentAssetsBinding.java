/*
 * Binds the asset-list layout, whose root is a ConstraintLayout, to typed references for its six
 * named views and the bindings of its two included layouts. The inflate overloads create the view
 * hierarchy and hand its root to bind. bind looks up each child in a fixed order and constructs
 * the object only if all of them exist; otherwise it throws with the name of the first missing id.
 * After construction, every field points into the same hierarchy that getRoot returns.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAssetsBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot, typed as ConstraintLayout to match the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crossImg;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * A binding object for the included layout rather than the view itself, built from the child
   * that carries the include_noAsset id.
   */
  @NonNull
  public final IncludeNoAssetBinding includeNoAsset;

  @NonNull
  public final ShapeableImageView ivAssetFilter;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final MaterialTextView titleAsset;

  /**
   * Private, so bind is the only way to create an instance. bind has already checked each argument
   * for null.
   */
  private FragmentAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crossImg, @NonNull TextInputEditText etSearch,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull IncludeNoAssetBinding includeNoAsset,
      @NonNull ShapeableImageView ivAssetFilter, @NonNull ProgressBar progressBarLogin,
      @NonNull RecyclerView rvAssets, @NonNull MaterialTextView titleAsset) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.etSearch = etSearch;
    this.includeLayout = includeLayout;
    this.includeNoAsset = includeNoAsset;
    this.ivAssetFilter = ivAssetFilter;
    this.progressBarLogin = progressBarLogin;
    this.rvAssets = rvAssets;
    this.titleAsset = titleAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation, but attaching is done separately with
   * addView and only when attachToParent is true. bind always receives the inflated root.
   */
  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so the exception code after it knows which lookup failed.
    int id;
    // A failed lookup breaks out of this block. Only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.crossImg;
      AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Wrapping the include calls that layout's own bind, which applies the same all-or-nothing
      // check to its inner views.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.include_noAsset;
      View includeNoAsset = ViewBindings.findChildViewById(rootView, id);
      if (includeNoAsset == null) {
        break missingId;
      }
      IncludeNoAssetBinding binding_includeNoAsset = IncludeNoAssetBinding.bind(includeNoAsset);

      id = R.id.iv_asset_filter;
      ShapeableImageView ivAssetFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetFilter == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.rv_assets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.title_asset;
      MaterialTextView titleAsset = ViewBindings.findChildViewById(rootView, id);
      if (titleAsset == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException instead.
      return new FragmentAssetsBinding((ConstraintLayout) rootView, crossImg, etSearch,
          binding_includeLayout, binding_includeNoAsset, ivAssetFilter, progressBarLogin, rvAssets,
          titleAsset);
    }
    // Converts the stored id to its full resource name, so the message reads like "Missing
    // required view with ID: " followed by the name of, for example, the et_search id when that
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
