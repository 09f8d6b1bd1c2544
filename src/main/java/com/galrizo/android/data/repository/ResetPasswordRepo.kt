package com.galrizo.android.data.repository

import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.reset_password.ResetPasswordRequest
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the password links sent by e-mail; the link's token stands in for a sign-in, so
 * no auth token is sent.
 */
class ResetPasswordRepo @Inject constructor(private val networkService: NetworkService) {

    /**
     * For a "forget_password" link.
     */
    fun resetPassword(token: String, password: String): Single<BaseResponse> =
        networkService.resetPassword(ResetPasswordRequest(token, password))

    /**
     * For a "set_password" link: the first password of an invited user.
     */
    fun changePassword(token: String, password: String): Single<BaseResponse> =
        networkService.setPassword(ResetPasswordRequest(token, password))
}
