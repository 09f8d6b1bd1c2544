/*
 * Holds the views of the loading layout that also shows a text label: two guidelines, the progress
 * bar, the label, the overlay view and the root container. bind walks the IDs in a fixed order and
 * exposes the root under both rootView and loadingMain. It either returns the holder or throws,
 * naming the first ID it could not resolve. inflate only creates the view tree and delegates to
 * bind.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class LayoutLoadingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout loadingMain;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View viewLoading;

  private LayoutLoadingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout loadingMain, @NonNull ProgressBar progressLoader,
      @NonNull AppCompatTextView tvLabel, @NonNull View viewLoading) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingMain = loadingMain;
    this.progressLoader = progressLoader;
    this.tvLabel = tvLabel;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching then happens explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched, so a break
      // reports that exact ID.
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

      // findChildViewById never matches the root itself, so the root container is obtained by
      // casting. loadingMain and rootView therefore end up as the same object.
      ConstraintLayout loadingMain = (ConstraintLayout) rootView;

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The label is looked up under tvLabel, a camel-case ID unlike the snake-case
      // progress_loader and view_loading. Renaming any of these IDs in the layout must be matched
      // here.
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new LayoutLoadingTextBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          loadingMain, progressLoader, tvLabel, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
