/*
 * Holds typed references to the views of the asset logs layout, with two included layouts, a
 * loading layout and an asset-not-found layout, each held as its own binding. inflate builds
 * R.layout.activity_asset_logs and hands the root to bind, which resolves every required child by
 * id and throws if any is absent. The private constructor leaves bind as the only way to get an
 * instance, and getRoot returns the root ConstraintLayout.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAssetLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding rather than a bare View, so the loading layout's own views are reached
   * through this field.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final IncludeAssetNotFoundBinding includeNoLongerAvailable;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final RecyclerView rvAssetLogs;

  @NonNull
  public final MaterialTextView titleActivityLogs;

  @NonNull
  public final MaterialTextView tvAssetInfo;

  /**
   * view1 and view2 are kept as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityAssetLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeAssetNotFoundBinding includeNoLongerAvailable,
      @NonNull ShapeableImageView ivBack, @NonNull RecyclerView rvAssetLogs,
      @NonNull MaterialTextView titleActivityLogs, @NonNull MaterialTextView tvAssetInfo,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.includeNoLongerAvailable = includeNoLongerAvailable;
    this.ivBack = ivBack;
    this.rvAssetLogs = rvAssetLogs;
    this.titleActivityLogs = titleActivityLogs;
    this.tvAssetInfo = tvAssetInfo;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below lets a given parent supply the root's
    // layout params. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_asset_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetLogsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a null result breaks out with id naming the missing view.
    // Lookups run in field order, and only the first absent view is reported.
    missingId: {
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Each included layout is found as a bare View and then wrapped by its own binding class's
      // bind before the next lookup runs.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.include_no_longer_available;
      View includeNoLongerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (includeNoLongerAvailable == null) {
        break missingId;
      }
      IncludeAssetNotFoundBinding binding_includeNoLongerAvailable = IncludeAssetNotFoundBinding.bind(includeNoLongerAvailable);

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_asset_logs;
      RecyclerView rvAssetLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetLogs == null) {
        break missingId;
      }

      id = R.id.title_activity_logs;
      MaterialTextView titleActivityLogs = ViewBindings.findChildViewById(rootView, id);
      if (titleActivityLogs == null) {
        break missingId;
      }

      id = R.id.tv_asset_info;
      MaterialTextView tvAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetInfo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAssetLogsBinding((ConstraintLayout) rootView, binding_includeLayout,
          binding_includeNoLongerAvailable, ivBack, rvAssetLogs, titleActivityLogs, tvAssetInfo,
          view1, view2);
    }
    // For example, if rv_asset_logs is absent, id is R.id.rv_asset_logs at the break. The message
    // then reads "Missing required view with ID: " followed by the name getResourceName returns,
    // ending in id/rv_asset_logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
