/*
 * Holds a required 2FA token and OTP code, which Gson maps to token_2fa and otp_code.
 */
package com.galrizo.android.data.remote.requests.otp_verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OTPVerificationRequest(
    @SerializedName("token_2fa")
    @Expose
    var token2FA: String,

    @SerializedName("otp_code")
    @Expose
    var otpCode: String
)
