/*
 * Builds a typed holder for the views of the activity_otpverification layout, either by inflating
 * that layout or by binding a tree that is already inflated. Both inflate overloads lead to bind,
 * which looks up each required child by id in a fixed order and wraps the included loader in a
 * nested LayoutLoadingBinding. Only after all of that does bind call the private constructor. A
 * missing child stops binding with a NullPointerException that names its resource, so any instance
 * that exists holds every view.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

/**
 * All fields are final and set once by the private constructor; each public field refers to a view
 * inside the tree returned by getRoot.
 */
public final class ActivityOtpverificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout to match the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final CircularProgressIndicator cpiTimer;

  /**
   * Holds the nested binding of the included loader layout, not its root view, so the loader's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoader;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivEnterOtp;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MaterialTextView tvDidntRecievedOtp;

  @NonNull
  public final MaterialTextView tvEnterOtpTitle;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvOtpText;

  @NonNull
  public final MaterialTextView tvResendOtp;

  @NonNull
  public final MaterialTextView tvTimer;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityOtpverificationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull CircularProgressIndicator cpiTimer,
      @NonNull LayoutLoadingBinding includeLoader, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivEnterOtp, @NonNull OtpView otpView,
      @NonNull MaterialTextView tvDidntRecievedOtp, @NonNull MaterialTextView tvEnterOtpTitle,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvOtpText,
      @NonNull MaterialTextView tvResendOtp, @NonNull MaterialTextView tvTimer) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cpiTimer = cpiTimer;
    this.includeLoader = includeLoader;
    this.ivBack = ivBack;
    this.ivEnterOtp = ivEnterOtp;
    this.otpView = otpView;
    this.tvDidntRecievedOtp = tvDidntRecievedOtp;
    this.tvEnterOtpTitle = tvEnterOtpTitle;
    this.tvError = tvError;
    this.tvOtpText = tvOtpText;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * applied against any container.
   */
  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_otpverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout root of activity_otpverification. A tree lacking any
   * of the twelve ids fails with a NullPointerException, and a root of another type fails the cast
   * at the end.
   */
  @NonNull
  public static ActivityOtpverificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first in this sequence
      // is the one reported. For example, with both tv_error and tv_timer absent, id still holds
      // tv_error at the break.
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cpi_timer;
      CircularProgressIndicator cpiTimer = ViewBindings.findChildViewById(rootView, id);
      if (cpiTimer == null) {
        break missingId;
      }

      id = R.id.include_loader;
      // Typed as a plain View because only the included layout's root is needed here; it is
      // wrapped in its nested binding right away, before the remaining lookups run.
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

      id = R.id.iv_enter_otp;
      ShapeableImageView ivEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterOtp == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_didnt_recieved_otp;
      MaterialTextView tvDidntRecievedOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvDidntRecievedOtp == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp_title;
      MaterialTextView tvEnterOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtpTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_otp_text;
      MaterialTextView tvOtpText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpText == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      MaterialTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityOtpverificationBinding((FrameLayout) rootView, btnVerify, cpiTimer,
          binding_includeLoader, ivBack, ivEnterOtp, otpView, tvDidntRecievedOtp, tvEnterOtpTitle,
          tvError, tvOtpText, tvResendOtp, tvTimer);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/cpi_timer rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
