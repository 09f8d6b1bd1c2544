/*
 * Binds the item_create_asset_multiline_text layout. inflate builds the views and passes the root
 * to bind, which finds one TextInputEditText, one MaterialTextView and one plain View by id and
 * wraps them, together with the ConstraintLayout root, in a new instance. bind throws rather than
 * return an instance with a lookup that failed.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCreateAssetMultilineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final MaterialTextView tvHintField;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after each of its three lookups has returned a view, so none of these
   * fields is null.
   */
  private ItemCreateAssetMultilineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField, @NonNull MaterialTextView tvHintField,
      @NonNull View view) {
    this.rootView = rootView;
    this.etField = etField;
    this.tvHintField = tvHintField;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetMultilineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params, and the inflater never attaches; addView runs
   * only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemCreateAssetMultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_multiline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAssetMultilineTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etField;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.tvHintField;
      MaterialTextView tvHintField = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemCreateAssetMultilineTextBinding((ConstraintLayout) rootView, etField,
          tvHintField, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
