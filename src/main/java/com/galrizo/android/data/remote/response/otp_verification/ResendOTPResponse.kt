package com.galrizo.android.data.remote.response.otp_verification

/**
 * Envelope of a resent code; only the message is shown.
 */
data class ResendOTPResponse(
    val message: String,
    val statusCode: Int
)
