/*
 * Holds only a token, under the JSON key token, which defaults to null.
 */
package com.galrizo.android.data.remote.requests.otp_verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExternalOtpSendRequest(
    @SerializedName("token")
    @Expose
    var token: String? = null
)
