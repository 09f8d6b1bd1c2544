package com.galrizo.android.data.remote.response.otp_verification

/**
 * Envelope of a verified code: the auth token and the signed-in profile.
 */
data class OTPVerificationResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
