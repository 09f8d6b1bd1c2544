/*
 * Binds the item_template_links layout, which exposes one text view, clickLinks, under a
 * ConstraintLayout root. inflate creates the row and passes it to bind, which requires clickLinks
 * to exist and casts the root before calling the private constructor.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class ItemTemplateLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clickLinks;

  private ItemTemplateLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clickLinks) {
    this.rootView = rootView;
    this.clickLinks = clickLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the new root, then adds it to parent by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTemplateLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.clickLinks;
      AppCompatTextView clickLinks = ViewBindings.findChildViewById(rootView, id);
      if (clickLinks == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing clickLinks is reported before a wrong root
      // type.
      return new ItemTemplateLinksBinding((ConstraintLayout) rootView, clickLinks);
    }
    // With a single lookup, id here can only be R.id.clickLinks, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
