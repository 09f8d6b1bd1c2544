/*
 * Binds the item_create_asset_button layout, a ConstraintLayout root holding one MaterialButton.
 * bind looks up that single button and throws with its resource name if it is absent; otherwise it
 * wraps the root and the button. Both inflate overloads go through bind.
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
import com.google.android.material.button.MaterialButton;

public final class ItemCreateAssetButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAsset;

  private ItemCreateAssetButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAsset) {
    this.rootView = rootView;
    this.btnCreateAsset = btnCreateAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are generated for the root and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAssetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAssetButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_create_asset;
      MaterialButton btnCreateAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAsset == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. With only one child to find, btn_create_asset
      // is the only id the error path can report.
      return new ItemCreateAssetButtonBinding((ConstraintLayout) rootView, btnCreateAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
