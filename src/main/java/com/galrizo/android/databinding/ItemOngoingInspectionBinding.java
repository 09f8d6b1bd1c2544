/*
 * Binds the ongoing-inspection row layout, which has a ConstraintLayout root, to typed fields for
 * a continue button, a location image, seven text views and a plain view. The inflate methods
 * create the tree and pass its root to bind. bind looks up each of these ten children by id,
 * always in the same order. It builds the binding only if every one is found, and otherwise throws
 * a NullPointerException naming the first missing id. The fields are final and point into that
 * single view tree.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemOngoingInspectionBinding implements ViewBinding {
    /**
     * The root has no public field and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ShapeableImageView ivLocation;

    @NonNull
    public final MaterialTextView tvAddress;

    @NonNull
    public final MaterialTextView tvDate;

    @NonNull
    public final MaterialTextView tvDot;

    @NonNull
    public final MaterialTextView tvProcessRemaining;

    @NonNull
    public final MaterialTextView tvStatus;

    @NonNull
    public final MaterialTextView tvTime;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * This child is typed only as View, so callers get no subclass methods without casting it
     * themselves.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, and every argument has already been checked
     * non-null.
     */
    private ItemOngoingInspectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull ShapeableImageView ivLocation,
            @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvDate,
            @NonNull MaterialTextView tvDot, @NonNull MaterialTextView tvProcessRemaining,
            @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTime,
            @NonNull MaterialTextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLocation = ivLocation;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvDot = tvDot;
        this.tvProcessRemaining = tvProcessRemaining;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOngoingInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOngoingInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. With
        // attach false, the call returns the new root itself, which is the view bind must receive.
        View root = inflater.inflate(R.layout.item_ongoing_inspection, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any of the ten expected children is absent from the inflated layout.
        return bind(root);
    }

    @NonNull
    public static ItemOngoingInspectionBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by resource name.
        int id;
        // There are ten lookups and no cast before them. A root that is not a ConstraintLayout
        // passes every lookup and fails only at the cast in the return, with ClassCastException.
        missingId: {
            id = R.id.btn_continue;
            // findChildViewById searches beneath rootView and returns null when no descendant
            // carries this id.
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ShapeableImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.tv_address;
            MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_date;
            MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            MaterialTextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_process_remaining;
            MaterialTextView tvProcessRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessRemaining == null) {
                break missingId;
            }

            id = R.id.tv_status;
            MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last lookup uses the id named view. If it is absent, the block ends here even
            // though all nine earlier lookups succeeded.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view, so the constructor never
            // receives a null child.
            return new ItemOngoingInspectionBinding((ConstraintLayout) rootView, btnContinue,
                    ivLocation, tvAddress, tvDate, tvDot, tvProcessRemaining, tvStatus, tvTime,
                    tvTitle, view);
        }
        // The id variable still holds the id that failed. For example, if tv_process_remaining is
        // absent, the lookups stop there and tv_status, tv_time, tv_title and view are never
        // checked. The message then ends with a resource name of the form
        // package:id/tv_process_remaining.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
