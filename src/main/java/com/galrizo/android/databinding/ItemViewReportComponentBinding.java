/*
 * Binds the item_view_report_component layout, whose root is a CardView, to six typed child
 * fields, including one RecyclerView. inflate builds the tree and passes the root to bind. bind
 * finds each child by id, throws with the first missing view's resource name, and otherwise
 * returns a holder whose fields stay fixed.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only via bind, so every field is non-null.
 */
@SuppressWarnings("javadoc")
public final class ItemViewReportComponentBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the ConstraintLayout roots of the other layouts here; getRoot
   * returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final MaterialTextView tvComponent;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvValue;

  /**
   * Only stores views that bind has already checked.
   */
  private ItemViewReportComponentBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView rvParts, @NonNull MaterialTextView tvComponent,
      @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rvParts = rvParts;
    this.tvComponent = tvComponent;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReportComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReportComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; attachToRoot false makes the call return the
    // root itself.
    View root = inflater.inflate(R.layout.item_view_report_component, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws after any attach has already happened.
    return bind(root);
  }

  /**
   * Checks six ids in field order; views under the root that are not listed are ignored.
   */
  @NonNull
  public static ItemViewReportComponentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path knows which id failed.
    int id;
    // Each break leaves this block, skipping construction.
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

      id = R.id.rvParts;
      RecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.tvComponent;
      MaterialTextView tvComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvComponent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // If the layout's root is not a CardView, this cast throws ClassCastException.
      return new ItemViewReportComponentBinding((CardView) rootView, guidelineEnd, guidelineStart,
          rvParts, tvComponent, tvLabel, tvValue);
    }
    // Example: if rvParts is missing, guidelineEnd and guidelineStart were already found and id
    // holds R.id.rvParts, whose name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
