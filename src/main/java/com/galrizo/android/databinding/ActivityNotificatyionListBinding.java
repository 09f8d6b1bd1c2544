/*
 * Binds the activity_notificatyion_list layout to typed references for its read button, fragment
 * container, guidelines, notification list and three included sub-layouts: a loader, an
 * empty-state view and a toolbar. Either inflate overload builds the tree and hands it to bind.
 * bind resolves eight ids in a fixed order, wraps each include root in its own binding, and calls
 * the private constructor only when every lookup succeeded. The first missing id ends binding with
 * an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityNotificatyionListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRead;

  @NonNull
  public final FrameLayout fragmentCategory;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This and the next two fields are nested bindings of included layouts, each created by its own
   * class's bind on the include's root view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final IncludeNoNotificationBinding includeNoData;

  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Private, so bind, having found every view, is the only source of instances.
   */
  private ActivityNotificatyionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRead, @NonNull FrameLayout fragmentCategory,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull IncludeNoNotificationBinding includeNoData,
      @NonNull ToolbarBinding llHeader, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.fragmentCategory = fragmentCategory;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.includeNoData = includeNoData;
    this.llHeader = llHeader;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificatyionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificatyionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does so when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notificatyion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificatyionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnRead;
      // Null means no view beneath rootView has this id and sends control to the error path after
      // the block.
      MaterialButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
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
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so a view missing inside it throws from the
      // nested bind before the next id here is tried.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      IncludeNoNotificationBinding binding_includeNoData = IncludeNoNotificationBinding.bind(includeNoData);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityNotificatyionListBinding((ConstraintLayout) rootView, btnRead,
          fragmentCategory, guidelineEnd, guidelineStart, binding_includeLayout,
          binding_includeNoData, binding_llHeader, rvNotification);
    }
    // Reports just the first failure. With btnRead present and fragment_category absent, the
    // message ends with a name of the form package:id/fragment_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
