/*
 * Sends the logout request with the stored "auth_token" and offers two local wipes: cleanDataBase
 * for the Room tables and clearSharedPreferences for preferences. It also gets and sets three
 * display flags. logout reads the token itself, so it must run before clearSharedPreferences;
 * after the clear, the token is gone.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.logout.LogoutRequest
import com.galrizo.android.data.remote.response.logout.LogoutResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the settings tab: logout and the local wipe that follows it.
 */
class SettingsRepo @Inject constructor(
    private val databaseClass: DatabaseClass,
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun logout(): Single<LogoutResponse> = networkService.logout(sharedPreferences.getString("auth_token"), LogoutRequest())

    /**
     * Deletes the offline copy of the inspections; it touches Room, so call it off the main thread.
     */
    fun cleanDataBase() {
        // The inspection list and its details live in separate tables, so both deletes are needed
        // to leave no offline copy.
        databaseClass.daoClass().deleteInspectionList()
        databaseClass.daoClass().deleteInspectionDetailsList()
    }

    /**
     * Same reset as the contact-us screen: "login_type" survives, and the tutorial stays marked as
     * shown.
     */
    fun clearSharedPreferences() =
        sharedPreferences.run {
            // Clearing first and then setting "tutorial_shown" keeps the user past the tutorial on
            // the next launch.
            clearSharedPreferencesExceptOne("login_type")
            setBoolean("tutorial_shown", true)
        }

    /**
     * TemplateRepo.getOfflineEnable reads the same key, so a change made here reaches the
     * inspection screens.
     */
    fun getOfflineEnable(): Boolean = sharedPreferences.getBoolean("offline_enable")

    fun setOfflineEnable(enable: Boolean) = sharedPreferences.setBoolean("offline_enable", enable)

    /**
     * The overlay and media keys are shared with LoginRepo's setters and TemplateRepo's getters.
     */
    fun getOverlayData(): Boolean = sharedPreferences.getBoolean("is_overlay_on")

    fun setOverlayData(overlayOn: Boolean) = sharedPreferences.setBoolean("is_overlay_on", overlayOn)

    fun isMediaVisible(): Boolean = sharedPreferences.getBoolean("is_media_visible")

    fun setMediaVisible(visible: Boolean) = sharedPreferences.setBoolean("is_media_visible", visible)
}
