/*
 * Binds the item_asset_log layout: a ConstraintLayout root with a ShapeableImageView and three
 * MaterialTextViews. Each instance is created only by bind, after all four children are found, so
 * its public fields are never null. inflate supplies the root and calls bind, and getRoot returns
 * that same root.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssetLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivModifierImage;

  @NonNull
  public final MaterialTextView tvModification;

  @NonNull
  public final MaterialTextView tvModificationDate;

  @NonNull
  public final MaterialTextView tvModifierName;

  private ItemAssetLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivModifierImage, @NonNull MaterialTextView tvModification,
      @NonNull MaterialTextView tvModificationDate, @NonNull MaterialTextView tvModifierName) {
    this.rootView = rootView;
    this.ivModifierImage = ivModifierImage;
    this.tvModification = tvModification;
    this.tvModificationDate = tvModificationDate;
    this.tvModifierName = tvModifierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that addView below adds the root only
    // once. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_asset_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that must already contain the log item's views. A root from another layout fails
   * on the first missing id, and a non-ConstraintLayout root fails at the cast below.
   */
  @NonNull
  public static ItemAssetLogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_modifier_image;
      ShapeableImageView ivModifierImage = ViewBindings.findChildViewById(rootView, id);
      if (ivModifierImage == null) {
        break missingId;
      }

      id = R.id.tv_modification;
      MaterialTextView tvModification = ViewBindings.findChildViewById(rootView, id);
      if (tvModification == null) {
        break missingId;
      }

      id = R.id.tv_modification_date;
      MaterialTextView tvModificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvModificationDate == null) {
        break missingId;
      }

      id = R.id.tv_modifier_name;
      MaterialTextView tvModifierName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierName == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded.
      return new ItemAssetLogBinding((ConstraintLayout) rootView, ivModifierImage, tvModification,
          tvModificationDate, tvModifierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException carrying the resolved name. For
    // example, when the tv_modification_date lookup failed, the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
