/*
 * Binds the item_inspection_asset layout, rooted at a CardView, to typed fields: two guidelines,
 * one image view, eight MaterialTextViews and a plain separator View. bind casts the root to
 * CardView for both getRoot and cvRoot, then runs twelve lookups in field order. Several IDs
 * differ in form from their fields; for example, imgMore is found by R.id.img_more and tvAssetId
 * by R.id.tv_asset_id. The first null lookup aborts with a NullPointerException naming that ID;
 * otherwise the private constructor stores all references, and the inflate overloads only build
 * the tree and pass it to bind.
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

public final class ItemInspectionAssetBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, set from the cast root.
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
    public final MaterialTextView tvAgeOn;

    @NonNull
    public final MaterialTextView tvAssetDescription;

    @NonNull
    public final MaterialTextView tvAssetId;

    @NonNull
    public final MaterialTextView tvLocation;

    @NonNull
    public final MaterialTextView tvName;

    @NonNull
    public final MaterialTextView tvStatus1;

    @NonNull
    public final MaterialTextView tvStatus2;

    @NonNull
    public final MaterialTextView tvUpdatedOn;

    /**
     * Declared as a plain View, so a view of any class under this ID satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Called only from bind with every argument already checked for null; rootView and cvRoot are
     * the same CardView.
     */
    private ItemInspectionAssetBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView imgMore, @NonNull MaterialTextView tvAgeOn,
            @NonNull MaterialTextView tvAssetDescription, @NonNull MaterialTextView tvAssetId,
            @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvName,
            @NonNull MaterialTextView tvStatus1, @NonNull MaterialTextView tvStatus2,
            @NonNull MaterialTextView tvUpdatedOn, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgMore = imgMore;
        this.tvAgeOn = tvAgeOn;
        this.tvAssetDescription = tvAssetDescription;
        this.tvAssetId = tvAssetId;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.tvUpdatedOn = tvUpdatedOn;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionAssetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionAssetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent only if attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_inspection_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionAssetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException before any ID is checked.
            CardView cvRoot = (CardView) rootView;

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

            id = R.id.img_more;
            // The generic lookup is cast to the declared type, so a view of another class under
            // img_more throws ClassCastException on this assignment.
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            // The layout must define the snake_case ID tv_age_on; the camelCase field name plays
            // no part in the lookup.
            id = R.id.tv_age_on;
            MaterialTextView tvAgeOn = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeOn == null) {
                break missingId;
            }

            id = R.id.tvAssetDescription;
            MaterialTextView tvAssetDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetDescription == null) {
                break missingId;
            }

            id = R.id.tv_asset_id;
            MaterialTextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetId == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvName;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus1;
            MaterialTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus1 == null) {
                break missingId;
            }

            id = R.id.tvStatus2;
            MaterialTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus2 == null) {
                break missingId;
            }

            id = R.id.tv_updatedOn;
            MaterialTextView tvUpdatedOn = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedOn == null) {
                break missingId;
            }

            id = R.id.view_separator;
            // Looked up last, so it is reported missing only when every earlier view is present.
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            return new ItemInspectionAssetBinding((CardView) rootView, cvRoot, guidelineEnd,
                    guidelineStart, imgMore, tvAgeOn, tvAssetDescription, tvAssetId, tvLocation,
                    tvName, tvStatus1, tvStatus2, tvUpdatedOn, viewSeparator);
        }
        // id holds the failed lookup, and getResourceName turns it into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
