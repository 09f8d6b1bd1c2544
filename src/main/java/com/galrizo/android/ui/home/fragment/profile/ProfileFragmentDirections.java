/*
 * Wraps the profile-to-settings action id in an argument-free NavDirections object; the private
 * constructor leaves the static method as the only entry point.
 */
package com.galrizo.android.ui.home.fragment.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrizo.android.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  public static NavDirections actionProfileToSettings() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_settings);
  }}
