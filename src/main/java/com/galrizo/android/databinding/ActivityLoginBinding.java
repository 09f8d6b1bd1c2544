/*
 * Binds the activity_login layout to typed references for the email and password fields, sign-in
 * controls, error and forgot-password texts, several images and the included loader. The inflate
 * overloads create the tree and delegate to bind. bind resolves twelve ids in a fixed order, turns
 * the include root into a LayoutLoadingBinding, and constructs the object only when every lookup
 * succeeds. A missing id ends binding with an exception naming it, so no instance has an unset
 * field.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the passed view, the layout's outermost element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  /**
   * Typed as AppCompatTextView, not MaterialButton like btnSignIn, so only text view API is
   * available on it here.
   */
  @NonNull
  public final AppCompatTextView btnSignSso;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ShapeableImageView imgPassword;

  /**
   * A nested binding for the included loading layout, created by LayoutLoadingBinding.bind on the
   * view found under include_loader.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoader;

  @NonNull
  public final ShapeableImageView ivEmail;

  @NonNull
  public final ShapeableImageView ivLoginImage;

  @NonNull
  public final ShapeableImageView ivPasswordHideUnHide;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvLogin;

  /**
   * Private, so bind is the single path to an instance and supplies only views it has found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull AppCompatTextView btnSignSso,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull ShapeableImageView imgPassword, @NonNull LayoutLoadingBinding includeLoader,
      @NonNull ShapeableImageView ivEmail, @NonNull ShapeableImageView ivLoginImage,
      @NonNull ShapeableImageView ivPasswordHideUnHide, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvForgotPassword, @NonNull MaterialTextView tvLogin) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignSso = btnSignSso;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgPassword = imgPassword;
    this.includeLoader = includeLoader;
    this.ivEmail = ivEmail;
    this.ivLoginImage = ivLoginImage;
    this.ivPasswordHideUnHide = ivPasswordHideUnHide;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout parameters on the root element are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The explicit addView handles that and
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_login tree. An absent id raises NullPointerException,
   * and a root of another type raises ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      // Returns null rather than throwing when nothing beneath rootView carries the id, which is
      // what routes control to the break.
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_sso;
      AppCompatTextView btnSignSso = ViewBindings.findChildViewById(rootView, id);
      if (btnSignSso == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgPassword;
      ShapeableImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // Done right after the include is found, so a child missing inside the loader layout throws
      // from this nested bind before the remaining ids are looked up.
      LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

      id = R.id.iv_email;
      ShapeableImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_login_image;
      ShapeableImageView ivLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginImage == null) {
        break missingId;
      }

      id = R.id.iv_password_hide_un_hide;
      ShapeableImageView ivPasswordHideUnHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordHideUnHide == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      MaterialTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnSignIn, btnSignSso, etEmail,
          etPassword, imgPassword, binding_includeLoader, ivEmail, ivLoginImage,
          ivPasswordHideUnHide, tvError, tvForgotPassword, tvLogin);
    }
    // Only the id of the first failed lookup is reported. With btn_sign_in present but
    // btn_sign_sso absent, id is R.id.btn_sign_sso and the message names it as
    // package:id/btn_sign_sso.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
