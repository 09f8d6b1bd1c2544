/*
 * Binds the fragment_video_inspection layout, exposing two RecyclerViews, a NestedScrollView, a
 * MaterialButton, text views, guidelines and an included sub-layout through typed fields. inflate
 * builds the tree and hands its root to bind, which resolves each ID in declaration order and
 * stops at the first absent one with a NullPointerException naming it. The included layout is not
 * stored as a raw view: its root is wrapped in an IncludeNoImageBinding, so callers reach its
 * children through includeLayout.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVideoInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLogs;

  @NonNull
  public final AppCompatTextView btnReUpload;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * as fields of includeLayout.
   */
  @NonNull
  public final IncludeNoImageBinding includeLayout;

  @NonNull
  public final ConstraintLayout layButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvImagesAdditional;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Private, so instances come only from bind, which constructs one only after every lookup has
   * returned a view.
   */
  private FragmentVideoInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLogs, @NonNull AppCompatTextView btnReUpload,
      @NonNull MaterialButton btnSubmit, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludeNoImageBinding includeLayout,
      @NonNull ConstraintLayout layButton, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvImagesAdditional,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnLogs = btnLogs;
    this.btnReUpload = btnReUpload;
    this.btnSubmit = btnSubmit;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.layButton = layButton;
    this.nestedScroll = nestedScroll;
    this.rvImages = rvImages;
    this.rvImagesAdditional = rvImagesAdditional;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and adding it to parent
    // afterwards keeps that root in hand for bind; if attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_video_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoInspectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared exit: any null lookup breaks out with id still set to the ID
    // just tried. For example, if btn_logs and btnReUpload are found but btnSubmit is not, the
    // search stops there and the message ends with id/btnSubmit.
    missingId: {
      id = R.id.btn_logs;
      ConstraintLayout btnLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnLogs == null) {
        break missingId;
      }

      id = R.id.btnReUpload;
      AppCompatTextView btnReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnReUpload == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.include_layout;
      // Fetched as a plain View because only its presence is tested here; typed access comes from
      // the nested binding built next.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Only the include root is tested against the labeled break, so checks on the included
      // layout's children are left to IncludeNoImageBinding.bind.
      IncludeNoImageBinding binding_includeLayout = IncludeNoImageBinding.bind(includeLayout);

      id = R.id.layButton;
      ConstraintLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvImagesAdditional;
      RecyclerView rvImagesAdditional = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesAdditional == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FragmentVideoInspectionBinding((ConstraintLayout) rootView, btnLogs, btnReUpload,
          btnSubmit, guidelineEnd, guidelineStart, binding_includeLayout, layButton, nestedScroll,
          rvImages, rvImagesAdditional, tvLabel);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
