/*
 * Binds the views of the activity_edit_asset layout into one object. inflate builds the tree from
 * the layout resource and passes the root to bind. bind resolves every required child by ID, wraps
 * the three included layouts in their own bindings, and throws if any view is absent. The result
 * exposes the root, plain child views and nested bindings as final fields, so callers configure
 * the screen through this object instead of repeated lookups.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable: the private constructor sets every field once and nothing reassigns
 * them.
 */
public final class ActivityEditAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnActivityLog;

  @NonNull
  public final ConstraintLayout clKeyboardUp;

  @NonNull
  public final ConstraintLayout clLogCard;

  /**
   * Refers to the same object as rootView, not to a separately found child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout fragmentCategory;

  /**
   * Nested binding for an included layout; its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final LllinksTemplateBinding includeLinksLayout;

  @NonNull
  public final LayoutLoadingBinding includeLoader;

  /**
   * Like the other two includes, this one must be present when bind runs, and its own required
   * views are checked as soon as it is bound.
   */
  @NonNull
  public final IncludeAssetNotFoundBinding includeNoLongerAvailable;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivLogImage;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvAssetDetail;

  @NonNull
  public final MaterialTextView tvAssetInfo;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvChangeLogName;

  @NonNull
  public final MaterialTextView tvChangeLogTime;

  @NonNull
  public final MaterialTextView tvDone;

  /**
   * Only bind calls this constructor, after every view has been found. Many arguments share a
   * type, so a swapped pair would still compile; the argument order must match the field
   * assignments below.
   */
  private ActivityEditAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActivityLog, @NonNull ConstraintLayout clKeyboardUp,
      @NonNull ConstraintLayout clLogCard, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout fragmentCategory, @NonNull LllinksTemplateBinding includeLinksLayout,
      @NonNull LayoutLoadingBinding includeLoader,
      @NonNull IncludeAssetNotFoundBinding includeNoLongerAvailable,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivLogImage,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvAssetDetail,
      @NonNull MaterialTextView tvAssetInfo, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvChangeLogName, @NonNull MaterialTextView tvChangeLogTime,
      @NonNull MaterialTextView tvDone) {
    this.rootView = rootView;
    this.btnActivityLog = btnActivityLog;
    this.clKeyboardUp = clKeyboardUp;
    this.clLogCard = clLogCard;
    this.clRoot = clRoot;
    this.fragmentCategory = fragmentCategory;
    this.includeLinksLayout = includeLinksLayout;
    this.includeLoader = includeLoader;
    this.includeNoLongerAvailable = includeNoLongerAvailable;
    this.ivBack = ivBack;
    this.ivLogImage = ivLogImage;
    this.nestedScroll = nestedScroll;
    this.rvAssetDetail = rvAssetDetail;
    this.tvAssetInfo = tvAssetInfo;
    this.tvCancel = tvCancel;
    this.tvChangeLogName = tvChangeLogName;
    this.tvChangeLogTime = tvChangeLogTime;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching
    // happens separately. attachToParent set to true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAssetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and lives outside the block, so after a break it still
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_activity_log;
      // The generic lookup is cast to the local's declared type. A view with the right ID but a
      // different class therefore raises ClassCastException here, not the missing-view exception.
      MaterialButton btnActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLog == null) {
        break missingId;
      }

      id = R.id.cl_keyboard_up;
      ConstraintLayout clKeyboardUp = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardUp == null) {
        break missingId;
      }

      id = R.id.cl_log_card;
      ConstraintLayout clLogCard = ViewBindings.findChildViewById(rootView, id);
      if (clLogCard == null) {
        break missingId;
      }

      // The child search covers descendants only and never matches the root itself, so the root is
      // cast directly. The cast throws ClassCastException if the root is not a ConstraintLayout,
      // and the same object is later passed twice to the constructor.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fragment_category;
      FrameLayout fragmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategory == null) {
        break missingId;
      }

      id = R.id.include_links_layout;
      View includeLinksLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLinksLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a missing view inside the included layout surfaces as
      // that binding's exception before any of the remaining lookups here run.
      LllinksTemplateBinding binding_includeLinksLayout = LllinksTemplateBinding.bind(includeLinksLayout);

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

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

      id = R.id.iv_log_image;
      ShapeableImageView ivLogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogImage == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_asset_detail;
      RecyclerView rvAssetDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetDetail == null) {
        break missingId;
      }

      id = R.id.tv_asset_info;
      MaterialTextView tvAssetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_log_name;
      MaterialTextView tvChangeLogName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogName == null) {
        break missingId;
      }

      id = R.id.tv_change_log_time;
      MaterialTextView tvChangeLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogTime == null) {
        break missingId;
      }

      id = R.id.tv_done;
      MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; clRoot and the first argument are the same view.
      return new ActivityEditAssetBinding((ConstraintLayout) rootView, btnActivityLog,
          clKeyboardUp, clLogCard, clRoot, fragmentCategory, binding_includeLinksLayout,
          binding_includeLoader, binding_includeNoLongerAvailable, ivBack, ivLogImage,
          nestedScroll, rvAssetDetail, tvAssetInfo, tvCancel, tvChangeLogName, tvChangeLogTime,
          tvDone);
    }
    // Example: if tv_done alone is absent, id still equals R.id.tv_done here. The message then
    // ends with a name such as com.galrizo.android:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
