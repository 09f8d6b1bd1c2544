/*
 * Fetches the profile and the inspection list for the signed-in user with "auth_token". Profile
 * storage is handed to a fresh EditProfileRepo on each call, and inspection rows go to the Room
 * DAO. clearSharedPreferences wipes the preferences that this and the other repositories read.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.data.remote.response.inspection_list.InspectionData
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the profile tab; the profile is cached in preferences under EditProfileRepo's
 * keys.
 */
class ProfileRepo @Inject constructor(
    private val databaseClass: DatabaseClass,
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun getProfileData(): Single<ProfileResponse> = networkService.getProfile(sharedPreferences.getString("auth_token"))

    /**
     * A new EditProfileRepo is built per call over the same network service and preferences.
     */
    fun updateProfileData(profileResponse: ProfileResponse) =
        EditProfileRepo(networkService, sharedPreferences).updateProfileData(profileResponse)

    fun getDefaultData(): Profile = EditProfileRepo(networkService, sharedPreferences).getDefaultData()

    /**
     * Same reset as the contact-us screen: "login_type" survives, and the tutorial stays marked as
     * shown.
     */
    fun clearSharedPreferences() =
        sharedPreferences.run {
            // The wipe must come first: setting "tutorial_shown" before it would be erased, and
            // the splash screen would show the tutorial again.
            clearSharedPreferencesExceptOne("login_type")
            setBoolean("tutorial_shown", true)
        }

    /**
     * tab is required while search and sortOrder may be null; all of them reach the server as
     * given.
     */
    fun getInspections(page: Int, limit: Int, search: String?, sortOrder: String?, tab: String): Single<InspectionData> =
        networkService.getInspections(sharedPreferences.getString("auth_token"), page, limit, search, sortOrder, tab)

    /**
     * Writes to Room: call it off the main thread.
     */
    fun insertListData(list: List<Data>) = databaseClass.daoClass().insertInspectionList(list)
}
