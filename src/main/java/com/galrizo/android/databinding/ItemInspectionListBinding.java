/*
 * Wraps one inflated inspection-list card so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate method builds the layout and hands the new
 * root to bind. bind resolves every child by id, in a fixed order. It builds the binding only when
 * all of them exist, and otherwise throws naming the first id it could not find. Every field is
 * set once in the private constructor and never changes, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInspectionListBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, which getRoot returns.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView object as rootView, because bind casts the root itself rather
     * than searching for a child with this id.
     */
    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imgMore;

    @NonNull
    public final MaterialTextView tvAssetDescription;

    @NonNull
    public final MaterialTextView tvAssetId;

    @NonNull
    public final MaterialTextView tvAssignBY;

    @NonNull
    public final MaterialTextView tvAssignByLabel;

    @NonNull
    public final MaterialTextView tvLocation;

    @NonNull
    public final MaterialTextView tvName;

    @NonNull
    public final MaterialTextView tvStatus1;

    @NonNull
    public final MaterialTextView tvUpdatedOn;

    @NonNull
    public final View viewSeparator;

    /**
     * Private, so instances come only from bind, which passes every argument after checking it is
     * non-null.
     */
    private ItemInspectionListBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView imgMore, @NonNull MaterialTextView tvAssetDescription,
            @NonNull MaterialTextView tvAssetId, @NonNull MaterialTextView tvAssignBY,
            @NonNull MaterialTextView tvAssignByLabel, @NonNull MaterialTextView tvLocation,
            @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvStatus1,
            @NonNull MaterialTextView tvUpdatedOn, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgMore = imgMore;
        this.tvAssetDescription = tvAssetDescription;
        this.tvAssetId = tvAssetId;
        this.tvAssignBY = tvAssignBY;
        this.tvAssignByLabel = tvAssignByLabel;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvStatus1 = tvStatus1;
        this.tvUpdatedOn = tvUpdatedOn;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and attaches nothing, leaving the caller to add getRoot() to
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately, because inflating with attach set returns the parent
        // instead of the new view, and bind needs the new view.
        View root = inflater.inflate(R.layout.item_inspection_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any expected child view.
        return bind(root);
    }

    @NonNull
    public static ItemInspectionListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // error path. Reaching the return means all twelve lookups succeeded.
        missingId: {
            // A root that is not a CardView fails here with ClassCastException, before any lookup
            // runs.
            CardView cvRoot = (CardView) rootView;

            id = R.id.guidelineEnd;
            // findChildViewById searches beneath rootView and returns null when no descendant has
            // this id.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.img_more;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.tv_asset_description;
            MaterialTextView tvAssetDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetDescription == null) {
                break missingId;
            }

            id = R.id.tv_asset_id;
            MaterialTextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetId == null) {
                break missingId;
            }

            id = R.id.tv_assign_BY;
            MaterialTextView tvAssignBY = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignBY == null) {
                break missingId;
            }

            id = R.id.tv_assign_by_label;
            MaterialTextView tvAssignByLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignByLabel == null) {
                break missingId;
            }

            id = R.id.tv_location;
            MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status1;
            MaterialTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus1 == null) {
                break missingId;
            }

            id = R.id.tv_updated_on;
            MaterialTextView tvUpdatedOn = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedOn == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // This cast cannot fail at this point, because the same object was already cast to
            // cvRoot.
            return new ItemInspectionListBinding((CardView) rootView, cvRoot, guidelineEnd,
                    guidelineStart, imgMore, tvAssetDescription, tvAssetId, tvAssignBY,
                    tvAssignByLabel, tvLocation, tvName, tvStatus1, tvUpdatedOn, viewSeparator);
        }
        // The id variable still holds the id that was just looked up and found missing. For
        // example, if tv_name is absent, the message ends with that id's full resource name, of
        // the form package:id/tv_name. Lookups stop at the first gap, so only one missing view is
        // reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
