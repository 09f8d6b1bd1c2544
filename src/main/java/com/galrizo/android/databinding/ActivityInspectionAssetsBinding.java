/*
 * Binds the activity_inspection_assets layout to typed references for its search field, filter
 * icon, asset list, progress bar, guidelines and two included sub-layouts. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required id in a fixed order,
 * wraps each include root in its own binding, and only then calls the private constructor. Lookup
 * stops at the first missing id and throws, so any returned instance has all fields set.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityInspectionAssetsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crossImg;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FrameLayout fragmentCategory;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the nested binding of the included loading layout rather than a raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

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
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityInspectionAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crossImg, @NonNull TextInputEditText etSearch,
      @NonNull FrameLayout fragmentCategory, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeNoAssetBinding includeNoAsset, @NonNull ShapeableImageView ivAssetFilter,
      @NonNull ProgressBar progressBarLogin, @NonNull RecyclerView rvAssets,
      @NonNull MaterialTextView titleAsset) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.etSearch = etSearch;
    this.fragmentCategory = fragmentCategory;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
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

  /**
   * Same as the three-argument form with no parent, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityInspectionAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that, and attachToParent true with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_inspection_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.crossImg;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the id.
      AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_category;
      FrameLayout fragmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategory == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Bound at once, so a view missing inside the include makes this nested bind throw before
      // any later id here is checked.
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

      // Reached only after all eleven lookups succeed.
      return new ActivityInspectionAssetsBinding((ConstraintLayout) rootView, crossImg, etSearch,
          fragmentCategory, guidelineEnd, guidelineStart, binding_includeLayout,
          binding_includeNoAsset, ivAssetFilter, progressBarLogin, rvAssets, titleAsset);
    }
    // id keeps the value set just before the failing lookup. If only et_search is absent, id is
    // R.id.et_search and the message ends with a name of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
