/*
 * changePassword sends the old and new passwords with the stored token but clears nothing itself.
 * To sign the user out afterwards, the caller must call reset separately.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.change_password.ChangePasswordRequest
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for changing the signed-in user's password.
 */
class ChangePasswordRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * The two passwords enter ChangePasswordRequest in the order old, then new.
     */
    fun changePassword(oldPassword: String, newPassword: String): Single<BaseResponse> =
        networkService.changePassword(
            sharedPreferences.getString("auth_token"),
            ChangePasswordRequest(oldPassword, newPassword)
        )

    /**
     * Signs out locally: "login_type" survives, and the tutorial stays marked as shown.
     */
    fun reset() =
        sharedPreferences.run {
            // The wipe must come first; setting the tutorial flag before it would let the wipe
            // erase that flag.
            clearSharedPreferencesExceptOne("login_type")
            setBoolean("tutorial_shown", true)
        }
}
