/*
 * Binds the assigned-by-me layout, a ConstraintLayout root, to typed fields for its eight named
 * views and for the bindings of its two included layouts. inflate creates the hierarchy and passes
 * its root to bind; bind can also be called on a root that is already inflated. bind checks the
 * views one by one in declaration order, and the first one missing ends the call with an exception
 * naming its id. A returned instance therefore has every field set, and all of them point into the
 * hierarchy that getRoot returns.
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

public final class FragmentAssignByMeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It must be a ConstraintLayout, because bind casts to that
   * type.
   */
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

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * The nested binding for the include_noAsset layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeNoAssetBinding includeNoAsset;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout laySearch;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final RecyclerView rvInspection;

  /**
   * Reachable only from bind, which has verified that each view argument is non-null.
   */
  private FragmentAssignByMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFilter, @NonNull AppCompatImageView crossImg,
      @NonNull TextInputEditText etSearch, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeNoAssetBinding includeNoAsset, @NonNull ConstraintLayout laySearch,
      @NonNull ProgressBar progressBarLogin, @NonNull RecyclerView rvInspection) {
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

  /**
   * Convenience form that inflates without a parent, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentAssignByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, with attachToRoot false. The
   * root is then added with addView only when attachToParent is true, and bind always sees the
   * layout's own root.
   */
  @NonNull
  public static FragmentAssignByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assign_by_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignByMeBinding bind(@NonNull View rootView) {
    // Keeps the most recently requested id, so that after a break it identifies the lookup that
    // failed.
    int id;
    // Leaving this block by break is the only way to reach the exception below. Success returns
    // from inside the block.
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
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include is resolved as a plain View and handed to the included layout's bind. That
      // call may itself throw if the included layout lacks its required children.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.include_noAsset;
      View includeNoAsset = ViewBindings.findChildViewById(rootView, id);
      if (includeNoAsset == null) {
        break missingId;
      }
      IncludeNoAssetBinding binding_includeNoAsset = IncludeNoAssetBinding.bind(includeNoAsset);

      // Found with findChildViewById, which looks below rootView. The root layout itself never
      // satisfies this lookup, even though it is also a ConstraintLayout.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentAssignByMeBinding((ConstraintLayout) rootView, cardFilter, crossImg,
          etSearch, guidelineEnd, guidelineStart, binding_includeLayout, binding_includeNoAsset,
          laySearch, progressBarLogin, rvInspection);
    }
    // Because checks run in order, the message names only the earliest missing id. If cardFilter
    // and rvInspection are both absent, cardFilter is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
