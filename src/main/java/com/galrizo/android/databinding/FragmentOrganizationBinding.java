/*
 * Holds typed references to the views of the fragment_organization layout, which has the same
 * children as the location binding except tv_organization in place of tv_location. bind resolves
 * seven children by id and wraps the included loading view in a LayoutLoadingBinding. It throws on
 * the first absent child. The inflate methods only create the tree and delegate to bind. Instances
 * are immutable once built, and getRoot returns the ConstraintLayout they were bound to.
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

/** Binding for {@code fragment_organization.xml}. */
public final class FragmentOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivNoLocation;

  /**
   * Binding for the included loading layout, so its inner views are reached through this field
   * rather than looked up from the root.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final MaterialTextView tvNoLocation;

  @NonNull
  public final MaterialTextView tvOrganization;

  private FragmentOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivNoLocation, @NonNull LayoutLoadingBinding loading,
      @NonNull RecyclerView rvLocation, @NonNull MaterialTextView tvNoLocation,
      @NonNull MaterialTextView tvOrganization) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivNoLocation = ivNoLocation;
    this.loading = loading;
    this.rvLocation = rvLocation;
    this.tvNoLocation = tvNoLocation;
    this.tvOrganization = tvOrganization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below attaches only when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the view that was missing.
    int id;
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
      // Runs only after the null check above, so LayoutLoadingBinding.bind never receives null
      // from this call.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      MaterialTextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocation == null) {
        break missingId;
      }

      // Checked last: a root lacking both tv_no_location and tv_organization reports only
      // tv_no_location.
      id = R.id.tv_organization;
      MaterialTextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      return new FragmentOrganizationBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivNoLocation, binding_loading, rvLocation, tvNoLocation, tvOrganization);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the
    // exception message, for example com.galrizo.android:id/tv_organization.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
