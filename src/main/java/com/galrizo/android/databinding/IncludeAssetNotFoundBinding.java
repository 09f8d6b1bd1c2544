/*
 * Binds the include_asset_not_found layout, whose root ConstraintLayout is itself exposed as
 * clNoLongerAvailable alongside two guidelines, a ShapeableImageView and a label. inflate creates
 * the tree and passes its root to bind. bind checks four child IDs in order and returns the
 * binding only if all are present; otherwise it throws, naming the first missing one.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeAssetNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root view to both fields instead of looking this one
   * up.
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

  private IncludeAssetNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoLongerAvailable, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView ivNoLongerData,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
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
  public static IncludeAssetNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssetNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind casts; parent must
    // be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.include_asset_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssetNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any ID is tried.
      ConstraintLayout clNoLongerAvailable = (ConstraintLayout) rootView;

      // If both guidelines are found but iv_no_longer_data is not, the break leaves id at that ID
      // and the message ends with id/iv_no_longer_data.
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

      // Reached only when all four lookups returned views; rootView and clNoLongerAvailable are
      // passed as the same object.
      return new IncludeAssetNotFoundBinding((ConstraintLayout) rootView, clNoLongerAvailable,
          guidelineEnd, guidelineStart, ivNoLongerData, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
