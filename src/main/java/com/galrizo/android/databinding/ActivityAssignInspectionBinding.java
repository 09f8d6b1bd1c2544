/*
 * Holds typed references to the views of the activity_assign_inspection layout so that screen code
 * can use them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up all ten child ids in a fixed order and calls the private
 * constructor only when every one is found. Three children are included layouts, and their fields
 * hold nested binding objects rather than plain views. A failed lookup makes bind throw, so no
 * instance is created.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAssignInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crossImg;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FrameLayout fragmentCategory;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final IncludeNoAssignBinding includeNoAssign;

  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final RecyclerView rvAssignInspection;

  /**
   * Private, so the only way to get an instance is through bind, which passes a value here only
   * after its null check.
   */
  private ActivityAssignInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crossImg, @NonNull TextInputEditText etSearch,
      @NonNull FrameLayout fragmentCategory, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeNoAssignBinding includeNoAssign, @NonNull ToolbarBinding llHeader,
      @NonNull ProgressBar progressBarLogin, @NonNull RecyclerView rvAssignInspection) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.etSearch = etSearch;
    this.fragmentCategory = fragmentCategory;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.includeNoAssign = includeNoAssign;
    this.llHeader = llHeader;
    this.progressBarLogin = progressBarLogin;
    this.rvAssignInspection = rvAssignInspection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params and leaves it
    // unattached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assign_inspection, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a caller asking to attach must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break inside this labelled block skips the return and lands on the throw after it.
    // Only a run in which all ten lookups succeed reaches the constructor.
    missingId: {
      id = R.id.crossImg;
      // findChildViewById returns null when no view beneath rootView has this id. The target type
      // comes from the variable, so a view of another class under this id throws
      // ClassCastException here instead of returning null.
      AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_category;
      FrameLayout fragmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategory == null) {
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
      // Included layouts are fetched as plain View and passed to their own bind only after the
      // null check, so that call always gets a view that was found.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.includeNoAssign;
      View includeNoAssign = ViewBindings.findChildViewById(rootView, id);
      if (includeNoAssign == null) {
        break missingId;
      }
      IncludeNoAssignBinding binding_includeNoAssign = IncludeNoAssignBinding.bind(includeNoAssign);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.rvAssignInspection;
      RecyclerView rvAssignInspection = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignInspection == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new ActivityAssignInspectionBinding((ConstraintLayout) rootView, crossImg, etSearch,
          fragmentCategory, guidelineEnd, guidelineStart, binding_includeLayout,
          binding_includeNoAssign, binding_llHeader, progressBarLogin, rvAssignInspection);
    }
    // Lookups stop at the first null, so id holds the id that failed. For example, if both
    // crossImg and et_search are absent, the message names crossImg. getResourceName turns the int
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
