/*
 * Wraps the asset-details layout, whose root is a NestedScrollView, and keeps a reference to each
 * of its eleven named views and to the bindings of its two included layouts. Both inflate
 * overloads end in bind, and callers that already hold an inflated root can call bind directly.
 * bind resolves every view before the private constructor runs, so a built instance never carries
 * a null field. The first view that cannot be found stops construction with an exception that
 * names that view's resource id.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAssetDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower NestedScrollView
   * type. bind casts the root it is given to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  /**
   * Holds the included layout's own binding rather than a view, so the inner views of the included
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutKeyboardBinding includeKeyboard;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final CardView llCard1;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view. That is
   * what lets each field be final and non-null.
   */
  private FragmentAssetDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgFile, @NonNull LayoutKeyboardBinding includeKeyboard,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull CardView llCard1,
      @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvSpecification,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel4,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.includeKeyboard = includeKeyboard;
    this.includeLayout = includeLayout;
    this.llCard1 = llCard1;
    this.rvAsset = rvAsset;
    this.rvSpecification = rvSpecification;
    this.tvLabel1 = tvLabel1;
    this.tvLabel4 = tvLabel4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters on the layout's root are
   * therefore not resolved against any container.
   */
  @NonNull
  public static FragmentAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root receives layout parameters suited to it.
   * attachToRoot is always false, and the view is added with addView only when attachToParent is
   * true. Either way, bind receives the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every successful path returns from inside this block. Reaching the code after it therefore
    // always means that one lookup returned null.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the views below rootView, not rootView itself.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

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

      id = R.id.include_keyboard;
      // Included layouts are fetched as plain Views and then wrapped by their own bind. That
      // nested bind can throw for its own missing children before the remaining views here are
      // checked.
      View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_includeKeyboard = LayoutKeyboardBinding.bind(includeKeyboard);

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.ll_card_1;
      CardView llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.rvAsset;
      RecyclerView rvAsset = ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.rvSpecification;
      RecyclerView rvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecification == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      AppCompatTextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a NestedScrollView. A root of any other type
      // fails here with a ClassCastException.
      return new FragmentAssetDetailsBinding((NestedScrollView) rootView, btnSubmit, clRoot,
          guidelineEnd, guidelineStart, imgFile, binding_includeKeyboard, binding_includeLayout,
          llCard1, rvAsset, rvSpecification, tvLabel1, tvLabel4, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Lookups
    // run in a fixed order, so if both tvLabel1 and tvName are missing, only tvLabel1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
