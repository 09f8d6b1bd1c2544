/*
 * Binds the profile screen's layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_profile and hands its root to bind, which looks up twenty-one child views by
 * id and passes them, with the root, to the private constructor. A binding is created only when
 * every lookup succeeds, so each public field is set once and is never null afterwards. If any id
 * is absent, bind stops at the first missing one in its lookup order and throws a
 * NullPointerException naming that id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so callers reach the layout through getRoot like any other binding; the
 * only constructor is private, so instances come from inflate or bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the root to that type; it is the same object
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor from a successful lookup in
   * bind, which is what backs its NonNull annotation.
   */
  @NonNull
  public final ShapeableImageView ivDownloadReport;

  @NonNull
  public final ShapeableImageView ivEditProfile;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final MaterialTextView tvDepartment;

  @NonNull
  public final MaterialTextView tvEmpId;

  @NonNull
  public final MaterialTextView tvJobTitle;

  @NonNull
  public final MaterialTextView tvLabelDepartment;

  @NonNull
  public final MaterialTextView tvLabelEmpId;

  @NonNull
  public final MaterialTextView tvLabelJobTitle;

  @NonNull
  public final MaterialTextView tvLabelOrganizationName;

  @NonNull
  public final MaterialTextView tvLabelRole;

  @NonNull
  public final MaterialTextView tvLabelTimeZone;

  @NonNull
  public final MaterialTextView tvOrganizationName;

  @NonNull
  public final MaterialTextView tvProfileEmail;

  @NonNull
  public final MaterialTextView tvProfileHeading;

  @NonNull
  public final MaterialTextView tvProfileName;

  @NonNull
  public final MaterialTextView tvProfilePhoneNumber;

  @NonNull
  public final MaterialTextView tvRole;

  @NonNull
  public final MaterialTextView tvTimeZone;

  /**
   * Typed as plain View, so whatever widget the layout uses for this id is accepted.
   */
  @NonNull
  public final View viewDownloadReport;

  @NonNull
  public final View viewEmpType;

  /**
   * Only stores references and performs no checks, relying on bind having already confirmed that
   * every argument was found.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDownloadReport, @NonNull ShapeableImageView ivEditProfile,
      @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvDepartment,
      @NonNull MaterialTextView tvEmpId, @NonNull MaterialTextView tvJobTitle,
      @NonNull MaterialTextView tvLabelDepartment, @NonNull MaterialTextView tvLabelEmpId,
      @NonNull MaterialTextView tvLabelJobTitle,
      @NonNull MaterialTextView tvLabelOrganizationName,
      @NonNull MaterialTextView tvLabelRole, @NonNull MaterialTextView tvLabelTimeZone,
      @NonNull MaterialTextView tvOrganizationName, @NonNull MaterialTextView tvProfileEmail,
      @NonNull MaterialTextView tvProfileHeading, @NonNull MaterialTextView tvProfileName,
      @NonNull MaterialTextView tvProfilePhoneNumber, @NonNull MaterialTextView tvRole,
      @NonNull MaterialTextView tvTimeZone, @NonNull View viewDownloadReport,
      @NonNull View viewEmpType) {
    this.rootView = rootView;
    this.ivDownloadReport = ivDownloadReport;
    this.ivEditProfile = ivEditProfile;
    this.ivProfileImage = ivProfileImage;
    this.tvDepartment = tvDepartment;
    this.tvEmpId = tvEmpId;
    this.tvJobTitle = tvJobTitle;
    this.tvLabelDepartment = tvLabelDepartment;
    this.tvLabelEmpId = tvLabelEmpId;
    this.tvLabelJobTitle = tvLabelJobTitle;
    this.tvLabelOrganizationName = tvLabelOrganizationName;
    this.tvLabelRole = tvLabelRole;
    this.tvLabelTimeZone = tvLabelTimeZone;
    this.tvOrganizationName = tvOrganizationName;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileHeading = tvProfileHeading;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhoneNumber = tvProfilePhoneNumber;
    this.tvRole = tvRole;
    this.tvTimeZone = tvTimeZone;
    this.viewDownloadReport = viewDownloadReport;
    this.viewEmpType = viewEmpType;
  }

  /**
   * Returns the stored root rather than finding it again, so repeated calls yield the same
   * ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from its XML
   * attributes, and the caller must supply them when adding it to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params, even though
   * attaching is done separately below.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root in both cases, and attaching first does not change which child views
    // it finds.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree; rootView must be a ConstraintLayout with all
   * twenty-one ids below it, or the method throws.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order, so if both iv_download_report and tv_role were absent, the
      // error would name iv_download_report, the first one reached.
      id = R.id.iv_download_report;
      // A null result means no view under rootView has this id, which is the only failure checked
      // here.
      ShapeableImageView ivDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReport == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      ShapeableImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_department;
      MaterialTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_emp_id;
      MaterialTextView tvEmpId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpId == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      MaterialTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_department;
      MaterialTextView tvLabelDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDepartment == null) {
        break missingId;
      }

      id = R.id.tv_label_emp_id;
      MaterialTextView tvLabelEmpId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmpId == null) {
        break missingId;
      }

      id = R.id.tv_label_job_title;
      MaterialTextView tvLabelJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_organization_name;
      MaterialTextView tvLabelOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_label_role;
      MaterialTextView tvLabelRole = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRole == null) {
        break missingId;
      }

      id = R.id.tv_label_time_zone;
      MaterialTextView tvLabelTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_organization_name;
      MaterialTextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      MaterialTextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_heading;
      MaterialTextView tvProfileHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHeading == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      MaterialTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_phone_number;
      MaterialTextView tvProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_role;
      MaterialTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      MaterialTextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.view_download_report;
      View viewDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadReport == null) {
        break missingId;
      }

      id = R.id.view_emp_type;
      View viewEmpType = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, ivDownloadReport,
          ivEditProfile, ivProfileImage, tvDepartment, tvEmpId, tvJobTitle, tvLabelDepartment,
          tvLabelEmpId, tvLabelJobTitle, tvLabelOrganizationName, tvLabelRole, tvLabelTimeZone,
          tvOrganizationName, tvProfileEmail, tvProfileHeading, tvProfileName, tvProfilePhoneNumber,
          tvRole, tvTimeZone, viewDownloadReport, viewEmpType);
    }
    // Converts the numeric id back to its resource name, in the form package:id/entry, so the
    // message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_time_zone were missing, the message would end with the app package
    // followed by :id/tv_time_zone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
