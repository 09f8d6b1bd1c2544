/*
 * Binds the assigned-to-me layout, whose root is a ConstraintLayout, to typed fields for seven
 * named views and the bindings of two included layouts. Both inflate overloads inflate the layout
 * and pass the root to bind, which also accepts a root inflated elsewhere. bind resolves each view
 * in a fixed order and builds the object only when all of them exist. Otherwise it throws an
 * exception carrying the resource name of the first missing id.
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

public final class FragmentAssignTOMeBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot as a ConstraintLayout, matching the cast in
   * bind.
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

  /**
   * The binding of the included loading layout. It is created by that layout's own bind, so its
   * inner fields have passed the same checks.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final IncludeNoAssetBinding includeNoAsset;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final RecyclerView rvInspection;

  /**
   * Only bind constructs instances, after confirming each argument non-null, so all the final
   * fields are set together.
   */
  private FragmentAssignTOMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFilter, @NonNull AppCompatImageView crossImg,
      @NonNull TextInputEditText etSearch, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeNoAssetBinding includeNoAsset, @NonNull ProgressBar progressBarLogin,
      @NonNull RecyclerView rvInspection) {
    this.rootView = rootView;
    this.cardFilter = cardFilter;
    this.crossImg = crossImg;
    this.etSearch = etSearch;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.includeNoAsset = includeNoAsset;
    this.progressBarLogin = progressBarLogin;
    this.rvInspection = rvInspection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves the root's layout parameters unresolved and the view
   * unattached.
   */
  @NonNull
  public static FragmentAssignTOMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here with addView rather than by the inflater, because attachToRoot is
   * always false. This keeps the value given to bind equal to the layout root, not the parent.
   */
  @NonNull
  public static FragmentAssignTOMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assign_t_o_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignTOMeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception path can name the view that was
    // missing.
    int id;
    // Any null lookup breaks to the exception code after this block. A full set of views returns
    // from inside it.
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
      // Binding an include calls that layout's own bind, which throws for its own missing children
      // before the lookups below run.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.include_noAsset;
      View includeNoAsset = ViewBindings.findChildViewById(rootView, id);
      if (includeNoAsset == null) {
        break missingId;
      }
      IncludeNoAssetBinding binding_includeNoAsset = IncludeNoAssetBinding.bind(includeNoAsset);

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

      // The root must be a ConstraintLayout; a different root type fails this cast with a
      // ClassCastException.
      return new FragmentAssignTOMeBinding((ConstraintLayout) rootView, cardFilter, crossImg,
          etSearch, guidelineEnd, guidelineStart, binding_includeLayout, binding_includeNoAsset,
          progressBarLogin, rvInspection);
    }
    // getResourceName expands the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
