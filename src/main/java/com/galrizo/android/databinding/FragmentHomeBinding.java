/*
 * Binds the fragment_home layout into one object with thirty public fields. One field is the
 * nested binding of the included loading layout, and one is the root itself. Either inflate
 * overload creates the tree detached and hands its root to bind. Bind checks every required id in
 * a fixed sequence, builds the LayoutLoadingBinding as soon as the include is found, and calls the
 * private constructor only after the last lookup succeeds. Every public field is therefore
 * non-null once a binding exists. The root is reachable both through getRoot and through the root
 * field, and both refer to the same ConstraintLayout.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * A generated binding class for layout {@code fragment_home}.
 *
 * <p>Use it with {@code androidx.viewbinding.ViewBinding}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * view, viewCompleted, viewOngoing and viewSearch.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialTextView btnCreateAssets;

  @NonNull
  public final MaterialTextView btnCreateInspection;

  @NonNull
  public final AppCompatImageView crossImg;

  /**
   * The two search fields, etSearch and etSearchFixed, are looked up by separate ids, so both must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputEditText etSearchFixed;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final CircularRevealCardView fabItem;

  /**
   * Nested binding for the include, not the raw included view; the included layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final ShapeableImageView ivCompleted;

  @NonNull
  public final ShapeableImageView ivDesignationImage;

  @NonNull
  public final ShapeableImageView ivNoLongerData;

  @NonNull
  public final ShapeableImageView ivNotification;

  @NonNull
  public final ShapeableImageView ivOngoing;

  @NonNull
  public final NestedScrollView nsvHome;

  @NonNull
  public final ProgressBar progressBarLogin;

  /**
   * Same object as rootView and getRoot, assigned from a cast in bind rather than found by id, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final MaterialTextView tvCompletedLabel;

  @NonNull
  public final MaterialTextView tvCompletedTask;

  @NonNull
  public final MaterialTextView tvDesignation;

  @NonNull
  public final MaterialTextView tvInspectionLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final MaterialTextView tvOngoingLabel;

  @NonNull
  public final MaterialTextView tvOngoingTask;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewOngoing;

  @NonNull
  public final View viewSearch;

  /**
   * Private, so only bind can create an instance, and only after all twenty-nine lookups pass.
   * Many parameters share a type, so swapped arguments would still compile but would assign the
   * wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull MaterialTextView btnCreateAssets, @NonNull MaterialTextView btnCreateInspection,
      @NonNull AppCompatImageView crossImg, @NonNull TextInputEditText etSearch,
      @NonNull TextInputEditText etSearchFixed, @NonNull FloatingActionButton fabHome,
      @NonNull CircularRevealCardView fabItem, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull ShapeableImageView ivCompleted, @NonNull ShapeableImageView ivDesignationImage,
      @NonNull ShapeableImageView ivNoLongerData, @NonNull ShapeableImageView ivNotification,
      @NonNull ShapeableImageView ivOngoing, @NonNull NestedScrollView nsvHome,
      @NonNull ProgressBar progressBarLogin, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvHome, @NonNull MaterialTextView tvCompletedLabel,
      @NonNull MaterialTextView tvCompletedTask, @NonNull MaterialTextView tvDesignation,
      @NonNull MaterialTextView tvInspectionLabel, @NonNull AppCompatTextView tvLabel,
      @NonNull MaterialTextView tvOngoingLabel, @NonNull MaterialTextView tvOngoingTask,
      @NonNull MaterialTextView tvUserName, @NonNull View view, @NonNull View viewCompleted,
      @NonNull View viewOngoing, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnCreateAssets = btnCreateAssets;
    this.btnCreateInspection = btnCreateInspection;
    this.crossImg = crossImg;
    this.etSearch = etSearch;
    this.etSearchFixed = etSearchFixed;
    this.fabHome = fabHome;
    this.fabItem = fabItem;
    this.includeLayout = includeLayout;
    this.ivCompleted = ivCompleted;
    this.ivDesignationImage = ivDesignationImage;
    this.ivNoLongerData = ivNoLongerData;
    this.ivNotification = ivNotification;
    this.ivOngoing = ivOngoing;
    this.nsvHome = nsvHome;
    this.progressBarLogin = progressBarLogin;
    this.root = root;
    this.rvHome = rvHome;
    this.tvCompletedLabel = tvCompletedLabel;
    this.tvCompletedTask = tvCompletedTask;
    this.tvDesignation = tvDesignation;
    this.tvInspectionLabel = tvInspectionLabel;
    this.tvLabel = tvLabel;
    this.tvOngoingLabel = tvOngoingLabel;
    this.tvOngoingTask = tvOngoingTask;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewCompleted = viewCompleted;
    this.viewOngoing = viewOngoing;
    this.viewSearch = viewSearch;
  }

  /**
   * Returns the same ConstraintLayout that the public root field holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a container are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind expects; parent,
    // if given, only supplies layout params, and attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and each sets id first. The first null result breaks out, so
    // when several views are missing only the earliest is reported and the rest are not searched.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_create_assets;
      MaterialTextView btnCreateAssets = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAssets == null) {
        break missingId;
      }

      id = R.id.btn_create_inspection;
      MaterialTextView btnCreateInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInspection == null) {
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

      id = R.id.et_search_fixed;
      TextInputEditText etSearchFixed = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFixed == null) {
        break missingId;
      }

      id = R.id.fab_home;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.fab_Item;
      CircularRevealCardView fabItem = ViewBindings.findChildViewById(rootView, id);
      if (fabItem == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The loading binding is built here, mid-sequence, so a later missing view discards it along
      // with the partial lookups.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.iv_completed;
      ShapeableImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.iv_designation_image;
      ShapeableImageView ivDesignationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignationImage == null) {
        break missingId;
      }

      id = R.id.iv_no_longer_data;
      ShapeableImageView ivNoLongerData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLongerData == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_ongoing;
      ShapeableImageView ivOngoing = ViewBindings.findChildViewById(rootView, id);
      if (ivOngoing == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. This cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, before the remaining
      // lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_completed_label;
      MaterialTextView tvCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tv_completed_task;
      MaterialTextView tvCompletedTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTask == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      MaterialTextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_inspection_label;
      MaterialTextView tvInspectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_label;
      MaterialTextView tvOngoingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingLabel == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_task;
      MaterialTextView tvOngoingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingTask == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_completed;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.view_ongoing;
      View viewOngoing = ViewBindings.findChildViewById(rootView, id);
      if (viewOngoing == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // rootView is cast again for the private field, while the root argument carries the same
      // object from the earlier cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgView, btnCreateAssets,
          btnCreateInspection, crossImg, etSearch, etSearchFixed, fabHome, fabItem,
          binding_includeLayout, ivCompleted, ivDesignationImage, ivNoLongerData, ivNotification,
          ivOngoing, nsvHome, progressBarLogin, root, rvHome, tvCompletedLabel, tvCompletedTask,
          tvDesignation, tvInspectionLabel, tvLabel, tvOngoingLabel, tvOngoingTask, tvUserName, view,
          viewCompleted, viewOngoing, viewSearch);
    }
    // Worked case: with every view present except tv_user_name, twenty-four lookups succeed and
    // the twenty-fifth leaves id as R.id.tv_user_name. The exception message is then the fixed
    // prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
