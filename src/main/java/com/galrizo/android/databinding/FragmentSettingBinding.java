/*
 * Binds the settings screen's layout to typed references. inflate builds the tree from
 * R.layout.fragment_setting and passes its root to bind, which collects the views by id, wraps the
 * included loading layout in its own LayoutLoadingBinding, and hands everything to the private
 * constructor. The root itself is exposed twice, through getRoot and through the settings field,
 * both the same ConstraintLayout. Lookup stops at the first missing id in a fixed order and throws
 * a NullPointerException naming it, so a binding exists only with every field filled.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the loading layout's children
   * through LayoutLoadingBinding's own fields.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final ShapeableImageView ivAboutUs;

  @NonNull
  public final ShapeableImageView ivAppPreference;

  @NonNull
  public final ShapeableImageView ivChangePassword;

  @NonNull
  public final ShapeableImageView ivHelp;

  @NonNull
  public final ShapeableImageView ivLogout;

  @NonNull
  public final ShapeableImageView ivNotification;

  @NonNull
  public final ShapeableImageView ivPrivacyPolicy;

  @NonNull
  public final ShapeableImageView ivSupport;

  @NonNull
  public final ShapeableImageView ivTermsConditions;

  /**
   * Refers to the same object as rootView, because bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final MaterialTextView tvContactUs;

  @NonNull
  public final MaterialTextView tvFaq;

  @NonNull
  public final MaterialTextView tvUserGuide;

  @NonNull
  public final MaterialTextView txtAppPreference;

  @NonNull
  public final MaterialTextView txtSetting;

  /**
   * Plain View fields accept whatever widget the layout uses for these ids.
   */
  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAppPreference;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewHelp;

  @NonNull
  public final View viewHelpExpand;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewPrivacyPolicy;

  @NonNull
  public final View viewSupport;

  @NonNull
  public final View viewTermsConditions;

  /**
   * Stores the results of bind without checks; several parameters share a type, so a new field
   * must be placed in matching positions here and in bind's final call, or references would
   * silently swap.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull ShapeableImageView ivAboutUs,
      @NonNull ShapeableImageView ivAppPreference, @NonNull ShapeableImageView ivChangePassword,
      @NonNull ShapeableImageView ivHelp, @NonNull ShapeableImageView ivLogout,
      @NonNull ShapeableImageView ivNotification, @NonNull ShapeableImageView ivPrivacyPolicy,
      @NonNull ShapeableImageView ivSupport, @NonNull ShapeableImageView ivTermsConditions,
      @NonNull ConstraintLayout settings, @NonNull MaterialTextView tvContactUs,
      @NonNull MaterialTextView tvFaq, @NonNull MaterialTextView tvUserGuide,
      @NonNull MaterialTextView txtAppPreference, @NonNull MaterialTextView txtSetting,
      @NonNull View viewAboutUs, @NonNull View viewAppPreference,
      @NonNull View viewChangePassword, @NonNull View viewHelp, @NonNull View viewHelpExpand,
      @NonNull View viewLogout, @NonNull View viewNotification, @NonNull View viewPrivacyPolicy,
      @NonNull View viewSupport, @NonNull View viewTermsConditions) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.ivAboutUs = ivAboutUs;
    this.ivAppPreference = ivAppPreference;
    this.ivChangePassword = ivChangePassword;
    this.ivHelp = ivHelp;
    this.ivLogout = ivLogout;
    this.ivNotification = ivNotification;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivSupport = ivSupport;
    this.ivTermsConditions = ivTermsConditions;
    this.settings = settings;
    this.tvContactUs = tvContactUs;
    this.tvFaq = tvFaq;
    this.tvUserGuide = tvUserGuide;
    this.txtAppPreference = txtAppPreference;
    this.txtSetting = txtSetting;
    this.viewAboutUs = viewAboutUs;
    this.viewAppPreference = viewAppPreference;
    this.viewChangePassword = viewChangePassword;
    this.viewHelp = viewHelp;
    this.viewHelpExpand = viewHelpExpand;
    this.viewLogout = viewLogout;
    this.viewNotification = viewNotification;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewSupport = viewSupport;
    this.viewTermsConditions = viewTermsConditions;
  }

  /**
   * Returns the stored ConstraintLayout, which is the same object as the settings field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from its XML attributes.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; attaching is done
    // by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every id looked up below, including the
   * included layout; otherwise it throws.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id that was missing,
    // skipping the constructor call and reaching the error path.
    missingId: {
      // The included view is checked first, so if it and a later view were both missing, the error
      // would name include_layout.
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Delegates to LayoutLoadingBinding.bind on the included view, so the field exposes that
      // binding; the next lookup starts only once this call returns.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.iv_about_us;
      ShapeableImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.ivAppPreference;
      ShapeableImageView ivAppPreference = ViewBindings.findChildViewById(rootView, id);
      if (ivAppPreference == null) {
        break missingId;
      }

      id = R.id.iv_change_password;
      ShapeableImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ShapeableImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ShapeableImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ShapeableImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ShapeableImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.iv_terms_conditions;
      ShapeableImageView ivTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsConditions == null) {
        break missingId;
      }

      // No lookup is done for settings: the root view itself is cast and used, so this step never
      // breaks out, though the cast throws ClassCastException if the root is another type.
      ConstraintLayout settings = (ConstraintLayout) rootView;

      id = R.id.tv_contact_us;
      MaterialTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      MaterialTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_user_guide;
      MaterialTextView tvUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGuide == null) {
        break missingId;
      }

      id = R.id.txtAppPreference;
      MaterialTextView txtAppPreference = ViewBindings.findChildViewById(rootView, id);
      if (txtAppPreference == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      MaterialTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.viewAppPreference;
      View viewAppPreference = ViewBindings.findChildViewById(rootView, id);
      if (viewAppPreference == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.view_help;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_help_expand;
      View viewHelpExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewHelpExpand == null) {
        break missingId;
      }

      id = R.id.view_logout;
      View viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      View viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_support;
      View viewSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every constructor argument is non-null.
      id = R.id.view_terms_conditions;
      View viewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsConditions == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as settings, so the two fields
      // refer to one object.
      return new FragmentSettingBinding((ConstraintLayout) rootView, binding_includeLayout,
          ivAboutUs, ivAppPreference, ivChangePassword, ivHelp, ivLogout, ivNotification,
          ivPrivacyPolicy, ivSupport, ivTermsConditions, settings, tvContactUs, tvFaq, tvUserGuide,
          txtAppPreference, txtSetting, viewAboutUs, viewAppPreference, viewChangePassword, viewHelp,
          viewHelpExpand, viewLogout, viewNotification, viewPrivacyPolicy, viewSupport,
          viewTermsConditions);
    }
    // Turns the numeric id into its package:id/entry name; for example, a missing view_help_expand
    // yields a message ending in :id/view_help_expand.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
