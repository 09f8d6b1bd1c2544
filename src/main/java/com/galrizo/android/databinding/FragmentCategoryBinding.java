/*
 * Binds the views of the fragment_category layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads create the view tree and pass its root to bind. Bind
 * finds each required child by id, wraps the included loading layout in its own
 * LayoutLoadingBinding, and only then calls the private constructor. A binding therefore exists
 * only when every lookup succeeded, so each public field is non-null; a missing view raises a
 * NullPointerException naming the first absent id instead.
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

/**
 * A generated binding class for layout {@code fragment_category}.
 *
 * <p>Use it with {@code androidx.viewbinding.ViewBinding}.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public fields expose only its children.
   */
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
   * Holds the binding of the included loading layout rather than a plain view, so that layout's
   * children are reached through this object.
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

  /**
   * Private, so bind is the only path that builds an instance, and it runs only after all nine
   * children were found.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here and the view is never attached, so inflate returns
    // the layout root itself; attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the first view
    // not found, and later views are not searched.
    missingId: {
      id = R.id.et_search;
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, etSearch, ivBack, ivBreadCrumb,
          ivNoCategory, binding_loading, rvCategory, tvCategory, tvNoCategory, txtBreadCrumb);
    }
    // Reached only through a break: if rv_category is absent, id holds R.id.rv_category and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
