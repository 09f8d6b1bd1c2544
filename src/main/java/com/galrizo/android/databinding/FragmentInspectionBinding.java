/*
 * Holds typed references to the views of the fragment_inspection layout so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, and bind can also be handed a
 * root inflated elsewhere. bind looks up each required child by id and throws at the first one
 * that is absent. Otherwise it builds an immutable holder around the layout's ConstraintLayout
 * root.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galrizo.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding for {@code fragment_inspection.xml}. */
public final class FragmentInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only field bind allows to be null, which happens when the layout has no
   * fragment_category child, so callers must check it before use.
   */
  @Nullable
  public final FrameLayout fragmentCategory;

  @NonNull
  public final TabLayout tabsContainer;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentInspectionBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout fragmentCategory, @NonNull TabLayout tabsContainer,
      @NonNull MaterialTextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentCategory = fragmentCategory;
    this.tabsContainer = tabsContainer;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false leaves
    // attaching to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the message below
    // reports.
    int id;
    missingId: {
      // fragment_category is optional in this layout
      FrameLayout fragmentCategory = ViewBindings.findChildViewById(rootView,
          R.id.fragment_category);

      id = R.id.tabs_container;
      TabLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInspectionBinding((ConstraintLayout) rootView, fragmentCategory,
          tabsContainer, txtTitle, viewPager);
    }
    // Example: if tabs_container is found but txt_title is not, id is R.id.txt_title here and
    // getResourceName yields a name such as com.galrizo.android:id/txt_title; viewPager is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
