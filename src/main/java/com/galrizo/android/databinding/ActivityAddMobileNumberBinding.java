/*
 * Holds typed references to the views of the add-mobile-number layout, with the included loading
 * layout held as its own binding. inflate builds R.layout.activity_add_mobile_number and passes
 * the root to bind, which finds each required child by id and throws if any is absent. The
 * constructor is private, so bind is the only way to get an instance, and getRoot returns the
 * layout's root ConstraintLayout.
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
import com.hbb20.CountryCodePicker;

public final class ActivityAddMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final CountryCodePicker cppPhone;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivMobileNumber;

  @NonNull
  public final ShapeableImageView ivPhone;

  /**
   * Holds the included loading layout as a binding rather than a bare View, so its own views are
   * reached through this field.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final MaterialTextView tvAddNumber;

  private ActivityAddMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendOtp, @NonNull CountryCodePicker cppPhone,
      @NonNull TextInputEditText etPhoneNumber, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivMobileNumber, @NonNull ShapeableImageView ivPhone,
      @NonNull LayoutLoadingBinding loading, @NonNull MaterialTextView tvAddNumber) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.cppPhone = cppPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivMobileNumber = ivMobileNumber;
    this.ivPhone = ivPhone;
    this.loading = loading;
    this.tvAddNumber = tvAddNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attachment is done by addView below, so a given parent still
    // supplies the root's layout params. Passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a null result breaks out of this labeled block with id
    // naming the missing view. Views are checked in field order, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.btn_send_otp;
      MaterialButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.cpp_phone;
      CountryCodePicker cppPhone = ViewBindings.findChildViewById(rootView, id);
      if (cppPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mobile_number;
      ShapeableImageView ivMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ShapeableImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is wrapped by LayoutLoadingBinding.bind at once, before tv_add_number is
      // looked up.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.tv_add_number;
      MaterialTextView tvAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAddMobileNumberBinding((ConstraintLayout) rootView, btnSendOtp, cppPhone,
          etPhoneNumber, ivBack, ivMobileNumber, ivPhone, binding_loading, tvAddNumber);
    }
    // For example, with cpp_phone absent the block breaks while id is R.id.cpp_phone. The message
    // then becomes "Missing required view with ID: " plus the full name from getResourceName,
    // ending in id/cpp_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
