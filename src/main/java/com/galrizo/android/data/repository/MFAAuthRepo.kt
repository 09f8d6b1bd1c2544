/*
 * Builds MFARequest objects from the "mfa_token" saved by LoginRepo.saveLoginData and the chosen
 * factor. After the server answers, saveData records where the code will be sent and which step
 * follows. The token is read at each call, so these methods only work after sign-in has stored it.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.mfa_request.MFARequest
import com.galrizo.android.data.remote.response.mfa_response.MFAResponse
import com.galrizo.android.data.remote.response.mfa_response.Result
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for choosing the second factor; every request carries the "mfa_token" stored at
 * sign-in.
 */
class MFAAuthRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * type "1" is SMS, "2" the authenticator app.
     */
    fun set2FAMethod(type: String): Single<MFAResponse> =
        networkService.setMfaMethod(MFARequest(sharedPreferences.getString("mfa_token"), type))

    /**
     * SMS to a new phone number.
     */
    fun set2FAMethod(countryCode: String, phoneNumber: String): Single<MFAResponse> =
        networkService.setMfaMethod(MFARequest(sharedPreferences.getString("mfa_token"), "1", phoneNumber, countryCode))

    /**
     * next_step goes to "auth_type", as at sign-in, for the OTP screen.
     */
    fun saveData(result: Result) {
        // Stores the number the code goes to; OTPVerificationRepo.getContatenatedNumber joins
        // these two keys, country code first.
        sharedPreferences.setString("country_code", result.country_code)
        sharedPreferences.setString("phone_number", result.phone_number)
        // Overwrites the next_step LoginRepo stored, so the OTP screen follows the method chosen
        // here.
        sharedPreferences.setString("auth_type", result.next_step)
    }

    fun getMFAStatus(): Boolean = sharedPreferences.getBoolean("is_mfa_configured")
}
