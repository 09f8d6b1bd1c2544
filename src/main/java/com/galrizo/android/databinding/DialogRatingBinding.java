/*
 * Binds the dialog_rating layout to typed fields for one button, two guidelines, a list and a
 * title; unlike the image dialog, it has no negative button. inflate builds the tree from the
 * layout and passes its root to bind. bind checks the five children in order and throws on the
 * first one absent, so an instance exists only with all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRatingBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton btnPositive;

@NonNull
public final Guideline guidelineEnd;

@NonNull
public final Guideline guidelineStart;

@NonNull
public final RecyclerView rvList;

@NonNull
public final AppCompatTextView tvTitle;

/**
 * Only bind calls this, and only after all five lookups succeeded.
 */
private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPositive,
    @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
    @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.btnPositive = btnPositive;
  this.guidelineEnd = guidelineEnd;
  this.guidelineStart = guidelineStart;
  this.rvList = rvList;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the returned root is detached and gets no layout params from a
  // container.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is done here by hand rather than by the inflater; with attachToParent true, a null
  // parent makes addView throw NullPointerException.
  View root = inflater.inflate(R.layout.dialog_rating, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogRatingBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  // id is updated before every lookup, so after a break it holds the first absent view's ID. For
  // example, if rv_list is absent, id is R.id.rv_list and tvTitle is never searched.
  missingId: {
    id = R.id.btn_positive;
    MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
    if (btnPositive == null) {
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

    id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
    // when all children were found.
    return new DialogRatingBinding((ConstraintLayout) rootView, btnPositive, guidelineEnd,
        guidelineStart, rvList, tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
