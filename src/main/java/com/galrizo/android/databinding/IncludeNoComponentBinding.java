/*
 * Binds the include_no_component layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds each required child by ID and returns a binding holding them, or
 * throws naming the first ID it could not find. The root must be a ConstraintLayout and serves as
 * both getRoot() and clNoLongerAvailable.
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

public final class IncludeNoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private IncludeNoComponentBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeNoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attaching is done by hand below, so passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_no_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if guidelineStart is absent, ivNoLongerData and tvLabel are never searched and the message
    // names guidelineStart.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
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

      return new IncludeNoComponentBinding((ConstraintLayout) rootView, clNoLongerAvailable,
          guidelineEnd, guidelineStart, ivNoLongerData, tvLabel);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
