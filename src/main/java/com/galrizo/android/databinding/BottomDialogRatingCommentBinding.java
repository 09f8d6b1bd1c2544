/*
 * Wraps the view tree of the bottom_dialog_rating_comment layout in an object whose final fields
 * point at its root ConstraintLayout and at four children found by id. Both inflate overloads end
 * in bind. bind finds every child before the private constructor runs, so an instance exists only
 * when all four are present; otherwise bind throws.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class BottomDialogRatingCommentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final MaterialTextView tvRatingName;

  private BottomDialogRatingCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView rvComments, @NonNull MaterialTextView tvRatingName) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rvComments = rvComments;
    this.tvRatingName = tvRatingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params from it, but never lets the
   * inflater attach; attaching happens below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BottomDialogRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_rating_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogRatingCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for in id, so a break leaves id naming the
    // first missing child; for example, if both guidelines are found and rvComments is not, id
    // holds R.id.rvComments.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rvComments);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvRatingName;
      MaterialTextView tvRatingName = ViewBindings.findChildViewById(rootView, R.id.tvRatingName);
      if (tvRatingName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomDialogRatingCommentBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, rvComments, tvRatingName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with a name such as one ending in :id/rvComments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
