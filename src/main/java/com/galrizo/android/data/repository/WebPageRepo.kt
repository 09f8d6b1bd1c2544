/*
 * Stores the token from the end of an SSO flow, then fetches and caches the profile with it.
 * setShareAuthToken must run before getProfileData, which reads "auth_token" at call time.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the web pages, where an SSO sign-in ends on a URL carrying the user's token.
 */
class WebPageRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * The token signs the user in, so it is stored as "auth_token", the key every repository
     * reads.
     */
    fun setShareAuthToken(token: String) = sharedPreferences.setString("auth_token", token)

    /**
     * Sends whatever "auth_token" holds at call time.
     */
    fun getProfileData(): Single<ProfileResponse> = networkService.getProfile(sharedPreferences.getString("auth_token"))

    /**
     * Caching is left to a new EditProfileRepo over the same network service and preferences, as
     * in ProfileRepo.
     */
    fun updateProfileData(profileResponse: ProfileResponse) =
        EditProfileRepo(networkService, sharedPreferences).updateProfileData(profileResponse)
}
