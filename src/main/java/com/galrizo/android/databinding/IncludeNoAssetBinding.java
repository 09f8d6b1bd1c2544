/*
 * Binds the include_no_asset layout, exposing a MaterialButton, a ShapeableImageView, a label and
 * two guidelines, with the root ConstraintLayout exposed again as clNoLongerAvailable. The inflate
 * overloads create the tree and pass its root to bind. bind resolves five child IDs in order and
 * builds the binding only if all resolve; otherwise it throws, naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeNoAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAsset;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout clNoLongerAvailable;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView ivNoLongerData;

  @NonNull
  public final AppCompatTextView tvLabel;

  private IncludeNoAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAsset, @NonNull ConstraintLayout clNoLongerAvailable,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ShapeableImageView ivNoLongerData, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnCreateAsset = btnCreateAsset;
    this.clNoLongerAvailable = clNoLongerAvailable;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivNoLongerData = ivNoLongerData;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and stays unattached; the
    // caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root for bind's cast; when
    // attachToParent is true, parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.include_no_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the root cast, so a missing button is reported by name even
      // if the root has a different class; if only btnCreateAsset is absent, the message ends with
      // id/btnCreateAsset.
      id = R.id.btnCreateAsset;
      MaterialButton btnCreateAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAsset == null) {
        break missingId;
      }

      // The cast leaves id at btnCreateAsset; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the button lookup has succeeded.
      ConstraintLayout clNoLongerAvailable = (ConstraintLayout) rootView;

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

      id = R.id.iv_no_longer_data;
      ShapeableImageView ivNoLongerData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLongerData == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new IncludeNoAssetBinding((ConstraintLayout) rootView, btnCreateAsset,
          clNoLongerAvailable, guidelineEnd, guidelineStart, ivNoLongerData, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
