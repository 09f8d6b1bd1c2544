/*
 * Holds typed references to the views of the fragment_photo layout: three text-view buttons, two
 * guidelines, a rotate image and tabToSwitch. Callers obtain an instance from inflate, which
 * builds the tree and calls bind, or from bind on an existing root. bind requires all seven
 * children and throws NullPointerException naming the first absent one, so every public field of a
 * returned instance is non-null.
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

/** Binding for {@code fragment_photo.xml}. */
public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSkip;

  /**
   * Guidelines are found by id like the other views, so a layout that drops either one makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgRotate;

  @NonNull
  public final AppCompatTextView tabToSwitch;

  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSkip, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgRotate,
      @NonNull AppCompatTextView tabToSwitch) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgRotate = imgRotate;
    this.tabToSwitch = tabToSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater use parent for layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips to the throw
    // after the block, while success returns from inside it.
    missingId: {
      id = R.id.btn_camera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_Next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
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

      id = R.id.img_rotate;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.tabToSwitch;
      AppCompatTextView tabToSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabToSwitch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast makes a root that is not a
      // ConstraintLayout throw ClassCastException.
      return new FragmentPhotoBinding((ConstraintLayout) rootView, btnCamera, btnNext, btnSkip,
          guidelineEnd, guidelineStart, imgRotate, tabToSwitch);
    }
    // Example: with btn_skip absent, btn_camera and btn_Next are found, id ends as R.id.btn_skip,
    // and the message is "Missing required view with ID: " followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
