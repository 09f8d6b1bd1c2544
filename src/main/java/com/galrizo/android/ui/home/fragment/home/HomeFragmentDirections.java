/*
 * Supplies the two navigation actions out of the home screen, one to the asset list and one to the
 * inspection list. Each is a NavDirections that carries only its action id and no arguments.
 */
package com.galrizo.android.ui.home.fragment.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeToAssetFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_to_asset_fragment);
  }

  public static NavDirections actionHomeToInspectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_home_to_inspection_fragment);
  }
}
