/*
 * Binds the report viewing screen, whose root is a NestedScrollView, and exposes fifteen typed
 * fields. These are buttons, images, guidelines, lists, tabs, a ViewPager2 and three bindings of
 * included layouts. bind finds fourteen of them by id in a fixed order and takes nestedScroll from
 * the root itself. It builds the object only when every lookup succeeds. A missing view makes bind
 * throw with the first absent id, and a failure inside a nested binding's bind call propagates out
 * unchanged.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galrizo.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityViewReportBinding implements ViewBinding {
  /**
   * Unlike the other screens' bindings, the root here is a NestedScrollView, so getRoot returns
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * Binding of an included keyboard layout; its inner views are reached through this object, not
   * through fields on this class.
   */
  @NonNull
  public final LayoutKeyboardBinding includeKeyboard;

  @NonNull
  public final LayoutLoadingBinding includeLayout;

  @NonNull
  public final ToolbarBinding llHeader;

  /**
   * This is the same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvBasicList;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TabLayout tabsContainer;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityViewReportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnDownload, @NonNull CardView cardImage,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imgFile, @NonNull AppCompatImageView imgPlay,
      @NonNull LayoutKeyboardBinding includeKeyboard, @NonNull LayoutLoadingBinding includeLayout,
      @NonNull ToolbarBinding llHeader, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvBasicList, @NonNull RecyclerView rvImageList,
      @NonNull TabLayout tabsContainer, @NonNull MaterialTextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardImage = cardImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgFile = imgFile;
    this.imgPlay = imgPlay;
    this.includeKeyboard = includeKeyboard;
    this.includeLayout = includeLayout;
    this.llHeader = llHeader;
    this.nestedScroll = nestedScroll;
    this.rvBasicList = rvBasicList;
    this.rvImageList = rvImageList;
    this.tabsContainer = tabsContainer;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root. When attachToParent is true it is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the constructor to the throw below. id is assigned before each
    // lookup, so at that point it names the view that was not found.
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Guidelines are Views, so they are found by id like any other child, and a missing one
      // fails binding the same way.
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

      id = com.galrizo.android.R.id.img_file;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = com.galrizo.android.R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.include_keyboard;
      View includeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyboard == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after it is found. Any exception
      // from that bind call leaves this method as is, before later ids are checked.
      LayoutKeyboardBinding binding_includeKeyboard = LayoutKeyboardBinding.bind(includeKeyboard);

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLayout = LayoutLoadingBinding.bind(includeLayout);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_llHeader = ToolbarBinding.bind(llHeader);

      // The root is cast here, partway through the lookups. A root that is not a NestedScrollView
      // throws ClassCastException before rv_basicList and the views after it are searched for.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.rv_basicList;
      RecyclerView rvBasicList = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicList == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      TabLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = com.galrizo.android.R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as nestedScroll, so getRoot and
      // nestedScroll return the same view.
      return new ActivityViewReportBinding((NestedScrollView) rootView, btnDownload, cardImage,
          guidelineEnd, guidelineStart, imgFile, imgPlay, binding_includeKeyboard,
          binding_includeLayout, binding_llHeader, nestedScroll, rvBasicList, rvImageList,
          tabsContainer, tvName, viewPager);
    }
    // Only the first failure in lookup order is reported. For example, if img_file and viewPager
    // are both absent, the message names img_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
