/*
 * Binds the fragment_all layout to typed non-null fields: a search field, a filter card, a
 * progress bar, a list and two guidelines. inflate builds the view tree and hands the root to
 * bind. bind finds each child by ID in a fixed order and throws on the first one absent. Two of
 * the children are included layouts: bind finds them as plain views and wraps each in its own
 * binding class, so includeLayout and includeNoAsset expose those nested bindings rather than
 * views.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAllBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CardView cardFilter;

@NonNull
public final AppCompatImageView crossImg;

@NonNull
public final TextInputEditText etSearch;

@NonNull
public final Guideline guidelineEnd;

@NonNull
public final Guideline guidelineStart;

/**
 * Holds the binding that LayoutLoadingBinding.bind built on the view with ID include_layout, not
 * that view itself; its inner views are reached through this object.
 */
@NonNull
public final LayoutLoadingBinding includeLayout;

/**
 * Same arrangement for the view with ID include_noAsset, wrapped by IncludeNoAssetBinding.
 */
@NonNull
public final IncludeNoAssetBinding includeNoAsset;

@NonNull
public final ConstraintLayout laySearch;

@NonNull
public final ProgressBar progressBarLogin;

@NonNull
public final RecyclerView rvInspection;

/**
 * Called from bind only, once all ten lookups, including both included layouts, have succeeded.
 */
private FragmentAllBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardFilter,
    @NonNull AppCompatImageView crossImg, @NonNull TextInputEditText etSearch,
    @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
    @NonNull LayoutLoadingBinding includeLayout, @NonNull IncludeNoAssetBinding includeNoAsset,
    @NonNull ConstraintLayout laySearch, @NonNull ProgressBar progressBarLogin,
    @NonNull RecyclerView rvInspection) {
  this.rootView = rootView;
  this.cardFilter = cardFilter;
  this.crossImg = crossImg;
  this.etSearch = etSearch;
  this.guidelineEnd = guidelineEnd;
  this.guidelineStart = guidelineStart;
  this.includeLayout = includeLayout;
  this.includeNoAsset = includeNoAsset;
  this.laySearch = laySearch;
  this.progressBarLogin = progressBarLogin;
  this.rvInspection = rvInspection;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so that attaching can happen below, while the parent still shapes
  // the layout params. A null parent with attachToParent true makes addView throw.
  View root = inflater.inflate(R.layout.fragment_all, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentAllBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  // Each lookup first stores its ID in id, so a break leaves id naming the missing view. If
  // et_search is absent, for example, the error names et_search and nothing after it is searched.
  missingId: {
    id = R.id.cardFilter;
    CardView cardFilter = ViewBindings.findChildViewById(rootView, id);
    if (cardFilter == null) {
      break missingId;
    }

    id = R.id.crossImg;
    AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
    if (crossImg == null) {
      break missingId;
    }

    id = R.id.et_search;
    TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
    if (etSearch == null) {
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
    // Looked up as a plain View because it is the root of an included layout; its binding is built
    // from it on the next line.
    View includeLayout = ViewBindings.findChildViewById(rootView, id);
    if (includeLayout == null) {
      break missingId;
    }
    // The nested binding is created as soon as its root is found, before laySearch and the later
    // views are checked.
    LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

    id = R.id.include_noAsset;
    View includeNoAsset = ViewBindings.findChildViewById(rootView, id);
    if (includeNoAsset == null) {
      break missingId;
    }
    // Same pattern as include_layout, wrapping the found view in IncludeNoAssetBinding.
    IncludeNoAssetBinding binding_includeNoAsset = IncludeNoAssetBinding.bind(includeNoAsset);

    id = R.id.laySearch;
    ConstraintLayout laySearch = ViewBindings.findChildViewById(rootView, id);
    if (laySearch == null) {
      break missingId;
    }

    id = R.id.progressBarLogin;
    ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
    if (progressBarLogin == null) {
      break missingId;
    }

    id = R.id.rvInspection;
    RecyclerView rvInspection = ViewBindings.findChildViewById(rootView, id);
    if (rvInspection == null) {
      break missingId;
    }

    // All ten children were found. The nested bindings, not the included views, go to the
    // constructor, and the root cast throws ClassCastException unless the root is a
    // ConstraintLayout.
    return new FragmentAllBinding((ConstraintLayout) rootView, cardFilter, crossImg, etSearch,
        guidelineEnd, guidelineStart, binding_includeLayout, binding_includeNoAsset, laySearch,
        progressBarLogin, rvInspection);
  }
  // Names the first missing ID as package:id/entry; an ID with no resource makes getResourceName
  // throw Resources.NotFoundException instead.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
