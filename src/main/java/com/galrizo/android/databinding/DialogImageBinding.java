/*
 * Holds typed, non-null references to the views of the dialog_image layout, so callers reach its
 * two buttons, guidelines, list and text views without casting. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each child by ID in a fixed
 * order and constructs the binding only once all eight are found. If any lookup fails, bind throws
 * instead of returning a partly filled object, so every public field is set whenever an instance
 * exists.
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
import com.google.android.material.textview.MaterialTextView;

public final class DialogImageBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton btnNegative;

@NonNull
public final MaterialButton btnPositive;

@NonNull
public final Guideline guidelineEnd;

@NonNull
public final Guideline guidelineStart;

@NonNull
public final ConstraintLayout llImageCard;

@NonNull
public final RecyclerView rvList;

@NonNull
public final MaterialTextView tvImageCount;

@NonNull
public final AppCompatTextView tvTitle;

/**
 * Private so that bind is the only caller; bind reaches it only after every lookup succeeded,
 * which is what makes the NonNull marks on the fields hold.
 */
private DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNegative,
    @NonNull MaterialButton btnPositive, @NonNull Guideline guidelineEnd,
    @NonNull Guideline guidelineStart, @NonNull ConstraintLayout llImageCard,
    @NonNull RecyclerView rvList, @NonNull MaterialTextView tvImageCount,
    @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.btnNegative = btnNegative;
  this.btnPositive = btnPositive;
  this.guidelineEnd = guidelineEnd;
  this.guidelineStart = guidelineStart;
  this.llImageCard = llImageCard;
  this.rvList = rvList;
  this.tvImageCount = tvImageCount;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attaching, so the root comes back detached and the caller must
  // place it in a window or container itself.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is always told not to attach, and attaching is done by hand below; the parent is
  // still passed so the inflater can build layout params suited to it. When attachToParent is
  // true, parent must not be null or addView throws NullPointerException.
  View root = inflater.inflate(R.layout.dialog_image, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogImageBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  // Each step stores its ID in id before searching, so a null result that breaks out of this block
  // leaves id naming the missing view. For example, if btn_negative is found but btn_positive is
  // not, id equals R.id.btn_positive at the break and the later views are never searched.
  missingId: {
    id = R.id.btn_negative;
    MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
    if (btnNegative == null) {
      break missingId;
    }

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

    id = R.id.ll_image_card;
    ConstraintLayout llImageCard = ViewBindings.findChildViewById(rootView, id);
    if (llImageCard == null) {
      break missingId;
    }

    id = R.id.rv_list;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      break missingId;
    }

    id = R.id.tvImageCount;
    MaterialTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
    if (tvImageCount == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only when all eight lookups found a view; the cast throws ClassCastException if the
    // root passed in is not a ConstraintLayout.
    return new DialogImageBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
        guidelineEnd, guidelineStart, llImageCard, rvList, tvImageCount, tvTitle);
  }
  // getResourceName yields a name of the form package:id/entry, and throws
  // Resources.NotFoundException if the ID has no resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
