/*
 * Binds the item_inspection_action layout, whose top view is a CardView, to typed fields. bind
 * first casts the root to CardView, which is exposed both through getRoot and as cvRoot. It then
 * looks up two guidelines, tvAssetDescription, tvName and tvStatus1, in that order. Any absent
 * child makes bind throw a NullPointerException naming the first missing ID, so the private
 * constructor only receives non-null views; both inflate overloads go through bind the same way.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInspectionActionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final MaterialTextView tvAssetDescription;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatImageView tvStatus1;

    /**
     * bind passes the same CardView for both rootView and cvRoot.
     */
    private ItemInspectionActionBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull MaterialTextView tvAssetDescription, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatImageView tvStatus1) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.tvAssetDescription = tvAssetDescription;
        this.tvName = tvName;
        this.tvStatus1 = tvStatus1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; adding the view to parent is a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_inspection_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing-view check.
            CardView cvRoot = (CardView) rootView;

            id = R.id.guidelineEnd;
            // Searches only below the root and returns null if the ID is absent.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.tvAssetDescription;
            MaterialTextView tvAssetDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetDescription == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus1;
            AppCompatImageView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus1 == null) {
                break missingId;
            }

            // Only reached when all five lookups returned non-null.
            return new ItemInspectionActionBinding((CardView) rootView, cvRoot, guidelineEnd,
                    guidelineStart, tvAssetDescription, tvName, tvStatus1);
        }
        // For example, a layout without tvName breaks out with id set to R.id.tvName, and the
        // message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
