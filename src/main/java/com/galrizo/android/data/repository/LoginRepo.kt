/*
 * Sends the password and SSO sign-in requests. After a password sign-in, saveLoginData copies the
 * response into preferences, where MFAAuthRepo, OTPVerificationRepo and the rest of the app read
 * it. Callers run login and then saveLoginData on success, and the stored "mfa_token" and
 * "auth_type" decide the next screen. The display flags and the login type are also kept here,
 * each as a plain preference write.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.login.LoginRequest
import com.galrizo.android.data.remote.response.LoginSsoResponse
import com.galrizo.android.data.remote.response.login.LoginResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the sign-in screen. A sign-in that needs a second factor leaves "auth_token"
 * empty and stores the MFA token, which the MFA and OTP screens send on.
 */
class LoginRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun login(email: String, password: String): Single<LoginResponse> =
        networkService.login(LoginRequest(email, password))

    /**
     * The result is the identity provider's URL; the password is left out of the request.
     */
    fun loginSso(email: String): Single<LoginSsoResponse> = networkService.loginSso(LoginRequest(email))

    /**
     * Stores the token or the MFA step ("auth_type" holds next_step, which the OTP screen reads as
     * "2" SMS or "4" authenticator app), and the profile when the response carries one.
     */
    fun saveLoginData(loginResponse: LoginResponse) {
        val result = loginResponse.result
        // Written on every sign-in, replacing any token an earlier session left behind.
        sharedPreferences.setString("auth_token", result.auth_token)
        sharedPreferences.setString("mfa_token", result.mfa_token)
        sharedPreferences.setString("auth_type", result.next_step)
        // is_mfa_configured may be null in the result; == true turns null into false.
        sharedPreferences.setBoolean("is_mfa_configured", result.is_mfa_configured == true)
        sharedPreferences.setString("phone_number", result.phone_number)
        sharedPreferences.setString("country_code", result.country_code)
        // These writes come after the top-level ones. So when a profile is present, its
        // phone_number, country_code and is_mfa_configured replace the values just stored from
        // result.
        result.profile?.let { profile ->
            sharedPreferences.setString("emp_id", profile.emp_id)
            sharedPreferences.setString("user_id", profile.id)
            sharedPreferences.setString("name", profile.name)
            sharedPreferences.setString("email", profile.email)
            sharedPreferences.setString("profile_url", profile.picture_url)
            sharedPreferences.setString("phone_number", profile.phone_number)
            sharedPreferences.setString("country_code", profile.country_code)
            sharedPreferences.setString("title", profile.job_title)
            sharedPreferences.setString("department", profile.department)
            // Joined as abbr, a space, then value in parentheses: abbr "IST" and value "+05:30"
            // give "IST (+05:30)".
            sharedPreferences.setString("timezone", profile.timezone.abbr + " (" + profile.timezone.value + ")")
            sharedPreferences.setString("organization", profile.organization)
            sharedPreferences.setString("role", profile.role)
            sharedPreferences.setBoolean("is_editable", profile.is_editable)
            sharedPreferences.setBoolean("is_mfa_configured", profile.is_mfa_configured)
        }
    }

    fun saveDeviceId(uniqueDeviceId: String?) = sharedPreferences.setString("device_id", uniqueDeviceId)

    fun overlaySharedPreferences(overlayOnOff: Boolean) = sharedPreferences.setBoolean("is_overlay_on", overlayOnOff)

    fun mediaSharedPreferences(mediaVisibleOnOff: Boolean) =
        sharedPreferences.setBoolean("is_media_visible", mediaVisibleOnOff)

    /**
     * "2" after a password sign-in, "1" after SSO; it survives logout.
     */
    fun loginTypeSharedPreferences(type: String) = sharedPreferences.setString("login_type", type)

    /**
     * Read from preferences on every access, so it reflects the latest loginTypeSharedPreferences
     * call.
     */
    val loginType: String
        get() = sharedPreferences.getString("login_type")
}
