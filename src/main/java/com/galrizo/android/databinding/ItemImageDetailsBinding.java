/*
 * Binds the item_image_details layout, holding four AppCompatImageView, one AppCompatTextView and
 * one ProgressBar under a ConstraintLayout root. inflate creates the tree and passes the root to
 * bind, which resolves the six ids in turn and builds the instance only if each one resolves.
 * imgCamera, imgFile and imgLabel use the same ids, and the same types, as the item_image binding,
 * so code written against those fields looks alike for both layouts while each binding still needs
 * its own complete set of ids.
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

public final class ItemImageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final AppCompatTextView imgLabel;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgPreview;

  /**
   * Bound under the id progressBarLogin; a layout that names its progress bar differently makes
   * bind fail on this lookup.
   */
  @NonNull
  public final ProgressBar progressBarLogin;

  /**
   * Private; only bind constructs an instance, and only after all six lookups returned non-null
   * views.
   */
  private ItemImageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgFile,
      @NonNull AppCompatTextView imgLabel, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgPreview, @NonNull ProgressBar progressBarLogin) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgFile = imgFile;
    this.imgLabel = imgLabel;
    this.imgPlay = imgPlay;
    this.imgPreview = imgPreview;
    this.progressBarLogin = progressBarLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attaching off, so the root is returned
   * without container layout params.
   */
  @NonNull
  public static ItemImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left out of the inflater call; the root is added to parent only when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ItemImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imgCamera, imgFile, imgLabel, imgPlay, imgPreview and progressBarLogin in that order;
   * a view of the wrong class under one of these ids throws ClassCastException, while an absent id
   * ends the search and is named in the exception.
   */
  @NonNull
  public static ItemImageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCamera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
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

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      // Runs only once all six views were found; the cast requires the root handed to bind to be a
      // ConstraintLayout.
      return new ItemImageDetailsBinding((ConstraintLayout) rootView, imgCamera, imgFile, imgLabel,
          imgPlay, imgPreview, progressBarLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and both inflate methods pass it to their callers without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
