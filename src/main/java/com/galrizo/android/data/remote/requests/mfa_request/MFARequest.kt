/*
 * Maps an MFA token and an auth type to the snake_case JSON keys token_mfa and auth_type for Gson.
 */
package com.galrizo.android.data.remote.requests.mfa_request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The phone number and country code are optional and default to null.
 */
data class MFARequest (
    @SerializedName("token_mfa")
    @Expose
    var tokenmfa: String,

    @SerializedName("auth_type")
    @Expose
    var authType: String,

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null,

    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null
)
