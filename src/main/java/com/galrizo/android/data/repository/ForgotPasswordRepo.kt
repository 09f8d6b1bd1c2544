/*
 * Sends a password-reset request for the given email address. Unlike the other repositories, it
 * takes no preferences and sends no auth token, so the request carries only the email.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.forgot_password.ForgotPasswordRequest
import com.galrizo.android.data.remote.response.forgot_password.ForgotPasswordResponse
import io.reactivex.Single
import javax.inject.Inject

class ForgotPasswordRepo @Inject constructor(private val networkService: NetworkService) {
    fun forgotPassword(email: String): Single<ForgotPasswordResponse> {
        return networkService.forgotPassword(ForgotPasswordRequest(email))
    }
}
