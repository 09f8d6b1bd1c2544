/*
 * Binds the home layout, R.layout.activity_home, to typed references for a BottomNavigationView, a
 * CurvedBottomNavigationView, a FrameLayout, a fragment host and an included loading layout.
 * inflate builds the tree and forwards its root to bind. bind looks up the five children in
 * declaration order and throws at the first one that is missing, so a returned instance has no
 * null fields.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.galrizo.android.ui.custom.bottom_navigation.CurvedBottomNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView bnvHome;
    @NonNull
    public final FrameLayout fragmentCategory;
    @NonNull
    public final LayoutLoadingBinding includeLayout;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final CurvedBottomNavigationView navView;

    /**
     * Only bind calls this, and only after every argument has been found and checked.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bnvHome, @NonNull FrameLayout fragmentCategory,
            @NonNull LayoutLoadingBinding includeLayout,
            @NonNull FragmentContainerView navHostFragment,
            @NonNull CurvedBottomNavigationView navView) {
        this.rootView = rootView;
        this.bnvHome = bnvHome;
        this.fragmentCategory = fragmentCategory;
        this.includeLayout = includeLayout;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only shapes the layout parameters. Attaching is done separately below, so
        // bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bnv_home;
            BottomNavigationView bnvHome = ViewBindings.findChildViewById(rootView, id);
            if (bnvHome == null) {
                break missingId;
            }

            id = R.id.fragment_category;
            FrameLayout fragmentCategory = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCategory == null) {
                break missingId;
            }

            id = R.id.include_layout;
            // Fetched as a plain View and wrapped by LayoutLoadingBinding.bind. If the include is
            // absent, the break reports include_layout, and navHostFragment and navView are never
            // searched.
            View includeLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout == null) {
                break missingId;
            }
            LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.nav_view;
            CurvedBottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the tree is not a
            // ConstraintLayout, even though all five children were found.
            return new ActivityHomeBinding((ConstraintLayout) rootView, bnvHome, fragmentCategory,
                    binding_includeLayout, navHostFragment, navView);
        }
        // getResourceName turns the stored int id into its readable package:type/entry form for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
