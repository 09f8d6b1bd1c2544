package com.galrizo.android.data.remote.requests.forgot_password

/**
 * Request body for the password-reset e-mail.
 */
data class ForgotPasswordRequest(
    val email: String
)
