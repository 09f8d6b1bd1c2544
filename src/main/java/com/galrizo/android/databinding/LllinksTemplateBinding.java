/*
 * Holds the views of the links template layout under a ConstraintLayout root: two guidelines, a
 * file image, a card, a text view for the link name and a RecyclerView for the links. Either
 * inflate overload builds the tree and calls bind. bind resolves the six children in alphabetical
 * order and returns the holder, or throws a NullPointerException with the resource name of the
 * first missing one. Nothing here sets the list's adapter or layout manager.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class LllinksTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final CardView llCard1;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final MaterialTextView tvLinkName;

  private LllinksTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgFile, @NonNull CardView llCard1,
      @NonNull RecyclerView rvLinks, @NonNull MaterialTextView tvLinkName) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.llCard1 = llCard1;
    this.rvLinks = rvLinks;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LllinksTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout are not applied, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LllinksTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the template root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.lllinks_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LllinksTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.imgFile;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.llCard1;
      CardView llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.rv_links;
      // Found only if rv_links is a descendant of the root, since the root itself is never
      // matched. A missing list stops binding here, after the two guidelines, the image and the
      // card were found.
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.tvLinkName;
      MaterialTextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; otherwise a
      // ClassCastException is raised instead of the missing-ID error.
      return new LllinksTemplateBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          imgFile, llCard1, rvLinks, tvLinkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
