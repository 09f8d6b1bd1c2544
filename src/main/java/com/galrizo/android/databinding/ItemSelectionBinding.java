/*
 * Holds a typed reference to optionTxt, the one child view of the item_selection layout, and to
 * the ConstraintLayout root. The inflate overloads inflate the layout and then bind it, and bind
 * can also wrap a root inflated elsewhere. bind checks only the optionTxt id, so a built instance
 * always has that field set.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optionTxt;

  private ItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optionTxt) {
    this.rootView = rootView;
    this.optionTxt = optionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back without a parent, so the caller must attach it to a container.
   */
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true, addView attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name if optionTxt is absent, and
   * ClassCastException if it is not an AppCompatTextView or if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.optionTxt;
      AppCompatTextView optionTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionTxt == null) {
        break missingId;
      }

      return new ItemSelectionBinding((ConstraintLayout) rootView, optionTxt);
    }
    // Turns the id into its package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
