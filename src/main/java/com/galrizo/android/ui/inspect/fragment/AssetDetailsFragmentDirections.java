/*
 * Exposes four navigation actions, each an ActionOnlyNavDirections built from one action id and
 * carrying no arguments. The class holds no state and its private constructor blocks
 * instantiation, so the static methods are the only entry points and each call returns a new
 * object.
 */
package com.galrizo.android.ui.inspect.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class AssetDetailsFragmentDirections {
  private AssetDetailsFragmentDirections() {
  }

  public static NavDirections actionFirstFragmentToSecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment);
  }

  public static NavDirections actionFirstFragmentToThirdFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_ThirdFragment);
  }

  public static NavDirections actionFirstFragmentToFourthFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_FourthFragment);
  }

  public static NavDirections actionFirstFragmentToFifthFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_FifthFragment);
  }}
