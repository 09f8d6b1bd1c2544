/*
 * Binds the tutorial screen's layout and exposes its page dots indicator, forward icon, skip text
 * and ViewPager as typed fields. Both inflate overloads end in bind, which looks up each of the
 * four children by id in order. The object is built only when every lookup succeeds; otherwise
 * bind throws, naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.galrizo.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator dotIndicator;

  @NonNull
  public final ShapeableImageView ivForward;

  @NonNull
  public final MaterialTextView tvSkip;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so the adapter and listener types a
   * caller uses must match that class.
   */
  @NonNull
  public final ViewPager vpTutorial;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator dotIndicator, @NonNull ShapeableImageView ivForward,
      @NonNull MaterialTextView tvSkip, @NonNull ViewPager vpTutorial) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.ivForward = ivForward;
    this.tvSkip = tvSkip;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root view; attaching, when
    // requested, is done by hand on the next line. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown. If dot_indicator is missing, the code breaks out at once,
    // and the later three views are never searched for.
    missingId: {
      id = R.id.dot_indicator;
      WormDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ShapeableImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_tutorial;
      ViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, dotIndicator, ivForward,
          tvSkip, vpTutorial);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
