/*
 * Binds the item_create_asset_group layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up thirteen child views by id and stores
 * them in final fields of a new instance. Whether a caller inflates from scratch or binds a root
 * it already has, both paths end in bind, so an instance always holds four TextInputEditText, five
 * MaterialTextView and four plain View references. getRoot returns the ConstraintLayout above
 * them, and a tree that lacks any of the ids makes bind throw instead of returning a partial
 * binding.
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

public final class ItemCreateAssetGroupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the root it was given to
   * ConstraintLayout before storing it here.
   */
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
   * Typed as plain View, so bind accepts a widget of any class under the view1 through view4 ids.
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
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * fields are final and keep these references for the life of the binding.
   */
  private ItemCreateAssetGroupBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent and never attaches, so the root's layout_ attributes do not become
   * layout params until some container adds the view.
   */
  @NonNull
  public static ItemCreateAssetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are built for that
   * container, while attaching is always left off there; addView runs separately and only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemCreateAssetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from etField1 through view4, and stops at the first lookup
   * that returns null: if etField3 and view2 are both absent, only etField3 is named in the
   * exception.
   */
  @NonNull
  public static ItemCreateAssetGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor and falls
    // through to the throw, while full success returns from inside the block.
    missingId: {
      id = R.id.etField1;
      TextInputEditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
        break missingId;
      }

      id = R.id.etField2;
      TextInputEditText etField2 = ViewBindings.findChildViewById(rootView, id);
      if (etField2 == null) {
        break missingId;
      }

      id = R.id.etField3;
      TextInputEditText etField3 = ViewBindings.findChildViewById(rootView, id);
      if (etField3 == null) {
        break missingId;
      }

      id = R.id.etField4;
      TextInputEditText etField4 = ViewBindings.findChildViewById(rootView, id);
      if (etField4 == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      MaterialTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvHintField1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField1 == null) {
        break missingId;
      }

      id = R.id.tvHintField2;
      MaterialTextView tvHintField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField2 == null) {
        break missingId;
      }

      id = R.id.tvHintField3;
      MaterialTextView tvHintField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField3 == null) {
        break missingId;
      }

      id = R.id.tvHintField4;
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ItemCreateAssetGroupBinding((ConstraintLayout) rootView, etField1, etField2,
          etField3, etField4, tvGroupName, tvHintField1, tvHintField2, tvHintField3, tvHintField4,
          view1, view2, view3, view4);
    }
    // getResourceName turns the failed id into its full name for the message, for example
    // "com.galrizo.android:id/etField3".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it, and callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
