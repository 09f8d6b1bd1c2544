/*
 * Wraps the inflated activity_inspect layout and gives typed, non-null references to two
 * guidelines, a line image, four numbered image/text pairs, an id text, a fragment container and
 * two included sub-layouts. Both inflate overloads hand the inflated root to bind. bind resolves
 * fifteen ids in a fixed order, binds the loading and toolbar includes through their own binding
 * classes, and throws naming the first missing id. Any fragment shown inside navHostFragment is
 * not reached through this class; it only holds the container view.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ActivityInspectBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only via getRoot. bind casts it to ConstraintLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgLine1;

  /**
   * imgStep1 to imgStep4 pair with txtStep1 to txtStep4 by number. bind finds all four images
   * before any of the texts.
   */
  @NonNull
  public final AppCompatImageView imgStep1;

  @NonNull
  public final AppCompatImageView imgStep2;

  @NonNull
  public final AppCompatImageView imgStep3;

  @NonNull
  public final AppCompatImageView imgStep4;

  /**
   * Binding object for the included loading layout, not the raw include view.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final ToolbarBinding llHeader;

  /**
   * Only the container view is held here. Fragment lookup and navigation setup must go through the
   * fragment manager, not this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView txtStep1;

  @NonNull
  public final AppCompatTextView txtStep2;

  @NonNull
  public final AppCompatTextView txtStep3;

  @NonNull
  public final AppCompatTextView txtStep4;

  /**
   * Private so that every instance comes from bind after all fifteen lookups have succeeded.
   */
  private ActivityInspectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgLine1, @NonNull AppCompatImageView imgStep1,
      @NonNull AppCompatImageView imgStep2, @NonNull AppCompatImageView imgStep3,
      @NonNull AppCompatImageView imgStep4, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull ToolbarBinding llHeader, @NonNull FragmentContainerView navHostFragment,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView txtStep1,
      @NonNull AppCompatTextView txtStep2, @NonNull AppCompatTextView txtStep3,
      @NonNull AppCompatTextView txtStep4) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgLine1 = imgLine1;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgStep4 = imgStep4;
    this.includeLayout = includeLayout;
    this.llHeader = llHeader;
    this.navHostFragment = navHostFragment;
    this.tvId = tvId;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStep4 = txtStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; with true it would return the parent, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_inspect, parent, false);
    if (attachToParent) {
      // Attaching here instead of in inflate keeps root as the bound view. parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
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

      id = R.id.img_line1;
      AppCompatImageView imgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.img_step1;
      AppCompatImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step2;
      AppCompatImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step3;
      AppCompatImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.img_step4;
      AppCompatImageView imgStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep4 == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The loading include is bound right after it is found. Its exceptions surface before
      // llHeader or any later id is checked.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Inner toolbar views are resolved by ToolbarBinding.bind and reached through the llHeader
      // field.
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.navHostFragment;
      // The container is found like any other child. Whether it holds a fragment yet has no effect
      // on binding.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.txt_step1;
      AppCompatTextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txt_step2;
      AppCompatTextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txt_step3;
      AppCompatTextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      id = R.id.txt_step4;
      AppCompatTextView txtStep4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, even
      // when every child was found.
      return new ActivityInspectBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          imgLine1, imgStep1, imgStep2, imgStep3, imgStep4, binding_includeLayout, binding_llHeader,
          navHostFragment, tvId, txtStep1, txtStep2, txtStep3, txtStep4);
    }
    // Example: with all images present but txt_step3 missing, id holds R.id.txt_step3. The
    // exception message then ends with that id's full resource name, ending in id/txt_step3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
