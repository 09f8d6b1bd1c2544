/*
 * Builds the navigation action that leaves the inspection screen for the profile screen, carrying
 * only the action id and no arguments.
 */
package com.galrizo.android.ui.home.fragment.inspections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class InspectionFragmentDirections {
  private InspectionFragmentDirections() {
  }

  public static NavDirections actionInspectionToProfile() {
    return new ActionOnlyNavDirections(R.id.action_inspection_to_profile);
  }
}
