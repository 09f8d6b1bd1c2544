/*
 * Holds typed references to the views of the fragment_photo_inspection layout: two image
 * RecyclerViews, a scroll view, a label, submit, re-upload and logs controls, a button container,
 * two guidelines and an included no-image layout. bind resolves eleven children by id in a fixed
 * order and throws NullPointerException at the first absent one. It wraps the include_layout view
 * in an IncludeNoImageBinding before storing it. The inflate overloads only create the view tree,
 * optionally attach it, and delegate to bind. Since only bind calls the private constructor, every
 * instance has passed the same checks.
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

/** Binding for {@code fragment_photo_inspection.xml}. */
public final class FragmentPhotoInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, not a button type; the lookup in bind casts to that class, so
   * the element with id btn_logs must be one.
   */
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
   * Binding for the included no-image layout; its inner views are read through this field, not by
   * id from this root.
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

  private FragmentPhotoInspectionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPhotoInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching goes through the explicit addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_photo_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoInspectionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the message after the block can name whichever view was
    // missing.
    int id;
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
      // Each result is cast to its declared type, so a btnSubmit id on a view that is not a
      // MaterialButton throws ClassCastException instead of taking the null path.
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
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Wrapped only after its null check; IncludeNoImageBinding.bind receives the included view,
      // and its binding replaces the raw View in the result.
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

      // All eleven lookups succeeded; the root cast still throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentPhotoInspectionBinding((ConstraintLayout) rootView, btnLogs, btnReUpload,
          btnSubmit, guidelineEnd, guidelineStart, binding_includeLayout, layButton, nestedScroll,
          rvImages, rvImagesAdditional, tvLabel);
    }
    // Example: with layButton and tvLabel both absent, the break at layButton leaves id =
    // R.id.layButton. Only that name, such as com.galrizo.android:id/layButton, is reported, and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
