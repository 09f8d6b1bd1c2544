/*
 * Carries the reset-password reply's message, boolean result and integer status code.
 */
package com.galrizo.android.data.remote.response.reset_password

data class ResetPasswordResponse(
    val message: String,
    val result: Boolean,
    val statusCode: Int
)
