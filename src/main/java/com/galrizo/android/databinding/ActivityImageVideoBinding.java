/*
 * Wraps the inflated activity_image_video layout and gives typed, non-null references to its
 * download text, player view, image, label, two guidelines and two included sub-layouts. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and binds the included sub-layouts through their own binding classes. It throws
 * on the first view it cannot find, so a returned instance always holds every reference, and none
 * of them can be reassigned afterwards.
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
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityImageVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  /**
   * Holds the included loading layout's binding object rather than the raw view. It is built by
   * LayoutLoadingBinding.bind from the view found under include_layout.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final AppCompatTextView txtLabel;

  /**
   * Private so that instances come only from bind, after all eight child lookups have succeeded.
   */
  private ActivityImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDownload, @NonNull PlayerView exoplayerView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgFile, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull ToolbarBinding llHeader, @NonNull AppCompatTextView txtLabel) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.exoplayerView = exoplayerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.includeLayout = includeLayout;
    this.llHeader = llHeader;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A given parent only supplies layout params; with true, inflate
    // would return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_image_video, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated root as the value bound below. parent must be
      // non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.btn_download;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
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

      id = R.id.img_file;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Only the include's root is found here. Its own children are resolved by
      // LayoutLoadingBinding.bind, and any exception from that call passes straight out of this
      // method.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityImageVideoBinding((ConstraintLayout) rootView, btnDownload, exoplayerView,
          guidelineEnd, guidelineStart, imgFile, binding_includeLayout, binding_llHeader, txtLabel);
    }
    // Example: if btn_download is found but exoplayerView is not, id still holds
    // R.id.exoplayerView, so the message ends with that id's full resource name, ending in
    // id/exoplayerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
