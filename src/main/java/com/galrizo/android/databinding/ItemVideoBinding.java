/*
 * Ties the item_video layout's eight required children to typed fields. inflate creates the view
 * tree and passes the root to bind. bind finds each child by id under that root, throws at the
 * first one absent with its resource name, and otherwise builds a holder whose fields stay fixed.
 * Besides image views, the holder exposes a ProgressBar, a nested ConstraintLayout and one text
 * view.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

/**
 * Built only by bind, so every field refers to a view that was found.
 */
@SuppressWarnings("javadoc")
public final class ItemVideoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and searched by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgFile;

  /**
   * Despite its prefix this field is an AppCompatTextView, and bind looks it up as one.
   */
  @NonNull
  public final AppCompatTextView imgLabel;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final ConstraintLayout llUpload;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Assigns the checked views; validation lives entirely in bind.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgFile, @NonNull AppCompatTextView imgLabel,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatImageView imgUpload,
      @NonNull ConstraintLayout llUpload, @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgCross = imgCross;
    this.imgFile = imgFile;
    this.imgLabel = imgLabel;
    this.imgStatus = imgStatus;
    this.imgUpload = imgUpload;
    this.llUpload = llUpload;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive layout params from.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing child throws with root already in parent.
    return bind(root);
  }

  /**
   * Checks all eight ids in field order; extra views under the root are ignored.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name it.
    int id;
    // Any break jumps past the return to the error path below.
    missingId: {
      id = R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgCross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgFile;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      AppCompatTextView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.llUpload;
      ConstraintLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVideoBinding((ConstraintLayout) rootView, imgCamera, imgCross, imgFile,
          imgLabel, imgStatus, imgUpload, llUpload, progressLoader);
    }
    // If imgStatus and progressLoader are both missing, the search stops at imgStatus and reports
    // only that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
