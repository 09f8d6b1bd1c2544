/*
 * Binds the fragment_app_preferences layout to typed non-null fields for its image views, text
 * labels, plain views, a progress bar and two included layouts. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up sixteen children by ID in a fixed order and
 * throws on the first one absent, so a returned binding always has every field set. The included
 * layouts with IDs include_layout and llHeader are found as plain views and wrapped in
 * LayoutLoadingBinding and ToolbarBinding; those fields expose nested bindings whose own views are
 * reached through them.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAppPreferencesBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView imgDownload;

/**
 * Binding of the include_layout root, not the root view itself; reach its views through this
 * object.
 */
@NonNull
public final LayoutLoadingBinding includeLayout;

@NonNull
public final ShapeableImageView ivOffline;

@NonNull
public final ShapeableImageView ivOverlay;

@NonNull
public final ShapeableImageView ivSaveMedia;

/**
 * Binding wrapped around the view with ID llHeader, built by ToolbarBinding.bind.
 */
@NonNull
public final ToolbarBinding llHeader;

@NonNull
public final ProgressBar progressBarDownload;

@NonNull
public final ShapeableImageView switchToMedia;

@NonNull
public final ShapeableImageView switchToOffline;

@NonNull
public final ShapeableImageView switchToOverlay;

@NonNull
public final MaterialTextView txtMedia;

@NonNull
public final MaterialTextView txtOffline;

@NonNull
public final MaterialTextView txtoverlay;

/**
 * Typed as a plain View, like viewOverlay and viewSaveMedia, so only View methods are available on
 * these fields without a cast.
 */
@NonNull
public final View viewOffline;

@NonNull
public final View viewOverlay;

@NonNull
public final View viewSaveMedia;

/**
 * Private; bind reaches it only after all sixteen lookups succeeded, which is what makes the
 * NonNull marks on the fields hold.
 */
private FragmentAppPreferencesBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView imgDownload, @NonNull LayoutLoadingBinding includeLayout,
    @NonNull ShapeableImageView ivOffline, @NonNull ShapeableImageView ivOverlay,
    @NonNull ShapeableImageView ivSaveMedia, @NonNull ToolbarBinding llHeader,
    @NonNull ProgressBar progressBarDownload, @NonNull ShapeableImageView switchToMedia,
    @NonNull ShapeableImageView switchToOffline, @NonNull ShapeableImageView switchToOverlay,
    @NonNull MaterialTextView txtMedia, @NonNull MaterialTextView txtOffline,
    @NonNull MaterialTextView txtoverlay, @NonNull View viewOffline, @NonNull View viewOverlay,
    @NonNull View viewSaveMedia) {
  this.rootView = rootView;
  this.imgDownload = imgDownload;
  this.includeLayout = includeLayout;
  this.ivOffline = ivOffline;
  this.ivOverlay = ivOverlay;
  this.ivSaveMedia = ivSaveMedia;
  this.llHeader = llHeader;
  this.progressBarDownload = progressBarDownload;
  this.switchToMedia = switchToMedia;
  this.switchToOffline = switchToOffline;
  this.switchToOverlay = switchToOverlay;
  this.txtMedia = txtMedia;
  this.txtOffline = txtOffline;
  this.txtoverlay = txtoverlay;
  this.viewOffline = viewOffline;
  this.viewOverlay = viewOverlay;
  this.viewSaveMedia = viewSaveMedia;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent and no attaching, so the root comes back detached.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches; this method adds the root itself when asked. parent must
  // therefore be non-null whenever attachToParent is true, or addView throws.
  View root = inflater.inflate(R.layout.fragment_app_preferences, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentAppPreferencesBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  // id is set before each lookup, so a break leaves it on the view that was not found. If
  // iv_overlay is absent, for instance, id is R.id.iv_overlay, the binding already built for
  // include_layout is dropped, and nothing from iv_saveMedia on is searched.
  missingId: {
    id = R.id.imgDownload;
    AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
    if (imgDownload == null) {
      break missingId;
    }

    id = R.id.include_layout;
    // Found as a plain View because it is the root of an included layout; the next line wraps it.
    View includeLayout = ViewBindings.findChildViewById(rootView, id);
    if (includeLayout == null) {
      break missingId;
    }
    LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

    id = R.id.iv_offline;
    ShapeableImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
    if (ivOffline == null) {
      break missingId;
    }

    id = R.id.iv_overlay;
    ShapeableImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
    if (ivOverlay == null) {
      break missingId;
    }

    id = R.id.iv_saveMedia;
    ShapeableImageView ivSaveMedia = ViewBindings.findChildViewById(rootView, id);
    if (ivSaveMedia == null) {
      break missingId;
    }

    id = R.id.llHeader;
    View llHeader = ViewBindings.findChildViewById(rootView, id);
    if (llHeader == null) {
      break missingId;
    }
    // Wraps the found header view at once, before the remaining lookups.
    ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

    id = R.id.progressBarDownload;
    ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
    if (progressBarDownload == null) {
      break missingId;
    }

    id = R.id.switchToMedia;
    ShapeableImageView switchToMedia = ViewBindings.findChildViewById(rootView, id);
    if (switchToMedia == null) {
      break missingId;
    }

    id = R.id.switchToOffline;
    ShapeableImageView switchToOffline = ViewBindings.findChildViewById(rootView, id);
    if (switchToOffline == null) {
      break missingId;
    }

    id = R.id.switchToOverlay;
    ShapeableImageView switchToOverlay = ViewBindings.findChildViewById(rootView, id);
    if (switchToOverlay == null) {
      break missingId;
    }

    id = R.id.txtMedia;
    MaterialTextView txtMedia = ViewBindings.findChildViewById(rootView, id);
    if (txtMedia == null) {
      break missingId;
    }

    id = R.id.txtOffline;
    MaterialTextView txtOffline = ViewBindings.findChildViewById(rootView, id);
    if (txtOffline == null) {
      break missingId;
    }

    id = R.id.txtoverlay;
    MaterialTextView txtoverlay = ViewBindings.findChildViewById(rootView, id);
    if (txtoverlay == null) {
      break missingId;
    }

    id = R.id.view_offline;
    View viewOffline = ViewBindings.findChildViewById(rootView, id);
    if (viewOffline == null) {
      break missingId;
    }

    id = R.id.view_overlay;
    View viewOverlay = ViewBindings.findChildViewById(rootView, id);
    if (viewOverlay == null) {
      break missingId;
    }

    id = R.id.view_saveMedia;
    View viewSaveMedia = ViewBindings.findChildViewById(rootView, id);
    if (viewSaveMedia == null) {
      break missingId;
    }

    // Reached only after all sixteen finds; the root cast throws ClassCastException if the given
    // view is not a ConstraintLayout.
    return new FragmentAppPreferencesBinding((ConstraintLayout) rootView, imgDownload,
        binding_includeLayout, ivOffline, ivOverlay, ivSaveMedia, binding_llHeader,
        progressBarDownload, switchToMedia, switchToOffline, switchToOverlay, txtMedia, txtOffline,
        txtoverlay, viewOffline, viewOverlay, viewSaveMedia);
  }
  // Reports the first absent ID as package:id/entry, or throws Resources.NotFoundException if the
  // ID has no resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
