/*
 * Binds the item_image_video layout to typed fields. imgFile, imgVideo and progressLoader are
 * found among the root's descendants, while llUpload is the root ConstraintLayout itself. Both
 * inflate overloads build the view tree and hand it to bind, which returns a binding only when all
 * three lookups succeed. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ItemImageVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final AppCompatImageView imgVideo;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout llUpload;

    @NonNull
    public final ProgressBar progressLoader;

    /**
     * Receives rootView and llUpload as the same ConstraintLayout from bind.
     */
    private ItemImageVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgFile, @NonNull AppCompatImageView imgVideo,
            @NonNull ConstraintLayout llUpload, @NonNull ProgressBar progressLoader) {
        this.rootView = rootView;
        this.imgFile = imgFile;
        this.imgVideo = imgVideo;
        this.llUpload = llUpload;
        this.progressLoader = progressLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; the view is added to parent below only when asked, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_image_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgFile;
            AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
            if (imgFile == null) {
                break missingId;
            }

            id = R.id.imgVideo;
            AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            // Taken by casting the root instead of by a lookup, because findChildViewById never
            // matches the root itself; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout llUpload = (ConstraintLayout) rootView;

            id = R.id.progressLoader;
            ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            return new ItemImageVideoBinding((ConstraintLayout) rootView, imgFile, imgVideo,
                    llUpload, progressLoader);
        }
        // id still holds the lookup that failed; for example, it is R.id.imgVideo when imgFile was
        // found but imgVideo was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
