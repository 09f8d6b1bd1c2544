/*
 * Binds the location row layout, which has a ConstraintLayout root, to typed fields for two images
 * and two text views. The inflate methods create the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order. It constructs the binding only when all are present,
 * and otherwise throws naming the first id it could not find.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLocationBinding implements ViewBinding {
    /**
     * The root has no public field of its own and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivLocation;

    @NonNull
    public final ShapeableImageView ivSelected;

    @NonNull
    public final MaterialTextView tvAddress;

    @NonNull
    public final MaterialTextView tvLocation;

    /**
     * Private, so the only way in is through bind, which checks every child first.
     */
    private ItemLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivLocation, @NonNull ShapeableImageView ivSelected,
            @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvLocation) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.ivSelected = ivSelected;
        this.tvAddress = tvAddress;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params can be built for the root. Attaching is left
        // to the next step, which keeps the returned view the inflated root.
        View root = inflater.inflate(R.layout.item_location, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by resource name.
        int id;
        // No cast happens before the lookups here. A root of the wrong type therefore gets through
        // all four lookups and fails only at the cast in the return, with ClassCastException.
        missingId: {
            id = R.id.iv_location;
            // A null result, whether the id is absent or the root has no children, breaks straight
            // to the error path.
            ShapeableImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ShapeableImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_address;
            MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_location;
            MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views.
            return new ItemLocationBinding((ConstraintLayout) rootView, ivLocation, ivSelected,
                    tvAddress, tvLocation);
        }
        // The id variable still holds the id that failed. For example, a missing tv_address
        // produces a message ending in its resource name, of the form package:id/tv_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
