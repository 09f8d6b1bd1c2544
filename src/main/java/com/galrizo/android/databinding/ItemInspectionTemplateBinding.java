/*
 * Binds the inspection-template card layout to typed fields for its guidelines, file image and
 * name text. The inflate methods create the view tree and pass its root to bind. bind casts the
 * root and resolves each child by id in order. It returns a binding only when all four children
 * are found, and otherwise throws naming the first missing id.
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

public final class ItemInspectionTemplateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same object as rootView, since bind assigns it by casting the root instead of
     * looking up a child.
     */
    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final MaterialTextView tvName;

    /**
     * Reached only from bind, after every argument has been checked non-null.
     */
    private ItemInspectionTemplateBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView imgFile, @NonNull MaterialTextView tvName) {
        this.rootView = rootView;
        this.cvRoot = cvRoot;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgFile = imgFile;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to build layout params. It returns the new card rather
        // than the parent, which is the view bind requires.
        View root = inflater.inflate(R.layout.item_inspection_template, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionTemplateBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The root must be a CardView. Any other type throws ClassCastException here, before
            // any child is looked up.
            CardView cvRoot = (CardView) rootView;

            // There are four lookups in a fixed order, and the first one that returns null ends
            // the block, so the later ids are never checked.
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

            id = R.id.img_file;
            AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
            if (imgFile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All lookups succeeded, and the root cast is known to work because cvRoot was already
            // cast from it.
            return new ItemInspectionTemplateBinding((CardView) rootView, cvRoot, guidelineEnd,
                    guidelineStart, imgFile, tvName);
        }
        // For example, when img_file is missing, id still holds that value, so the message ends
        // with its resource name in the form package:id/img_file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
