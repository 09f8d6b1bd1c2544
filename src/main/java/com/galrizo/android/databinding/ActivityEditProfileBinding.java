/*
 * Binds the views of the activity_edit_profile layout, a form of text inputs, buttons, images, a
 * spinner, a progress bar and a country code picker, to typed public fields. inflate creates the
 * tree from the layout resource and passes its root to bind. bind finds each required child by ID
 * in a fixed order and stops at the first one that is absent, reporting it by resource name. Only
 * a fully resolved binding is ever returned, so callers can use every field without null checks.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

/**
 * Instances are immutable; each field is assigned once in the private constructor.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final AppCompatButton btnUpdateEmail;

  @NonNull
  public final TextInputEditText etDepartment;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmpId;

  @NonNull
  public final TextInputEditText etJobTitle;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etRole;

  /**
   * Held as an AppCompatSpinner, so the view under this ID must be a spinner. Any other widget
   * there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner etTimeZone;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivChangeImage;

  /**
   * A separate image view from ivBack, ivChangeImage and ivUserImage; all four are looked up
   * independently by their own IDs.
   */
  @NonNull
  public final ShapeableImageView ivTimezoneDown;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final ProgressBar pbImageUpload;

  /**
   * A CountryCodePicker from the hbb20 library rather than a text view; bind casts the found view
   * to this type.
   */
  @NonNull
  public final CountryCodePicker tvCountryCode;

  @NonNull
  public final MaterialTextView tvHeadingEditProfile;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  /**
   * Only bind calls this constructor. Most parameters share a type, so arguments must stay in the
   * same order as the fields, or views would be silently swapped.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull AppCompatButton btnUpdateEmail,
      @NonNull TextInputEditText etDepartment, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etEmpId, @NonNull TextInputEditText etJobTitle,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etRole, @NonNull AppCompatSpinner etTimeZone,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivChangeImage,
      @NonNull ShapeableImageView ivTimezoneDown, @NonNull ShapeableImageView ivUserImage,
      @NonNull ProgressBar pbImageUpload, @NonNull CountryCodePicker tvCountryCode,
      @NonNull MaterialTextView tvHeadingEditProfile, @NonNull MaterialTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.btnUpdateEmail = btnUpdateEmail;
    this.etDepartment = etDepartment;
    this.etEmail = etEmail;
    this.etEmpId = etEmpId;
    this.etJobTitle = etJobTitle;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etRole = etRole;
    this.etTimeZone = etTimeZone;
    this.ivBack = ivBack;
    this.ivChangeImage = ivChangeImage;
    this.ivTimezoneDown = ivTimezoneDown;
    this.ivUserImage = ivUserImage;
    this.pbImageUpload = pbImageUpload;
    this.tvCountryCode = tvCountryCode;
    this.tvHeadingEditProfile = tvHeadingEditProfile;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, for use as the activity's content
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // without adding it. Attachment follows only when asked, and then parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.btn_update;
      // Each lookup is cast to its local's declared type, so a view of another class under this ID
      // throws ClassCastException rather than reaching the missing-view path.
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_email;
      AppCompatButton btnUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEmail == null) {
        break missingId;
      }

      id = R.id.et_department;
      TextInputEditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_emp_id;
      TextInputEditText etEmpId = ViewBindings.findChildViewById(rootView, id);
      if (etEmpId == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      TextInputEditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_role;
      TextInputEditText etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.et_time_zone;
      // Same pattern as the text fields, but the declared type here is AppCompatSpinner.
      AppCompatSpinner etTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (etTimeZone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_image;
      ShapeableImageView ivChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeImage == null) {
        break missingId;
      }

      id = R.id.iv_timezone_down;
      ShapeableImageView ivTimezoneDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezoneDown == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.pb_image_upload;
      ProgressBar pbImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbImageUpload == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      // The hbb20 picker is resolved by the same search as the platform widgets; it needs no
      // special handling beyond its type.
      CountryCodePicker tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_heading_edit_profile;
      MaterialTextView tvHeadingEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnUpdate, btnUpdateEmail,
          etDepartment, etEmail, etEmpId, etJobTitle, etName, etPhoneNumber, etRole, etTimeZone,
          ivBack, ivChangeImage, ivTimezoneDown, ivUserImage, pbImageUpload, tvCountryCode,
          tvHeadingEditProfile, tvPhoneNumber);
    }
    // Example: if only et_role is missing, id equals R.id.et_role here, and the message ends with
    // com.galrizo.android:id/et_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
