/*
 * Builds a typed holder for the activity_select_template_group layout: a FrameLayout container,
 * two guidelines, a RecyclerView, and three nested bindings for the loader, the no-data layout and
 * the toolbar header. Both inflate overloads end in bind, which resolves seven ids in a fixed
 * sequence. bind turns each include root into its binding as soon as it is found and constructs
 * the holder only when nothing is missing. Otherwise it throws a NullPointerException naming the
 * first absent resource.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ActivitySelectTemplateGroupBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, which bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain FrameLayout by id; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentCategory;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * Nested binding of the included no-data layout, created from that layout's root view in bind.
   */
  @NonNull
  public final IncludeAssetNotFoundBinding includeNoData;

  /**
   * Header binding produced by ToolbarBinding.bind from the llHeader view.
   */
  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final RecyclerView rvAssets;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ActivitySelectTemplateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentCategory, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeAssetNotFoundBinding includeNoData, @NonNull ToolbarBinding llHeader,
      @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.fragmentCategory = fragmentCategory;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.includeNoData = includeNoData;
    this.llHeader = llHeader;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no parent-specific layout params are
   * created.
   */
  @NonNull
  public static ActivitySelectTemplateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true requires a non-null parent, because addView is invoked
   * on it.
   */
  @NonNull
  public static ActivitySelectTemplateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added afterwards, and only when
    // the flag is set.
    View root = inflater.inflate(R.layout.activity_select_template_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the ConstraintLayout root of activity_select_template_group, with all seven ids
   * beneath it.
   */
  @NonNull
  public static ActivitySelectTemplateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The check order decides the reported id. If include_no_data and rv_assets are both
      // missing, the break comes at include_no_data, and that is the name thrown.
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
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.include_no_data;
      // An include root fetched as a View and wrapped into IncludeAssetNotFoundBinding right away,
      // before the header and list lookups.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      IncludeAssetNotFoundBinding binding_includeNoData = IncludeAssetNotFoundBinding.bind(includeNoData);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.rv_assets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, each nested binding having been built along
      // the way.
      return new ActivitySelectTemplateGroupBinding((ConstraintLayout) rootView, fragmentCategory,
          guidelineEnd, guidelineStart, binding_includeLayout, binding_includeNoData,
          binding_llHeader, rvAssets);
    }
    // Maps the failing int id to its full package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
