/*
 * Wraps the views of the fragment_video2 layout in one object with typed fields for two
 * guidelines, an image view and three text views. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and either
 * returns a fully populated binding or throws, naming the first absent view. Callers then use
 * getRoot to place or return the tree, and the public fields to reach its children.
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

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it refers to after bind returns.
 */
public final class FragmentVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgRotate;

  @NonNull
  public final AppCompatTextView tabToSwitch;

  private FragmentVideo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnSkip,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgRotate, @NonNull AppCompatTextView tabToSwitch) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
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
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root for its cast; when attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null test, so a break leaves id naming the first
    // view missing in this order. The message then reads like "com.galrizo.android:id/btn_skip".
    missingId: {
      id = R.id.btn_camera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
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

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      return new FragmentVideo2Binding((ConstraintLayout) rootView, btnCamera, btnSkip,
          guidelineEnd, guidelineStart, imgRotate, tabToSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
