/*
 * Gives typed, non-null access to each id-bearing view of the activity_sell_with_galrizo layout.
 * Both inflate overloads inflate that layout without attaching it, optionally add it to a parent,
 * and then hand the root to bind. bind resolves every id below the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Two included layouts are
 * exposed through LayoutLoadingBinding and ToolbarBinding objects rather than as raw views.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of R.layout.activity_sell_with_galrizo. Every field is final and is set once in
 * the private constructor. Instances therefore come only from inflate or bind, and a binding never
 * mixes views from two trees.
 */
public final class ActivitySellWithGalrizoBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAsset;

  @NonNull
  public final TextInputEditText etField1;

  /**
   * Declared as AppCompatTextView, unlike etField1, etField3 and etField4, so only TextView
   * methods are available through this field.
   */
  @NonNull
  public final AppCompatTextView etField2;

  @NonNull
  public final TextInputEditText etField3;

  @NonNull
  public final TextInputEditText etField4;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the object that LayoutLoadingBinding.bind returned for the view found under
   * R.id.include_layout, not that view itself.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final CardView llCard1;

  @NonNull
  public final CardView llCard2;

  /**
   * Holds the object ToolbarBinding.bind returned for the view found under R.id.llHeader.
   */
  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final MaterialTextView tvAssetDescription;

  @NonNull
  public final MaterialTextView tvAssetDescription1;

  @NonNull
  public final AppCompatTextView tvHintDollar;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final MaterialTextView tvHintField2;

  @NonNull
  public final MaterialTextView tvHintField3;

  @NonNull
  public final MaterialTextView tvHintField4;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvName1;

  /**
   * view1 to view4 are typed only as View, so a widget of any class at these ids passes the lookup
   * in bind. Callers need a cast to use subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivitySellWithGalrizoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAsset, @NonNull TextInputEditText etField1,
      @NonNull AppCompatTextView etField2, @NonNull TextInputEditText etField3,
      @NonNull TextInputEditText etField4, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull CardView llCard1, @NonNull CardView llCard2, @NonNull ToolbarBinding llHeader,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull MaterialTextView tvAssetDescription, @NonNull MaterialTextView tvAssetDescription1,
      @NonNull AppCompatTextView tvHintDollar, @NonNull MaterialTextView tvHintField1,
      @NonNull MaterialTextView tvHintField2, @NonNull MaterialTextView tvHintField3,
      @NonNull MaterialTextView tvHintField4, @NonNull AppCompatTextView tvLabel1,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvName1, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnCreateAsset = btnCreateAsset;
    this.etField1 = etField1;
    this.etField2 = etField2;
    this.etField3 = etField3;
    this.etField4 = etField4;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeLayout = includeLayout;
    this.llCard1 = llCard1;
    this.llCard2 = llCard2;
    this.llHeader = llHeader;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.tvAssetDescription = tvAssetDescription;
    this.tvAssetDescription1 = tvAssetDescription1;
    this.tvHintDollar = tvHintDollar;
    this.tvHintField1 = tvHintField1;
    this.tvHintField2 = tvHintField2;
    this.tvHintField3 = tvHintField3;
    this.tvHintField4 = tvHintField4;
    this.tvLabel1 = tvLabel1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind cast and stored; no copy is made.
    return rootView;
  }

  @NonNull
  public static ActivitySellWithGalrizoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout root's
    // own layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellWithGalrizoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. A non-null parent is used only to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sell_with_galrizo, parent, false);
    // Attaching by hand keeps root as the value given to bind. Passing true with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing id throws here with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated activity_sell_with_galrizo tree. Lookups run in the listed order and
   * stop at the first absent id, so only that id is reported even when several are missing.
   */
  @NonNull
  public static ActivitySellWithGalrizoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id whose lookup failed.
    missingId: {
      // id is reassigned before each lookup so that, on failure, it names exactly the view that
      // was not found.
      id = R.id.btnCreateAsset;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none has the id. The generic result is cast to MaterialButton on assignment, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      MaterialButton btnCreateAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAsset == null) {
        break missingId;
      }

      id = R.id.et_field1;
      TextInputEditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
        break missingId;
      }

      id = R.id.et_field2;
      AppCompatTextView etField2 = ViewBindings.findChildViewById(rootView, id);
      if (etField2 == null) {
        break missingId;
      }

      id = R.id.et_field3;
      TextInputEditText etField3 = ViewBindings.findChildViewById(rootView, id);
      if (etField3 == null) {
        break missingId;
      }

      id = R.id.et_field4;
      TextInputEditText etField4 = ViewBindings.findChildViewById(rootView, id);
      if (etField4 == null) {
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

      id = R.id.include_layout;
      // Looked up as a plain View because the field stores a binding object. Here only the view's
      // presence is checked.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs only after the presence check, so LayoutLoadingBinding.bind never gets null from this
      // method.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llCard1;
      CardView llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.llCard2;
      CardView llCard2 = ViewBindings.findChildViewById(rootView, id);
      if (llCard2 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.tv_asset_description;
      MaterialTextView tvAssetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDescription == null) {
        break missingId;
      }

      id = R.id.tv_asset_description1;
      MaterialTextView tvAssetDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDescription1 == null) {
        break missingId;
      }

      id = R.id.tvHintDollar;
      AppCompatTextView tvHintDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDollar == null) {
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

      id = R.id.tvLabel1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      MaterialTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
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

      // The ConstraintLayout cast runs only after all 27 lookups succeed. A root of another class
      // then fails here with ClassCastException rather than the missing-id error.
      return new ActivitySellWithGalrizoBinding((ConstraintLayout) rootView, btnCreateAsset,
          etField1, etField2, etField3, etField4, guidelineEnd, guidelineStart,
          binding_includeLayout, llCard1, llCard2, binding_llHeader, radioButton1, radioButton2,
          tvAssetDescription, tvAssetDescription1, tvHintDollar, tvHintField1, tvHintField2,
          tvHintField3, tvHintField4, tvLabel1, tvName, tvName1, view1, view2, view3, view4);
    }
    // getResourceName gives the full package:type/entry form. For example, if tv_name alone is
    // absent, every earlier lookup succeeds, id is R.id.tv_name on the break, and the message ends
    // with the app package followed by :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks one of these ids
    // fails at bind time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
