/*
 * Binds the fragment_submit_inspection layout: a ConstraintLayout root with a list, rating image,
 * submit button, guidelines and three included layouts, each wrapped in its own binding type.
 * inflate builds the tree and calls bind, which resolves views by id in field order and throws at
 * the first one absent. The root is stored both as rootView and as fragList, so the two fields
 * hold the same object.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubmitInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLogs;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout fragList;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Wraps the view found under include_empty in an IncludeNoComponentBinding.
   */
  @NonNull
  public final IncludeNoComponentBinding includeEmpty;

  /**
   * Wraps the view found under include_keyboard in a LayoutKeyboardBinding.
   */
  @NonNull
  public final LayoutKeyboardBinding includeKeyboard;

  /**
   * Wraps the view found under include_layout in a LayoutLoadingBinding.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final ConstraintLayout layButton;

  @NonNull
  public final RecyclerView rvList;

  private FragmentSubmitInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLogs, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout fragList, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeNoComponentBinding includeEmpty,
      @NonNull LayoutKeyboardBinding includeKeyboard, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull AppCompatImageView ivRating, @NonNull ConstraintLayout layButton,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnLogs = btnLogs;
    this.btnSubmit = btnSubmit;
    this.fragList = fragList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeEmpty = includeEmpty;
    this.includeKeyboard = includeKeyboard;
    this.includeLayout = includeLayout;
    this.ivRating = ivRating;
    this.layButton = layButton;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_submit_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitInspectionBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Breaking out of this block skips construction and reaches the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_logs;
      ConstraintLayout btnLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnLogs == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout fragList = (ConstraintLayout) rootView;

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

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; if a later lookup fails, this nested binding is dropped.
      IncludeNoComponentBinding binding_includeEmpty = IncludeNoComponentBinding.bind(includeEmpty);

      id = R.id.include_keyboard;
      View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_includeKeyboard = LayoutKeyboardBinding.bind(includeKeyboard);

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Third and last include; the three wrapped bindings are created in the order include_empty,
      // include_keyboard, include_layout.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.ivRating;
      AppCompatImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.layButton;
      ConstraintLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving rootView and fragList the same
      // instance.
      return new FragmentSubmitInspectionBinding((ConstraintLayout) rootView, btnLogs, btnSubmit,
          fragList, guidelineEnd, guidelineStart, binding_includeEmpty, binding_includeKeyboard,
          binding_includeLayout, ivRating, layButton, rvList);
    }
    // Example: if include_keyboard is absent, the five lookups before it succeed, id holds
    // R.id.include_keyboard, and the message ends with package:id/include_keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
