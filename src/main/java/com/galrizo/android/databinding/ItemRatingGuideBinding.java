/*
 * Holds typed references to the item_rating_guide layout's two guidelines, its option1 text and
 * its tvName text. It has the same path as the other item bindings: the inflate overloads inflate
 * the layout and call bind, and bind checks each id in a fixed order. The first missing id stops
 * the checks and is thrown with its resource name, so a built instance never has a null field.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemRatingGuideBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, and a ConstraintLayout because bind casts the root
   * before it stores it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView option1;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Only bind constructs instances, after it has null-checked all four views.
   */
  private ItemRatingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatTextView option1, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.option1 = option1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent or attach, the root comes back detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, and that call throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_rating_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds these four ids, such as one inflated elsewhere. It throws
   * NullPointerException on an absent id, and ClassCastException if a view or the root has the
   * wrong class.
   */
  @NonNull
  public static ItemRatingGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Setting id before each lookup lets a break carry the failing id out. With tvName absent, the
    // first three lookups succeed and the message names tvName.
    missingId: {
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

      id = R.id.option1;
      AppCompatTextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRatingGuideBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          option1, tvName);
    }
    // Turns the id into its package:type/entry resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
