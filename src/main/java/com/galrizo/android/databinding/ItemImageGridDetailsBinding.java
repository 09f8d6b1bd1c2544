/*
 * Binds the views of the item_image_grid_details layout to typed fields, so callers reach them
 * without repeated lookups. Callers can inflate the layout through either inflate overload, both
 * of which end in bind, or they can pass an existing root straight to bind. bind finds ten child
 * views by ID in a fixed order and reaches the private constructor only when all ten are present,
 * so every public field is non-null once a binding exists. A missing child ends with a
 * NullPointerException naming the first absent ID. The root must be a ConstraintLayout, or the
 * cast in bind throws.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemImageGridDetailsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imgCamera;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final AppCompatTextView imgLabel;

    @NonNull
    public final AppCompatImageView imgPlay;

    @NonNull
    public final AppCompatImageView imgPreview;

    @NonNull
    public final ProgressBar progressBarLogin;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MaterialTextView tvImageCount;

    /**
     * Called only from bind after every lookup returned non-null, and it only stores the
     * references.
     */
    private ItemImageGridDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView imgCamera, @NonNull AppCompatImageView imgFile,
            @NonNull AppCompatTextView imgLabel, @NonNull AppCompatImageView imgPlay,
            @NonNull AppCompatImageView imgPreview, @NonNull ProgressBar progressBarLogin,
            @NonNull RecyclerView rvList, @NonNull MaterialTextView tvImageCount) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgCamera = imgCamera;
        this.imgFile = imgFile;
        this.imgLabel = imgLabel;
        this.imgPlay = imgPlay;
        this.imgPreview = imgPreview;
        this.progressBarLogin = progressBarLogin;
        this.rvList = rvList;
        this.tvImageCount = tvImageCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageGridDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params while the attachment itself happens through addView; the inflated view,
        // not the parent, goes on to bind.
        View root = inflater.inflate(R.layout.item_image_grid_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageGridDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a null result that breaks out of the block
        // leaves it naming that view; because lookups run in field order, only the first of
        // several absent views is reported.
        int id;
        missingId: {
            id = R.id.guidelineEnd;
            // findChildViewById searches the root's descendants but not the root itself, and it
            // returns null when the ID is absent.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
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

            id = R.id.imgPreview;
            AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.progressBarLogin;
            ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLogin == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvImageCount;
            MaterialTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCount == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all ten lookups succeed.
            return new ItemImageGridDetailsBinding((ConstraintLayout) rootView, guidelineEnd,
                    guidelineStart, imgCamera, imgFile, imgLabel, imgPlay, imgPreview,
                    progressBarLogin, rvList, tvImageCount);
        }
        // Turns the numeric ID into its resource name; for example, a layout without rvList yields
        // a message ending in id/rvList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
