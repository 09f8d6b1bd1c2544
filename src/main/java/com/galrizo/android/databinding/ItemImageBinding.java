/*
 * Binds the item_image layout to seven typed child references. inflate builds the tree from that
 * layout and hands the root to bind, which resolves each id and constructs the instance only when
 * all seven resolve. The references are four AppCompatImageView, one AppCompatTextView, one
 * MaterialCardView and one ProgressBar, held in final fields beside the ConstraintLayout root that
 * getRoot returns. Callers may also call bind directly on a tree they inflated themselves, as long
 * as it carries these ids and has a ConstraintLayout at the top.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgFile;

  /**
   * Typed AppCompatTextView although the other img fields are image views; bind assigns whatever
   * sits under this id to that type.
   */
  @NonNull
  public final AppCompatTextView imgLabel;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * Held as a MaterialCardView, so any card features used by callers come from that class rather
   * than from a plain layout.
   */
  @NonNull
  public final MaterialCardView llUpload;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind calls it only after every lookup has returned a view, so none of the seven
   * fields is null.
   */
  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgFile, @NonNull AppCompatTextView imgLabel,
      @NonNull AppCompatImageView imgStatus, @NonNull MaterialCardView llUpload,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgCross = imgCross;
    this.imgFile = imgFile;
    this.imgLabel = imgLabel;
    this.imgStatus = imgStatus;
    this.llUpload = llUpload;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes do not become
   * layout params until a container adds it.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params only; addView runs only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to its declared type, so a view of another class under a matching id
   * throws ClassCastException instead of reaching the null check; a truly absent id ends the
   * search at that point, in the order imgCamera through progressBar.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.llUpload;
      MaterialCardView llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must itself be a ConstraintLayout
      // for this cast.
      return new ItemImageBinding((ConstraintLayout) rootView, imgCamera, imgCross, imgFile,
          imgLabel, imgStatus, llUpload, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first id not found, not a list of all of them, goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
