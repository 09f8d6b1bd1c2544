/*
 * Binds the item_inspection_image layout to typed fields: four image views, the imgLabel text
 * view, a nested llUpload ConstraintLayout and a progress bar. Here llUpload is searched for under
 * the root rather than cast from it, so it is a different view from the one getRoot returns.
 * inflate builds the tree and calls bind. bind checks the seven IDs in order and throws a
 * NullPointerException naming the first missing one, so the constructor only ever receives
 * non-null views.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ItemInspectionImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgCross;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final AppCompatTextView imgLabel;

    @NonNull
    public final AppCompatImageView imgPlay;

    @NonNull
    public final AppCompatImageView imgStatus;

    /**
     * A descendant of rootView, never the root itself, because findChildViewById searches only
     * below the root.
     */
    @NonNull
    public final ConstraintLayout llUpload;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Reached only from bind once all seven lookups returned non-null.
     */
    private ItemInspectionImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgFile,
            @NonNull AppCompatTextView imgLabel, @NonNull AppCompatImageView imgPlay,
            @NonNull AppCompatImageView imgStatus, @NonNull ConstraintLayout llUpload,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgCross = imgCross;
        this.imgFile = imgFile;
        this.imgLabel = imgLabel;
        this.imgPlay = imgPlay;
        this.imgStatus = imgStatus;
        this.llUpload = llUpload;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the view is attached below only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.item_inspection_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgCross;
            // Each lookup sets id first, so a null result leaves id pointing at the absent view
            // for the error below.
            AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
            if (imgCross == null) {
                break missingId;
            }

            id = R.id.imgFile;
            AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
            if (imgFile == null) {
                break missingId;
            }

            id = R.id.imgLabel;
            AppCompatTextView imgLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgLabel == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.llUpload;
            // llUpload must exist as a child of the root; if it is absent, bind aborts here.
            ConstraintLayout llUpload = ViewBindings.findChildViewById(rootView, id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only when every child was found.
            return new ItemInspectionImageBinding((ConstraintLayout) rootView, imgCross, imgFile,
                    imgLabel, imgPlay, imgStatus, llUpload, progressBar);
        }
        // For example, with imgStatus absent but imgCross through imgPlay present, id is
        // R.id.imgStatus and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
