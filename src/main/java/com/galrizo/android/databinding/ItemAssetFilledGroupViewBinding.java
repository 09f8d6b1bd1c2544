/*
 * Binds the item_asset_filled_group_view layout to typed fields: a ConstraintLayout holding a
 * group title, four input fields, four hint labels and four plain views. bind searches all
 * thirteen children by ID in a fixed order (fields first, then the title, hints and plain views)
 * and throws on the first one missing. Only after all are found is the root cast and the binding
 * built. inflate creates the tree and delegates to bind.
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

public final class ItemAssetFilledGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etField1;

  @NonNull
  public final TextInputEditText etField2;

  @NonNull
  public final TextInputEditText etField3;

  @NonNull
  public final TextInputEditText etField4;

  @NonNull
  public final MaterialTextView tvGroupName;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final MaterialTextView tvHintField2;

  @NonNull
  public final MaterialTextView tvHintField3;

  @NonNull
  public final MaterialTextView tvHintField4;

  /**
   * Declared as plain View, so the lookup accepts any view type for view1 through view4.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameter order matches the lookup order in bind. The constructor is private, so bind is the
   * only way to obtain an instance.
   */
  private ItemAssetFilledGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etField1, @NonNull TextInputEditText etField2,
      @NonNull TextInputEditText etField3, @NonNull TextInputEditText etField4,
      @NonNull MaterialTextView tvGroupName, @NonNull MaterialTextView tvHintField1,
      @NonNull MaterialTextView tvHintField2, @NonNull MaterialTextView tvHintField3,
      @NonNull MaterialTextView tvHintField4, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.etField1 = etField1;
    this.etField2 = etField2;
    this.etField3 = etField3;
    this.etField4 = etField4;
    this.tvGroupName = tvGroupName;
    this.tvHintField1 = tvHintField1;
    this.tvHintField2 = tvHintField2;
    this.tvHintField3 = tvHintField3;
    this.tvHintField4 = tvHintField4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFilledGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFilledGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves the view unattached. addView
    // below attaches it when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_filled_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFilledGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, so leaving the block by break leaves id naming the
    // missing view. For instance, with all four fields present but tv_group_name absent, the eight
    // later lookups are skipped and the message names tv_group_name.
    missingId: {
      id = R.id.et_field_1;
      TextInputEditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
        break missingId;
      }

      id = R.id.et_field_2;
      TextInputEditText etField2 = ViewBindings.findChildViewById(rootView, id);
      if (etField2 == null) {
        break missingId;
      }

      id = R.id.et_field_3;
      TextInputEditText etField3 = ViewBindings.findChildViewById(rootView, id);
      if (etField3 == null) {
        break missingId;
      }

      id = R.id.et_field_4;
      TextInputEditText etField4 = ViewBindings.findChildViewById(rootView, id);
      if (etField4 == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      // Checked fifth, so a missing group title is reported only when all four inputs exist.
      MaterialTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_hint_field_1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_field_2;
      MaterialTextView tvHintField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_field_3;
      MaterialTextView tvHintField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_field_4;
      MaterialTextView tvHintField4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all thirteen lookups, so a wrong root type surfaces
      // as ClassCastException only when every child was found.
      return new ItemAssetFilledGroupViewBinding((ConstraintLayout) rootView, etField1, etField2,
          etField3, etField4, tvGroupName, tvHintField1, tvHintField2, tvHintField3, tvHintField4,
          view1, view2, view3, view4);
    }
    // Reports the missing view by resource name rather than numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
