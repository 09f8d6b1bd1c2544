/*
 * Wraps the root of the inspection-specification layout and exposes no child views. The inflate
 * methods build the layout, and bind only checks the root and casts it.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrizo.android.R;

public final class ItemInspectionSpecificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root is the only state, so the binding is just a typed handle to the inflated layout.
     */
    private ItemInspectionSpecificationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionSpecificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it while still returning the new view itself for bind. If attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_inspection_specification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionSpecificationBinding bind(@NonNull View rootView) {
        // There are no child lookups here to reject a null root, so this check makes a null
        // argument fail with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ItemInspectionSpecificationBinding((ConstraintLayout) rootView);
    }
}
