/*
 * Holds typed references to the views of the activity_category layout. Either inflate overload
 * creates the view tree and hands its root to bind. bind checks nine child ids in order and only
 * then calls the private constructor. The single included layout, under the loading id, is exposed
 * as a LayoutLoadingBinding and not as a plain view. A missing child stops bind with an exception
 * naming that id, so a partly built layout never produces an instance.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ImageView ivBreadCrumb;

  @NonNull
  public final ShapeableImageView ivNoCategory;

  /**
   * Holds the object returned by LayoutLoadingBinding.bind for the view found under the loading
   * id, not that view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvNoCategory;

  @NonNull
  public final TextView txtBreadCrumb;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ShapeableImageView ivBack,
      @NonNull ImageView ivBreadCrumb, @NonNull ShapeableImageView ivNoCategory,
      @NonNull LayoutLoadingBinding loading, @NonNull RecyclerView rvCategory,
      @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvNoCategory,
      @NonNull TextView txtBreadCrumb) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBreadCrumb = ivBreadCrumb;
    this.ivNoCategory = ivNoCategory;
    this.loading = loading;
    this.rvCategory = rvCategory;
    this.tvCategory = tvCategory;
    this.tvNoCategory = tvNoCategory;
    this.txtBreadCrumb = txtBreadCrumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field the constructor set, so every call on one instance gives the same root
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back free-standing for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params the inflater creates. Adding the root to it is
    // left to the explicit addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order of the fields and halt at the first null. The break skips the
    // return, so the caller gets an exception instead of a binding with null fields.
    missingId: {
      id = R.id.et_search;
      // A view of the wrong class under this id throws ClassCastException at this assignment. Only
      // a missing id leads to the null check.
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBreadCrumb;
      ImageView ivBreadCrumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBreadCrumb == null) {
        break missingId;
      }

      id = R.id.iv_no_category;
      ShapeableImageView ivNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCategory == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This call runs only after the null check above, so the nested bind always receives a found
      // view.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_category;
      MaterialTextView tvNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategory == null) {
        break missingId;
      }

      id = R.id.txtBreadCrumb;
      TextView txtBreadCrumb = ViewBindings.findChildViewById(rootView, id);
      if (txtBreadCrumb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, etSearch, ivBack, ivBreadCrumb,
          ivNoCategory, binding_loading, rvCategory, tvCategory, tvNoCategory, txtBreadCrumb);
    }
    // Example: if iv_back is absent, et_search is found, the second lookup breaks, and id still
    // holds R.id.iv_back. The message then gives that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
