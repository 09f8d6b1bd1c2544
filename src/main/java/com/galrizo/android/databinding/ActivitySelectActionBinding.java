/*
 * Wraps the activity_select_action layout in a typed holder with a RecyclerView and two nested
 * bindings, one for the included loading layout and one for the toolbar header. The inflate
 * overloads lead to bind, which checks the three ids in order and then constructs the holder. A
 * missing id throws a NullPointerException naming it.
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

public final class ActivitySelectActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included loading layout, not a view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * Nested ToolbarBinding built from the header's root view in bind.
   */
  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final RecyclerView rvAssets;

  private ActivitySelectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull ToolbarBinding llHeader,
      @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.llHeader = llHeader;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivitySelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent without adding the view; the
    // attachment happens in the branch below.
    View root = inflater.inflate(R.layout.activity_select_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing include_layout, llHeader and rv_assets; each included
   * root is turned into its nested binding as soon as it is found.
   */
  @NonNull
  public static ActivitySelectActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.rv_assets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      return new ActivitySelectActionBinding((ConstraintLayout) rootView, binding_includeLayout,
          binding_llHeader, rvAssets);
    }
    // Reports the first missing id in lookup order, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
