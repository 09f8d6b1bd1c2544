/*
 * Pairs a token with an OTP code under the JSON keys token and otp_code.
 */
package com.galrizo.android.data.remote.requests.otp_verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so either one can be left out when building it.
 */
data class ExternalOtpRequest(
    @SerializedName("token")
    @Expose
    var token: String? = null,

    @SerializedName("otp_code")
    @Expose
    var otp_code: String? = null
)
