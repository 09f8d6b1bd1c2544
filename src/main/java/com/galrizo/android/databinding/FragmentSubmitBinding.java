/*
 * Binds the fragment_submit layout, whose ConstraintLayout root holds an included loading layout,
 * a FragmentContainerView and a TabLayout. inflate builds the tree and delegates to bind, which
 * resolves each view by id in order and throws naming the first one absent. The included layout is
 * exposed as a LayoutLoadingBinding rather than as a raw view, so callers reach its children
 * through that object.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TabLayout tabsContainer;

  private FragmentSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding includeLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull TabLayout tabsContainer) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.navHostFragment = navHostFragment;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before navHostFragment and
      // tabs_container are checked.
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      TabLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // Both lookups after the include must succeed before the root is cast and the binding built.
      return new FragmentSubmitBinding((ConstraintLayout) rootView, binding_includeLayout,
          navHostFragment, tabsContainer);
    }
    // Example: with tabs_container absent, id still holds R.id.tabs_container and the message ends
    // with a name of the form package:id/tabs_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
