/*
 * Binds the custom_spinner_layout layout, whose root is itself a MaterialTextView, so bind needs
 * no child lookup and getRoot and tvSpinner return the same view.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class CustomSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvSpinner;

  private CustomSpinnerLayoutBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the MaterialTextView itself, which bind
    // casts; parent still supplies layout params.
    View root = inflater.inflate(R.layout.custom_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MaterialTextView fails here with ClassCastException.
    MaterialTextView tvSpinner = (MaterialTextView) rootView;

    return new CustomSpinnerLayoutBinding((MaterialTextView) rootView, tvSpinner);
  }
}
