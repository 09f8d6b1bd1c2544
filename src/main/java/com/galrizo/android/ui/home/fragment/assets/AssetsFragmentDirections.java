/*
 * Supplies the navigation action from the assets screen to the inspection screen as NavDirections
 * that carry only the action id and no arguments.
 */
package com.galrizo.android.ui.home.fragment.assets;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class AssetsFragmentDirections {
  private AssetsFragmentDirections() {
  }

  public static NavDirections actionAssetFragmentToInspection() {
    return new ActionOnlyNavDirections(R.id.action_asset_fragment_to_inspection);
  }
}
