/*
 * Binds the include_email layout, exposing a logo, an email text, a label, an action text view and
 * an OtpView, with the root ConstraintLayout also exposed as llMain. inflate builds the tree and
 * forwards its root to bind. bind looks up seven child IDs in order and builds the binding only
 * when every one resolves; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.mukesh.OtpView;

public final class IncludeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Same object as rootView; bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout llMain;

  /**
   * Typed as com.mukesh.OtpView; a view under otp_view of another class makes the assignment in
   * bind fail with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvLabel;

  private IncludeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout llMain, @NonNull OtpView otpView,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgLogo = imgLogo;
    this.llMain = llMain;
    this.otpView = otpView;
    this.tvEmail = tvEmail;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // relies on; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.include_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the last ID tried, so a break names the first missing view in this order.
      // If only the OtpView is absent, the message reads "Missing required view with ID:
      // com.galrizo.android:id/otp_view".
      id = R.id.btn_action;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This cast does not change id, and it runs only after btn_action, both guidelines and
      // imgLogo were found, so a root that is not a ConstraintLayout raises ClassCastException
      // here instead of the missing-ID message.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // All seven lookups passed; rootView is cast again for the rootView field, so rootView and
      // llMain end up the same object.
      return new IncludeEmailBinding((ConstraintLayout) rootView, btnAction, guidelineEnd,
          guidelineStart, imgLogo, llMain, otpView, tvEmail, tvLabel);
    }
    // getResourceName maps the stored numeric ID back to its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
