/*
 * Holds typed references to the views of the activity_contact_us layout. Either inflate overload
 * creates the view tree and passes its root to bind. bind looks up thirteen child ids in field
 * order and calls the private constructor only after all are found. The last child, view_loading,
 * is an included layout held as a LayoutLoadingBinding; the other twelve are plain widgets. A
 * missing child makes bind throw with its resource name instead of returning an instance.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCancel;

  @NonNull
  public final ShapeableImageView ivUploadImage;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvMailText;

  @NonNull
  public final MaterialTextView tvMaxSize;

  @NonNull
  public final MaterialTextView tvOr;

  @NonNull
  public final MaterialTextView tvRespondText;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUploadImage;

  /**
   * Holds the result of LayoutLoadingBinding.bind for the view under view_loading, not the view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding viewLoading;

  /**
   * Private, so instances come only from bind. The argument order matches the field order.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etText,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivCancel,
      @NonNull ShapeableImageView ivUploadImage, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvMailText, @NonNull MaterialTextView tvMaxSize,
      @NonNull MaterialTextView tvOr, @NonNull MaterialTextView tvRespondText,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvUploadImage,
      @NonNull LayoutLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivUploadImage = ivUploadImage;
    this.tvEmail = tvEmail;
    this.tvMailText = tvMailText;
    this.tvMaxSize = tvMaxSize;
    this.tvOr = tvOr;
    this.tvRespondText = tvRespondText;
    this.tvTitle = tvTitle;
    this.tvUploadImage = tvUploadImage;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field the constructor set. Every call on one instance yields the same root.
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root and must place it in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to shape the layout params; attach is false. Attaching happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break in this labelled block skips the return and lands on the throw below. A layout
    // with even one missing child never yields an instance.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null when no view beneath rootView has this id. The variable's
      // type sets the cast, so a view of another class under this id throws ClassCastException
      // here.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_text;
      TextInputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ShapeableImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      ShapeableImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mail_text;
      MaterialTextView tvMailText = ViewBindings.findChildViewById(rootView, id);
      if (tvMailText == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      MaterialTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = R.id.tv_or;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_respond_text;
      MaterialTextView tvRespondText = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      MaterialTextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // The include is looked up last, so an absent view_loading is reported only after all twelve
      // other views were found.
      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind gets a view that exists.
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewLoading);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // every lookup passed.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, btnSubmit, etText, ivBack,
          ivCancel, ivUploadImage, tvEmail, tvMailText, tvMaxSize, tvOr, tvRespondText, tvTitle,
          tvUploadImage, binding_viewLoading);
    }
    // id holds the id of the lookup that broke. For example, if iv_cancel and tv_email are both
    // absent, the loop stops at iv_cancel, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
