/*
 * Returns the photo inspection screen's two outgoing navigation actions as argument-free
 * ActionOnlyNavDirections from a static-only holder.
 */
package com.galrizo.android.ui.inspect.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class PhotoInspectFragmentDirections {
  private PhotoInspectFragmentDirections() {
  }

  public static NavDirections actionSecondFragmentToThirdFragment() {
    // The action id uses a lowercase 'third'; it must match the R name exactly.
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_thirdFragment);
  }

  public static NavDirections actionSecondFragmentToFourthFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FourthFragment);
  }}
