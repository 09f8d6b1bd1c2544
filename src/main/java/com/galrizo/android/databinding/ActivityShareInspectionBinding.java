/*
 * Gives typed, non-null access to the id-bearing views of the activity_share_inspection layout,
 * including two RecyclerViews, a search field and nested ConstraintLayouts. Construction takes one
 * path: either inflate overload inflates the layout, optionally attaches it, and passes the root
 * to bind. bind checks each id in turn and builds the instance only when all of them resolve. If
 * one is missing, it throws a NullPointerException naming that id. The toolbar and loading
 * includes are held as ToolbarBinding and LayoutLoadingBinding objects.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Immutable holder: every field is final and set once by the private constructor. Instances
 * therefore come only from inflate or bind, and each one refers to views of a single tree.
 */
public final class ActivityShareInspectionBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. It is distinct from layEdit and laySearch, which are
   * ConstraintLayouts nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView crossImg;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgStep1;

  /**
   * Holds what LayoutLoadingBinding.bind returned for the include_layout view, not the view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final AppCompatCheckBox ivCheckBox;

  /**
   * Looked up by R.id.layEdit among the root's children. It is never the root itself, because
   * findChildViewById does not check the root's own id.
   */
  @NonNull
  public final ConstraintLayout layEdit;

  @NonNull
  public final ConstraintLayout laySearch;

  @NonNull
  public final CardView laySearchCard;

  @NonNull
  public final ToolbarBinding llHeader;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final RecyclerView rvAssignInspection;

  @NonNull
  public final RecyclerView rvUserAccess;

  @NonNull
  public final MaterialTextView tvCopy;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtUser;

  /**
   * Called only from bind, after all eighteen lookups have succeeded, so no field is ever null.
   */
  private ActivityShareInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatImageView crossImg,
      @NonNull TextInputEditText etSearch, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgStep1,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull AppCompatCheckBox ivCheckBox,
      @NonNull ConstraintLayout layEdit, @NonNull ConstraintLayout laySearch,
      @NonNull CardView laySearchCard, @NonNull ToolbarBinding llHeader,
      @NonNull ProgressBar progressBarLogin, @NonNull RecyclerView rvAssignInspection,
      @NonNull RecyclerView rvUserAccess, @NonNull MaterialTextView tvCopy,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtUser) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.crossImg = crossImg;
    this.etSearch = etSearch;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgStep1 = imgStep1;
    this.includeLayout = includeLayout;
    this.ivCheckBox = ivCheckBox;
    this.layEdit = layEdit;
    this.laySearch = laySearch;
    this.laySearchCard = laySearchCard;
    this.llHeader = llHeader;
    this.progressBarLogin = progressBarLogin;
    this.rvAssignInspection = rvAssignInspection;
    this.rvUserAccess = rvUserAccess;
    this.tvCopy = tvCopy;
    this.txtEdit = txtEdit;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams can be derived, so the root's layout_ attributes are
    // ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root and not parent. A
    // non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_share_inspection, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing id throws with the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, and id keeps the last id that was tried.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null when no child of rootView has this id. The generic result
      // is cast to MaterialButton on assignment, so a view of another class throws
      // ClassCastException rather than breaking out.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.crossImg;
      AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.img_step1;
      AppCompatImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Fetched as a plain View; only its presence matters before it is wrapped.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Reached only when includeLayout is non-null, so the wrapping call never gets null from
      // here.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.ivCheckBox;
      AppCompatCheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.layEdit;
      ConstraintLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.laySearch;
      ConstraintLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.laySearchCard;
      CardView laySearchCard = ViewBindings.findChildViewById(rootView, id);
      if (laySearchCard == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Same pattern as the loading include: the view must exist before ToolbarBinding.bind is
      // called.
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.rvAssignInspection;
      RecyclerView rvAssignInspection = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignInspection == null) {
        break missingId;
      }

      id = R.id.rvUserAccess;
      RecyclerView rvUserAccess = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAccess == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      MaterialTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong class fails only after every
      // id was found.
      return new ActivityShareInspectionBinding((ConstraintLayout) rootView, btnSubmit, crossImg,
          etSearch, guidelineEnd, guidelineStart, imgStep1, binding_includeLayout, ivCheckBox,
          layEdit, laySearch, laySearchCard, binding_llHeader, progressBarLogin, rvAssignInspection,
          rvUserAccess, tvCopy, txtEdit, txtUser);
    }
    // For example, if rvUserAccess alone is missing, id is R.id.rvUserAccess on the break, and the
    // message ends with the package name followed by :id/rvUserAccess.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks one of these ids fails when bind runs, not at first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
