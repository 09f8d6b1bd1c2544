/*
 * Binds the notification card layout to typed fields for its guidelines, bell image, card and
 * three text views. The inflate methods create the tree and pass its root to bind. bind resolves
 * the children by id in a fixed order and casts the root partway through. It returns a binding
 * only if every lookup succeeds, and otherwise throws naming the first missing id.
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

public final class ItemNotificationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imgBell;

    /**
     * This is the root CardView itself, not a child, because bind assigns it by casting rootView.
     * It and getRoot() therefore return the same object.
     */
    @NonNull
    public final CardView llCard1;

    @NonNull
    public final MaterialTextView tvHeading;

    @NonNull
    public final MaterialTextView tvSubheading;

    @NonNull
    public final MaterialTextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private ItemNotificationBinding(@NonNull CardView rootView, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgBell,
            @NonNull CardView llCard1, @NonNull MaterialTextView tvHeading,
            @NonNull MaterialTextView tvSubheading, @NonNull MaterialTextView tvTime) {
        this.rootView = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgBell = imgBell;
        this.llCard1 = llCard1;
        this.tvHeading = tvHeading;
        this.tvSubheading = tvSubheading;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Because attach is false, the call returns the
        // new card, which bind needs.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by resource name.
        int id;
        // A null from any lookup breaks out of this block and skips the return, leading to the
        // thrown exception.
        missingId: {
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

            id = R.id.img_bell;
            AppCompatImageView imgBell = ViewBindings.findChildViewById(rootView, id);
            if (imgBell == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a CardView gets past the two
            // guideline lookups and the img_bell lookup, then fails here with ClassCastException.
            CardView llCard1 = (CardView) rootView;

            // The remaining three text lookups run only after the root cast has succeeded.
            id = R.id.tv_heading;
            MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_subheading;
            MaterialTextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubheading == null) {
                break missingId;
            }

            id = R.id.tv_time;
            MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, and the cast cannot fail because
            // llCard1 was already cast from the same object.
            return new ItemNotificationBinding((CardView) rootView, guidelineEnd, guidelineStart,
                    imgBell, llCard1, tvHeading, tvSubheading, tvTime);
        }
        // The id variable still holds the value that failed. For example, if tv_time is absent,
        // the message ends with its resource name in the form package:id/tv_time, and any views
        // after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
