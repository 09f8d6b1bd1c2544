/*
 * Wraps the inflated activity_insection_basic_details layout, whose root is a NestedScrollView. It
 * gives typed, non-null references to a submit button, an inner ConstraintLayout, an edit field
 * with its hint, labels, a card, a RecyclerView, a divider-like view1 and five included
 * sub-layouts. Both inflate overloads pass the inflated root to bind, which resolves twenty ids in
 * a fixed order. bind hands each include's root to that sub-layout's own bind method and throws on
 * the first missing view. Two of the includes, llActual and llTransport, share one layout, so each
 * gets its own ItemTemplateDataBinding instance.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityInsectionBasicDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to
   * NestedScrollView, so the layout's root element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * A child found by id, separate from the scroll-view root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etField1;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  /**
   * Binding for the included keyboard layout, built from the view found under include_keyboard.
   */
  @NonNull
  public final LayoutKeyboardBinding includeKeyboard;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  /**
   * llActual and llTransport both come from ItemTemplateDataBinding.bind, each on a different
   * view. Their child references therefore point into separate copies of the same layout.
   */
  @NonNull
  public final ItemTemplateDataBinding llActual;

  @NonNull
  public final CardView llCard1;

  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final ItemTemplateDataBinding llTransport;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final MaterialTextView tvHintField1;

  @NonNull
  public final AppCompatTextView tvLabel1;

  /**
   * The id this field needs is tv_label2, in snake case, while its neighbours use tvLabel1,
   * tvLabel3 and tvLabel4. Renaming an id in the layout must match the R.id name used in bind, not
   * the field name.
   */
  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabel4;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, once all twenty lookups have returned non-null
   * views.
   */
  private ActivityInsectionBasicDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText etField1, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgFile,
      @NonNull LayoutKeyboardBinding includeKeyboard, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull ItemTemplateDataBinding llActual, @NonNull CardView llCard1,
      @NonNull ToolbarBinding llHeader, @NonNull ItemTemplateDataBinding llTransport,
      @NonNull RecyclerView rvSpecification, @NonNull MaterialTextView tvHintField1,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvLabel4,
      @NonNull MaterialTextView tvName, @NonNull View view1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.etField1 = etField1;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.includeKeyboard = includeKeyboard;
    this.includeLayout = includeLayout;
    this.llActual = llActual;
    this.llCard1 = llCard1;
    this.llHeader = llHeader;
    this.llTransport = llTransport;
    this.rvSpecification = rvSpecification;
    this.tvHintField1 = tvHintField1;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsectionBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsectionBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent. A given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_insection_basic_details, parent, false);
    if (attachToParent) {
      // Manual attach so that bind still receives the inflated root. parent must be non-null when
      // attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsectionBasicDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. Only a path
    // through all twenty checks reaches the return.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_field1;
      TextInputEditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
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

      id = R.id.img_file;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.include_keyboard;
      View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboard == null) {
        break missingId;
      }
      // The nested bind runs at once, before the next lookup. An exception from
      // LayoutKeyboardBinding.bind therefore surfaces even if a later id such as include_layout is
      // also missing.
      LayoutKeyboardBinding binding_includeKeyboard = LayoutKeyboardBinding.bind(includeKeyboard);

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Only the include's root view is located here. Its inner views are looked up by
      // LayoutLoadingBinding.bind.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llActual;
      View llActual = ViewBindings.findChildViewById(rootView, id);
      if (llActual == null) {
        break missingId;
      }
      // Same binding class as llTransport below, applied to a different root view.
      ItemTemplateDataBinding binding_llActual = ItemTemplateDataBinding.bind(llActual);

      id = R.id.llCard1;
      CardView llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The toolbar include is bound through ToolbarBinding, so callers reach its inner views as
      // llHeader's fields.
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.llTransport;
      View llTransport = ViewBindings.findChildViewById(rootView, id);
      if (llTransport == null) {
        break missingId;
      }
      // Second ItemTemplateDataBinding instance, independent of binding_llActual.
      ItemTemplateDataBinding binding_llTransport = ItemTemplateDataBinding.bind(llTransport);

      id = R.id.rvSpecification;
      RecyclerView rvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_hint_field1;
      MaterialTextView tvHintField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField1 == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // Looks up R.id.tv_label2, so the layout must use that exact id even though the field is
      // tvLabel2.
      id = R.id.tv_label2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout root is another type,
      // even when every child was found.
      return new ActivityInsectionBasicDetailsBinding((NestedScrollView) rootView, btnSubmit,
          clRoot, etField1, guidelineEnd, guidelineStart, imgFile, binding_includeKeyboard,
          binding_includeLayout, binding_llActual, llCard1, binding_llHeader, binding_llTransport,
          rvSpecification, tvHintField1, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvName,
          view1);
    }
    // Example: if every view up to llCard1 is found but llHeader is missing, id holds
    // R.id.llHeader. getResourceName then turns it into the full name ending in id/llHeader for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
