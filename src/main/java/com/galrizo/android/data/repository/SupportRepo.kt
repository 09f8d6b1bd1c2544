/*
 * Fetches the organization's support details with the stored "auth_token". It also offers the same
 * preference reset as ProfileRepo and SettingsRepo.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.support.SupportResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the support screen.
 */
class SupportRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun getOrganizationSupport(): Single<SupportResponse> =
        networkService.getOrganizationSupport(sharedPreferences.getString("auth_token"))

    /**
     * Same reset as the contact-us screen: "login_type" survives, and the tutorial stays marked as
     * shown.
     */
    fun clearPreferences() =
        sharedPreferences.run {
            // Clearing first and then setting "tutorial_shown" keeps the user past the tutorial on
            // the next launch.
            clearSharedPreferencesExceptOne("login_type")
            setBoolean("tutorial_shown", true)
        }
}
