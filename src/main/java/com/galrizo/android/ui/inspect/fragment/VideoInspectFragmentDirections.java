/*
 * Wraps one action id in an argument-free ActionOnlyNavDirections; the private constructor leaves
 * only the static method for use.
 */
package com.galrizo.android.ui.inspect.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class VideoInspectFragmentDirections {
  private VideoInspectFragmentDirections() {
  }

  public static NavDirections actionThirdFragmentToFourthFragment() {
    return new ActionOnlyNavDirections(R.id.action_ThirdFragment_to_FourthFragment);
  }}
