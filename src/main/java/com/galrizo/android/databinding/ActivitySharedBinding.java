/*
 * Gives typed access to the activity_shared layout: a FrameLayout plus four included layouts, each
 * held through its own binding class. The inflate overloads inflate the layout, attach it only on
 * request, and then call bind. bind requires all seven ids and throws a NullPointerException
 * naming the first absent one.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

/**
 * Every field is final and set only in the private constructor, so an instance always reflects one
 * fully resolved tree.
 */
public final class ActivitySharedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only plain widget field besides the guidelines. Found under R.id.fragment_category.
   */
  @NonNull
  public final FrameLayout fragmentCategory;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * Holds the result of IncludeEmailBinding.bind on the view found under R.id.llEmail.
   */
  @NonNull
  public final IncludeEmailBinding llEmail;

  @NonNull
  public final ToolbarBinding llHeader;

  /**
   * Holds the result of IncludeNoPermissionBinding.bind on the view found under R.id.llPermission.
   */
  @NonNull
  public final IncludeNoPermissionBinding llPermission;

  /**
   * Reached only from bind once every lookup is non-null.
   */
  private ActivitySharedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentCategory, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull IncludeEmailBinding llEmail, @NonNull ToolbarBinding llHeader,
      @NonNull IncludeNoPermissionBinding llPermission) {
    this.rootView = rootView;
    this.fragmentCategory = fragmentCategory;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.llEmail = llEmail;
    this.llHeader = llHeader;
    this.llPermission = llPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view. parent, if given, only supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.activity_shared, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break lands on the throw below with id set to the id that failed.
    missingId: {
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
      // Only presence is checked for include views; the wrapping binding is built right after.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llEmail;
      View llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }
      IncludeEmailBinding binding_llEmail = IncludeEmailBinding.bind(llEmail);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.llPermission;
      View llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }
      // The last of four include wrappers. Each one runs only after its own presence check.
      IncludeNoPermissionBinding binding_llPermission = IncludeNoPermissionBinding.bind(llPermission);

      // The ConstraintLayout cast runs after all seven lookups. A root of another class throws
      // ClassCastException here.
      return new ActivitySharedBinding((ConstraintLayout) rootView, fragmentCategory, guidelineEnd,
          guidelineStart, binding_includeLayout, binding_llEmail, binding_llHeader,
          binding_llPermission);
    }
    // For example, if llPermission alone is missing, id is R.id.llPermission and the message ends
    // with :id/llPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
