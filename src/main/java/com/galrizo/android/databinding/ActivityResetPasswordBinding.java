/*
 * Builds a typed holder for the views of the activity_reset_password layout. Views come either
 * from inflating the layout or from binding a tree that already exists. The inflate overloads
 * delegate to bind, which resolves each required child by id in a set sequence. It nests a
 * LayoutLoadingBinding for the included loader and then hands everything to the private
 * constructor. If any child is absent, bind throws a NullPointerException that names that
 * resource, so a constructed instance never has a null field.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and assigned once in the constructor; the public fields all point into the
 * tree whose root getRoot returns.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which bind enforces with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  /**
   * Nested binding for the included loader layout; callers reach the loader's own views through it
   * rather than through a raw View.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoader;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivConfirmPassword;

  @NonNull
  public final ShapeableImageView ivConfirmPasswordVisibility;

  @NonNull
  public final ShapeableImageView ivNewPassword;

  @NonNull
  public final ShapeableImageView ivNewPasswordVisibility;

  @NonNull
  public final ShapeableImageView ivResetPassword;

  @NonNull
  public final MaterialTextView tvPasswordHint;

  @NonNull
  public final MaterialTextView tvResetPassword;

  /**
   * Private, so the only way to obtain an instance is through bind, once all twelve views have
   * been found.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull LayoutLoadingBinding includeLoader,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivConfirmPassword,
      @NonNull ShapeableImageView ivConfirmPasswordVisibility,
      @NonNull ShapeableImageView ivNewPassword,
      @NonNull ShapeableImageView ivNewPasswordVisibility,
      @NonNull ShapeableImageView ivResetPassword, @NonNull MaterialTextView tvPasswordHint,
      @NonNull MaterialTextView tvResetPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.includeLoader = includeLoader;
    this.ivBack = ivBack;
    this.ivConfirmPassword = ivConfirmPassword;
    this.ivConfirmPasswordVisibility = ivConfirmPasswordVisibility;
    this.ivNewPassword = ivNewPassword;
    this.ivNewPasswordVisibility = ivNewPasswordVisibility;
    this.ivResetPassword = ivResetPassword;
    this.tvPasswordHint = tvPasswordHint;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so no container-specific
   * layout params are generated for the root.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the inflated root is passed to its
   * addView.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; supplying parent here only lets the inflater
    // create matching layout params, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout root of activity_reset_password holding all twelve
   * ids. A missing id throws a NullPointerException, and a root of another type fails the final
   * cast.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The sequence of lookups decides which id is reported when several are absent. If both
      // iv_back and tv_password_hint are missing, the break happens at iv_back and that name
      // appears in the message.
      id = R.id.btn_submit;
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

      id = R.id.include_loader;
      // Fetched as a generic View because it is the root of an included layout; it is converted to
      // its nested binding immediately, ahead of the lookups that follow.
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password;
      ShapeableImageView ivConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_visibility;
      // The visibility icons are looked up separately from the password icons beside them, and
      // each is a required id in its own right.
      ShapeableImageView ivConfirmPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_new_password;
      ShapeableImageView ivNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_new_password_visibility;
      ShapeableImageView ivNewPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_reset_password;
      ShapeableImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      MaterialTextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      MaterialTextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // Runs only after every lookup has produced a non-null view.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etConfirmPassword, etNewPassword, binding_includeLoader, ivBack, ivConfirmPassword,
          ivConfirmPasswordVisibility, ivNewPassword, ivNewPasswordVisibility, ivResetPassword,
          tvPasswordHint, tvResetPassword);
    }
    // Converts the failing int id into its full package:type/entry name, so the message reads as
    // something like id/et_new_password rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
