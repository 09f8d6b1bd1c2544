/*
 * Provides typed access to the activity_select_template layout: two guidelines, an image, a
 * RecyclerView, and nested bindings for the included loader and the toolbar header. Inflating goes
 * through bind, which resolves the six ids in sequence. A failed lookup ends in a
 * NullPointerException that names the resource, so the constructor only ever receives non-null
 * views.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ActivitySelectTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline children are bound like any other view and are just as required: without
   * guidelineEnd in the tree, bind throws.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Binding of the included loading layout, built from that layout's root view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * Binding of the header layout, created by ToolbarBinding.bind from the view with id llHeader.
   */
  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final RecyclerView rvAssets;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivitySelectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgInfo, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull ToolbarBinding llHeader, @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgInfo = imgInfo;
    this.includeLayout = includeLayout;
    this.llHeader = llHeader;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null because it receives addView.
   */
  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent supplied gives the root layout params suited
    // to that parent while leaving the add step to the caller's flag.
    View root = inflater.inflate(R.layout.activity_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the ConstraintLayout root of activity_select_template; a different root type fails the
   * cast at the constructor call.
   */
  @NonNull
  public static ActivitySelectTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // When several ids are missing, the first in this order is reported. With img_info and
      // rv_assets both absent, the message names img_info.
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

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Retrieved as a plain View because it is an include root; it is wrapped into
      // LayoutLoadingBinding before any later lookup runs.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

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

      // Reached only when all six lookups have succeeded.
      return new ActivitySelectTemplateBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, imgInfo, binding_includeLayout, binding_llHeader, rvAssets);
    }
    // Turns the int id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
