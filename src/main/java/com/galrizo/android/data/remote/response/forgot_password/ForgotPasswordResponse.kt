/*
 * Immutable reply shape carrying a message, a boolean result and a numeric status code.
 */
package com.galrizo.android.data.remote.response.forgot_password

data class ForgotPasswordResponse(
    val message: String,
    val result: Boolean,
    val statusCode: Int
)
