/*
 * Returns one argument-free navigation action whose id is the same one
 * AssetDetailsFragmentDirections uses for its first action.
 */
package com.galrizo.android.ui.inspect.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class SubmitInspectionFragDirections {
  private SubmitInspectionFragDirections() {
  }

  public static NavDirections actionFirstFragmentToSecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment);
  }}
