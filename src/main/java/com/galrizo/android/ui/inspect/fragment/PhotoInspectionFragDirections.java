/*
 * Returns one argument-free navigation action, reusing the same lowercase-'third' action id that
 * PhotoInspectFragmentDirections also wraps.
 */
package com.galrizo.android.ui.inspect.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class PhotoInspectionFragDirections {
  private PhotoInspectionFragDirections() {
  }

  public static NavDirections actionSecondFragmentToThirdFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_thirdFragment);
  }}
