/*
 * Holds typed references to the views of the activity_change_password layout. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves thirteen child ids one at a
 * time and builds an instance only if all are present. Two children, include_loader and llHeader,
 * are included layouts, and their fields hold the bindings returned by LayoutLoadingBinding.bind
 * and ToolbarBinding.bind. A missing id ends bind with an exception naming it, so callers never
 * receive an instance with a null field.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * bind looks up the three password inputs in the order confirm, new, old. So if several are
   * missing, the confirm field's id is the one reported.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the LayoutLoadingBinding made from the view under include_loader, not the raw view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoader;

  /**
   * The three visibility images are likewise looked up confirm, new, old, after include_loader and
   * before iv_reset_password.
   */
  @NonNull
  public final ShapeableImageView ivConfirmPasswordVisibility;

  @NonNull
  public final ShapeableImageView ivNewPasswordVisibility;

  @NonNull
  public final ShapeableImageView ivOldPasswordVisibility;

  @NonNull
  public final ShapeableImageView ivResetPassword;

  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final MaterialTextView tvPasswordHint;

  /**
   * Private, and it takes its arguments in the same order as the fields. bind is the only caller,
   * so each value has already passed a null check.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etOldPassword,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LayoutLoadingBinding includeLoader,
      @NonNull ShapeableImageView ivConfirmPasswordVisibility,
      @NonNull ShapeableImageView ivNewPasswordVisibility,
      @NonNull ShapeableImageView ivOldPasswordVisibility,
      @NonNull ShapeableImageView ivResetPassword, @NonNull ToolbarBinding llHeader,
      @NonNull MaterialTextView tvPasswordHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLoader = includeLoader;
    this.ivConfirmPasswordVisibility = ivConfirmPasswordVisibility;
    this.ivNewPasswordVisibility = ivNewPasswordVisibility;
    this.ivOldPasswordVisibility = ivOldPasswordVisibility;
    this.ivResetPassword = ivResetPassword;
    this.llHeader = llHeader;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build fitting layout params, but attach is false. Adding the root
    // to parent happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // parent is dereferenced only on this branch, so a null parent is acceptable as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any of the thirteen checks jumps past the return to the exception code. The
    // labelled block is the only path to the constructor.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches beneath rootView and returns null for an absent id. The
      // variable's type fixes the cast, so a view of a different class under this id throws
      // ClassCastException instead.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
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

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // Nested bind runs only once the include view is confirmed non-null. Its result, not the
      // view, goes into the field.
      LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

      id = R.id.iv_confirm_password_visibility;
      ShapeableImageView ivConfirmPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_new_password_visibility;
      ShapeableImageView ivNewPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_old_password_visibility;
      ShapeableImageView ivOldPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ShapeableImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The toolbar include is treated like include_loader: it is looked up as a View,
      // null-checked, and then wrapped by ToolbarBinding.bind.
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.tv_password_hint;
      MaterialTextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown here, after all thirteen lookups succeeded.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etConfirmPassword, etNewPassword, etOldPassword, guidelineEnd, guidelineStart,
          binding_includeLoader, ivConfirmPasswordVisibility, ivNewPasswordVisibility,
          ivOldPasswordVisibility, ivResetPassword, binding_llHeader, tvPasswordHint);
    }
    // id holds whichever lookup broke. For example, if btnSubmit is absent, no later id is tried,
    // and the message carries btnSubmit's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
