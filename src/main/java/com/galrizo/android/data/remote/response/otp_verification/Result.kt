package com.galrizo.android.data.remote.response.otp_verification

/**
 * Payload of a verified code.
 */
data class Result(
    val auth_token: String,
    val profile: Profile
)
