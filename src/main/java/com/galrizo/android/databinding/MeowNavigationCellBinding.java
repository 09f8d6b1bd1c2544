/*
 * Binds a navigation cell whose layout is inflated straight into a caller-supplied parent, so the
 * parent becomes the root of the binding. inflate requires that parent and attaches the cell's
 * views to it. bind then finds the frame, image, count text and circle view beneath it.
 */
package com.galrizo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrizo.android.R;

public final class MeowNavigationCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vCircle;

  private MeowNavigationCellBinding(@NonNull View rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iv, @NonNull TextView tvCount, @NonNull View vCircle) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.tvCount = tvCount;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // named exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to the parent, so the views land directly inside it, and the
    // parent, not a new root, is bound next.
    inflater.inflate(R.layout.meow_navigation_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static MeowNavigationCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type works.
      return new MeowNavigationCellBinding(rootView, fl, iv, tvCount, vCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
