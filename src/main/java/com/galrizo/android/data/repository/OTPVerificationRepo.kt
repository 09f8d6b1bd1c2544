/*
 * Handles the second sign-in step. otpVerification and resendOTP both send the "mfa_token"
 * LoginRepo stored. On success, saveUserData writes "auth_token" and the profile, which signs the
 * user in. getAuthType and getContatenatedNumber read back what LoginRepo or MFAAuthRepo stored,
 * so the screen knows which factor and number to show.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.otp_verification.OTPVerificationRequest
import com.galrizo.android.data.remote.requests.otp_verification.ResendOTPRequest
import com.galrizo.android.data.remote.response.otp_verification.OTPVerificationResponse
import com.galrizo.android.data.remote.response.otp_verification.ResendOTPResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the OTP screen; the code is checked against the "mfa_token" stored at sign-in.
 */
class OTPVerificationRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun otpVerification(otp: String): Single<OTPVerificationResponse> =
        networkService.verifyOtp(OTPVerificationRequest(sharedPreferences.getString("mfa_token"), otp))

    /**
     * Signs the user in: the auth token and the profile the rest of the app reads.
     */
    fun saveUserData(response: OTPVerificationResponse) {
        // Writes the same keys as the profile branch of LoginRepo.saveLoginData, so either sign-in
        // path leaves preferences in the same shape.
        val profile = response.result.profile
        // The token and profile are stored in one call, so readers see both once this method
        // returns.
        sharedPreferences.setString("auth_token", response.result.auth_token)
        sharedPreferences.setString("emp_id", profile.emp_id)
        sharedPreferences.setString("user_id", profile.id)
        sharedPreferences.setString("name", profile.name)
        sharedPreferences.setString("email", profile.email)
        sharedPreferences.setString("profile_url", profile.picture_url)
        sharedPreferences.setString("phone_number", profile.phone_number)
        sharedPreferences.setString("country_code", profile.country_code)
        sharedPreferences.setString("title", profile.job_title)
        sharedPreferences.setString("department", profile.department)
        sharedPreferences.setString("timezone", profile.timezone.abbr + " (" + profile.timezone.value + ")")
        sharedPreferences.setString("organization", profile.organization)
        sharedPreferences.setString("role", profile.role)
        sharedPreferences.setBoolean("is_editable", profile.is_editable)
        sharedPreferences.setBoolean("is_mfa_configured", profile.is_mfa_configured)
    }

    fun resendOTP(): Single<ResendOTPResponse> =
        networkService.resendOtp(ResendOTPRequest(sharedPreferences.getString("mfa_token")))

    /**
     * The number the SMS went to: country code then phone number.
     */
    fun getContatenatedNumber(): String =
        sharedPreferences.getString("country_code") + sharedPreferences.getString("phone_number")

    /**
     * Holds the next_step last written by LoginRepo.saveLoginData or MFAAuthRepo.saveData,
     * whichever ran later.
     */
    fun getAuthType(): String = sharedPreferences.getString("auth_type")

    fun getMFAStatus(): Boolean = sharedPreferences.getBoolean("is_mfa_configured")
}
