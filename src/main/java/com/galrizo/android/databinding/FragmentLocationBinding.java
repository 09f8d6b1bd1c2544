/*
 * Holds typed references to the views of the fragment_location layout: a search field, back and
 * empty-state images, an included loading layout, a RecyclerView and two text views. inflate
 * creates the view tree and passes its root to bind. bind finds every child by id in a fixed order
 * and throws on the first one absent, so a returned instance never has a null field. The loading
 * child is wrapped in its own LayoutLoadingBinding, so its inner views are reached through loading
 * rather than from this root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for {@code fragment_location.xml}. */
public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivNoLocation;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvNoLocation;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivNoLocation, @NonNull LayoutLoadingBinding loading,
      @NonNull RecyclerView rvLocation, @NonNull MaterialTextView tvLocation,
      @NonNull MaterialTextView tvNoLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivNoLocation = ivNoLocation;
    this.loading = loading;
    this.rvLocation = rvLocation;
    this.tvLocation = tvLocation;
    this.tvNoLocation = tvNoLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params resolve against it; attaching, when
    // asked, happens through addView, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // The result of findChildViewById is cast to the declared type, so a view with this id but
      // another class throws ClassCastException here rather than taking the null path.
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_location;
      ShapeableImageView ivNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLocation == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only once the loading view is known to be present; the included view is handed to
      // LayoutLoadingBinding.bind, and that binding, not the raw View, is stored.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      MaterialTextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLocationBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivNoLocation, binding_loading, rvLocation, tvLocation, tvNoLocation);
    }
    // Lookups run in the order above, so for a root missing both rv_location and tv_no_location,
    // id is R.id.rv_location and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
