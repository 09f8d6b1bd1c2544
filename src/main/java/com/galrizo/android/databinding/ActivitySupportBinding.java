/*
 * Wraps the support screen's inflated layout and holds typed references to its ten child views and
 * one included loading layout. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds. If any
 * view is absent it throws, naming the first missing id.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and it is the view under which bind searched
   * for every child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivOrganizationLogo;

  @NonNull
  public final LinearLayoutCompat llLocation;

  /**
   * This holds the binding object of the included loading layout rather than a plain View; its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding loader;

  @NonNull
  public final MaterialTextView tvContactNumber;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvManager;

  @NonNull
  public final MaterialTextView tvOrganizationName;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked as non-null.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivOrganizationLogo,
      @NonNull LinearLayoutCompat llLocation, @NonNull LayoutLoadingBinding loader,
      @NonNull MaterialTextView tvContactNumber, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvManager,
      @NonNull MaterialTextView tvOrganizationName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrganizationLogo = ivOrganizationLogo;
    this.llLocation = llLocation;
    this.loader = loader;
    this.tvContactNumber = tvContactNumber;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
    this.tvManager = tvManager;
    this.tvOrganizationName = tvOrganizationName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off even when a parent is given, so the returned view
    // is the layout's own root and not the parent. The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the code below it, skipping the
    // constructor call. Because id is set before each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_organization_logo;
      ShapeableImageView ivOrganizationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizationLogo == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding. Any exception thrown by that bind call
      // passes out of this method unchanged.
      LayoutLoadingBinding binding_loader = LayoutLoadingBinding.bind(loader);

      id = R.id.tv_contact_number;
      MaterialTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so this works like the other
      // ids.
      id = com.galrizo.android.R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = com.galrizo.android.R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      MaterialTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_organization_name;
      MaterialTextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = com.galrizo.android.R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivitySupportBinding((ConstraintLayout) rootView, ivBack, ivOrganizationLogo,
          llLocation, binding_loader, tvContactNumber, tvEmail, tvLocation, tvManager,
          tvOrganizationName, tvTitle);
    }
    // Only the first missing view in lookup order is reported. For example, if both tv_email and
    // tv_title are absent, the lookup stops at tv_email, and the message names that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
