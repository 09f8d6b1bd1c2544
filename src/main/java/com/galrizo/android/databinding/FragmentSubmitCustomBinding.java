/*
 * Binds the fragment_submit_custom layout: its ConstraintLayout root, a RichEditor for the note,
 * formatting text views, buttons, a RecyclerView of images, guidelines, and two included layouts
 * exposed as their own binding objects. The inflate overloads build the tree and delegate to bind,
 * which checks each required view by id in field order and throws naming the first one absent. The
 * root is stored twice, as rootView and as clRoot, so both fields refer to the same
 * ConstraintLayout.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentSubmitCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout under the id btn_logs, not a Button subclass, so it is typed and handled as
   * a layout.
   */
  @NonNull
  public final ConstraintLayout btnLogs;

  @NonNull
  public final AppCompatTextView btnReUpload;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Editor view from the jp.wasabeef.richeditor library, found by the id etNote like the platform
   * widgets.
   */
  @NonNull
  public final RichEditor etNote;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Wraps the view found under include_keyboard, so that layout's children are reached through
   * this nested binding.
   */
  @NonNull
  public final LayoutKeyboardBinding includeKeyboard;

  /**
   * Wraps the view found under include_layout in a LayoutLoadingBinding.
   */
  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final ConstraintLayout layButton;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final FrameLayout noteFrame;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final AppCompatTextView tvBold;

  /**
   * Typed as an AppCompatImageView, not a text view, as bind's lookup requires.
   */
  @NonNull
  public final AppCompatImageView tvHightlight;

  /**
   * A MaterialTextView, unlike the AppCompatTextView fields around it.
   */
  @NonNull
  public final MaterialTextView tvHintField3;

  @NonNull
  public final AppCompatTextView tvItalic;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvStrike;

  @NonNull
  public final AppCompatTextView tvUnderline;

  /**
   * Held as a plain View, so callers cast it themselves if they need a subtype.
   */
  @NonNull
  public final View view1;

  private FragmentSubmitCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLogs, @NonNull AppCompatTextView btnReUpload,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clRoot, @NonNull RichEditor etNote,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgInfo, @NonNull LayoutKeyboardBinding includeKeyboard,
      @NonNull LayoutLoadingBinding includeLayout, @NonNull ConstraintLayout layButton,
      @NonNull LinearLayout llOption, @NonNull FrameLayout noteFrame,
      @NonNull RecyclerView rvImages, @NonNull AppCompatTextView tvBold,
      @NonNull AppCompatImageView tvHightlight, @NonNull MaterialTextView tvHintField3,
      @NonNull AppCompatTextView tvItalic, @NonNull AppCompatTextView tvLabel1,
      @NonNull AppCompatTextView tvLabel2, @NonNull AppCompatTextView tvStrike,
      @NonNull AppCompatTextView tvUnderline, @NonNull View view1) {
    this.rootView = rootView;
    this.btnLogs = btnLogs;
    this.btnReUpload = btnReUpload;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.etNote = etNote;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgInfo = imgInfo;
    this.includeKeyboard = includeKeyboard;
    this.includeLayout = includeLayout;
    this.layButton = layButton;
    this.llOption = llOption;
    this.noteFrame = noteFrame;
    this.rvImages = rvImages;
    this.tvBold = tvBold;
    this.tvHightlight = tvHightlight;
    this.tvHintField3 = tvHintField3;
    this.tvItalic = tvItalic;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvStrike = tvStrike;
    this.tvUnderline = tvUnderline;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment happens below when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_submit_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitCustomBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Every break out of this block jumps to the throw below with id naming the failed lookup, and
    // the lookups that follow it never run.
    missingId: {
      id = R.id.btn_logs;
      ConstraintLayout btnLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnLogs == null) {
        break missingId;
      }

      id = R.id.btnReUpload;
      AppCompatTextView btnReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnReUpload == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No id is assigned here, so if the root is not a ConstraintLayout this cast throws
      // ClassCastException rather than producing the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.etNote;
      RichEditor etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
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

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.include_keyboard;
      View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboard == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found; if a later view is missing, this
      // nested binding is discarded along with the others.
      LayoutKeyboardBinding binding_includeKeyboard = LayoutKeyboardBinding.bind(includeKeyboard);

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Same pattern as the keyboard include: find the included root by id, then wrap it in its
      // binding type.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.layButton;
      ConstraintLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.noteFrame;
      FrameLayout noteFrame = ViewBindings.findChildViewById(rootView, id);
      if (noteFrame == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvBold;
      AppCompatTextView tvBold = ViewBindings.findChildViewById(rootView, id);
      if (tvBold == null) {
        break missingId;
      }

      id = R.id.tvHightlight;
      // The lookup returns an AppCompatImageView, matching the field type despite the tv prefix.
      AppCompatImageView tvHightlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHightlight == null) {
        break missingId;
      }

      id = R.id.tvHintField3;
      MaterialTextView tvHintField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintField3 == null) {
        break missingId;
      }

      id = R.id.tvItalic;
      AppCompatTextView tvItalic = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvStrike;
      AppCompatTextView tvStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvStrike == null) {
        break missingId;
      }

      id = R.id.tvUnderline;
      AppCompatTextView tvUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderline == null) {
        break missingId;
      }

      id = R.id.view1;
      // The last lookup: once it succeeds, every required view has been found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and clRoot end up as the same
      // instance.
      return new FragmentSubmitCustomBinding((ConstraintLayout) rootView, btnLogs, btnReUpload,
          btnSubmit, clRoot, etNote, guidelineEnd, guidelineStart, imgInfo, binding_includeKeyboard,
          binding_includeLayout, layButton, llOption, noteFrame, rvImages, tvBold, tvHightlight,
          tvHintField3, tvItalic, tvLabel1, tvLabel2, tvStrike, tvUnderline, view1);
    }
    // Example: if only tvBold is absent, the thirteen lookups before it succeed, id becomes
    // R.id.tvBold, the eight lookups after it are skipped, and the message names
    // package:id/tvBold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
