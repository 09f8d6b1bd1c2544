/*
 * Binds the item_template_group layout, whose root is a CardView holding an image, a name label
 * and two guidelines. inflate creates the card and passes it to bind. bind casts the root once,
 * for both rootView and cvRoot, then finds the four children by id before calling the private
 * constructor. A missing child ends binding with a NullPointerException naming its id.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTemplateGroupBinding implements ViewBinding {
  /**
   * Same object as cvRoot; getRoot returns it typed as CardView, so callers can use card methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final MaterialTextView tvName;

  private ItemTemplateGroupBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgFile, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the inflater returns the card itself; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemTemplateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast expects a CardView; any other root type throws ClassCastException before a
      // single child is looked up.
      CardView cvRoot = (CardView) rootView;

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

      id = R.id.img_file;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTemplateGroupBinding((CardView) rootView, cvRoot, guidelineEnd, guidelineStart,
          imgFile, tvName);
    }
    // Reached only through a break; id names the first of the four children, in lookup order, that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
