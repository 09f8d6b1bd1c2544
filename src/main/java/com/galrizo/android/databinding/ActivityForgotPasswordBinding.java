/*
 * Binds the forgot-password layout, R.layout.activity_forgot_password, to typed references so
 * callers do not look views up by id themselves. Callers use one of the inflate methods, which
 * build the view tree and pass its root to bind, or call bind directly on a tree inflated
 * elsewhere. bind looks up each required child in a fixed order. It either returns an instance
 * with every field filled or throws, naming the first id it could not find. All fields are final,
 * so an instance does not change after construction.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final LayoutLoadingBinding includeLoader;
    @NonNull
    public final ShapeableImageView ivBack;
    @NonNull
    public final ShapeableImageView ivEmail;
    @NonNull
    public final ShapeableImageView ivForgotPasswordImage;
    @NonNull
    public final MaterialTextView tvForgotPassword;
    @NonNull
    public final MaterialTextView tvForgotPasswordText;
    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * child has been found.
     */
    private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etEmail,
            @NonNull LayoutLoadingBinding includeLoader, @NonNull ShapeableImageView ivBack,
            @NonNull ShapeableImageView ivEmail, @NonNull ShapeableImageView ivForgotPasswordImage,
            @NonNull MaterialTextView tvForgotPassword,
            @NonNull MaterialTextView tvForgotPasswordText, @NonNull View view) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.includeLoader = includeLoader;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.ivForgotPasswordImage = ivForgotPasswordImage;
        this.tvForgotPassword = tvForgotPassword;
        this.tvForgotPasswordText = tvForgotPasswordText;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToRoot false the inflater
        // returns the layout's own root, and bind needs that root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            // Attaching by hand leaves root unchanged. If attachToParent is true and parent is
            // null, this call throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = com.galrizo.android.R.id.btn_submit;
            // findChildViewById searches beneath rootView and returns null on a miss instead of
            // throwing, and each null check below relies on that.
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = com.galrizo.android.R.id.et_email;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.include_loader;
            // Found as a plain View and then wrapped by LayoutLoadingBinding.bind; an exception
            // thrown by that nested bind is not caught here.
            View includeLoader = ViewBindings.findChildViewById(rootView, id);
            if (includeLoader == null) {
                break missingId;
            }
            LayoutLoadingBinding binding_includeLoader = LayoutLoadingBinding.bind(includeLoader);

            id = R.id.iv_back;
            ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ShapeableImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.iv_forgot_password_image;
            ShapeableImageView ivForgotPasswordImage = ViewBindings.findChildViewById(rootView, id);
            if (ivForgotPasswordImage == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password_text;
            MaterialTextView tvForgotPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPasswordText == null) {
                break missingId;
            }

            id = com.galrizo.android.R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all nine children exist. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnSubmit, etEmail,
                    binding_includeLoader, ivBack, ivEmail, ivForgotPasswordImage,
                    tvForgotPassword, tvForgotPasswordText, view);
        }
        // id is set before each lookup, so it still holds the one that failed. For example, if
        // btn_submit is found but et_email is not, the message carries et_email's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
