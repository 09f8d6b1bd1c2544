/*
 * Holds only the required 2FA token, which Gson maps to the JSON key token_2fa.
 */
package com.galrizo.android.data.remote.requests.otp_verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendOTPRequest(
    @SerializedName("token_2fa")
    @Expose
    var token2FA: String
)
