/*
 * Binds the item_image_view layout. imgFile and imgPlay are looked up under the root, and llUpload
 * is the root ConstraintLayout itself. inflate builds the tree and passes it to bind, which
 * returns a binding with all fields set or throws a NullPointerException naming the first of the
 * two IDs that is missing.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ItemImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final AppCompatImageView imgPlay;

    /**
     * Same object as rootView; set from the cast root in bind.
     */
    @NonNull
    public final ConstraintLayout llUpload;

    private ItemImageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgFile, @NonNull AppCompatImageView imgPlay,
            @NonNull ConstraintLayout llUpload) {
        this.rootView = rootView;
        this.imgFile = imgFile;
        this.imgPlay = imgPlay;
        this.llUpload = llUpload;
    }

    @NonNull
    public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent only when attachToParent is true, in which
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.item_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgFile;
            AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
            if (imgFile == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            // The cast comes after both lookups succeed, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout llUpload = (ConstraintLayout) rootView;

            return new ItemImageViewBinding((ConstraintLayout) rootView, imgFile, imgPlay,
                    llUpload);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
