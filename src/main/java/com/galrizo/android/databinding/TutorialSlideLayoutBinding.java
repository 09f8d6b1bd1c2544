/*
 * Holds the views of a tutorial slide: a title, a description and an image, plus two inner
 * ConstraintLayout containers. Either inflate overload builds the slide layout and calls bind.
 * bind resolves the five children by ID and then casts the root. Any missing child stops binding
 * with a NullPointerException carrying the resource name of its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class TutorialSlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tutorialDescription;

  @NonNull
  public final ConstraintLayout tutorialDetailContainer;

  @NonNull
  public final AppCompatImageView tutorialImage;

  @NonNull
  public final ConstraintLayout tutorialImageContainer;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  private TutorialSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tutorialDescription,
      @NonNull ConstraintLayout tutorialDetailContainer, @NonNull AppCompatImageView tutorialImage,
      @NonNull ConstraintLayout tutorialImageContainer, @NonNull AppCompatTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialDetailContainer = tutorialDetailContainer;
    this.tutorialImage = tutorialImage;
    this.tutorialImageContainer = tutorialImageContainer;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The slide is returned detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the slide root instead of the parent, which is what
    // bind needs. The optional addView call then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlideLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tutorialDescription;
      AppCompatTextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorialDetailContainer;
      // Inner containers are searched as descendants like any other view. Only the root is never
      // matched by findChildViewById, so neither container can be the root.
      ConstraintLayout tutorialDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDetailContainer == null) {
        break missingId;
      }

      id = R.id.tutorialImage;
      AppCompatImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorialImageContainer;
      ConstraintLayout tutorialImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageContainer == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      AppCompatTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups, so a wrong root type surfaces
      // only once every child was found.
      return new TutorialSlideLayoutBinding((ConstraintLayout) rootView, tutorialDescription,
          tutorialDetailContainer, tutorialImage, tutorialImageContainer, tutorialTitle);
    }
    // For example, a missing tutorialImage leaves id at that ID here, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
