package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import javax.inject.Inject

/**
 * Repository for the onboarding tutorial.
 */
class TutorialRepo @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Once true, the splash screen goes to login instead of the tutorial.
     */
    fun setTutorialState(shown: Boolean) = sharedPreferences.setBoolean("tutorial_shown", shown)
}
