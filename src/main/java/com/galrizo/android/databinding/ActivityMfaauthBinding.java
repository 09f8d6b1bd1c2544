/*
 * Binds the activity_mfaauth layout to typed references for its two authentication buttons, back
 * and header images, heading and sub-text, and the included loader. inflate creates the tree and
 * passes it to bind, which checks seven ids in order, wraps the include root as a
 * LayoutLoadingBinding, and builds the object only if all are present. The first missing id is
 * reported in a thrown exception.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMfaauthBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMfaAuth;

  @NonNull
  public final MaterialButton btnSmsAuth;

  /**
   * Nested binding of the included loading layout, not the include's raw view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoader;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivMfa;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSubText;

  private ActivityMfaauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMfaAuth, @NonNull MaterialButton btnSmsAuth,
      @NonNull LayoutLoadingBinding includeLoader, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivMfa, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvSubText) {
    this.rootView = rootView;
    this.btnMfaAuth = btnMfaAuth;
    this.btnSmsAuth = btnSmsAuth;
    this.includeLoader = includeLoader;
    this.ivBack = ivBack;
    this.ivMfa = ivMfa;
    this.tvHeading = tvHeading;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfaauthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfaauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mfaauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfaauthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_mfa_auth;
      // Null here means no view beneath rootView has the id, which jumps past the constructor to
      // the error path.
      MaterialButton btnMfaAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnMfaAuth == null) {
        break missingId;
      }

      id = R.id.btn_sms_auth;
      MaterialButton btnSmsAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsAuth == null) {
        break missingId;
      }

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a view missing inside it throws before
      // iv_back and later ids are checked.
      LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mfa;
      ShapeableImageView ivMfa = ViewBindings.findChildViewById(rootView, id);
      if (ivMfa == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      MaterialTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      return new ActivityMfaauthBinding((ConstraintLayout) rootView, btnMfaAuth, btnSmsAuth,
          binding_includeLoader, ivBack, ivMfa, tvHeading, tvSubText);
    }
    // id names the failing lookup. With iv_mfa absent, the message ends with a name of the form
    // package:id/iv_mfa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
