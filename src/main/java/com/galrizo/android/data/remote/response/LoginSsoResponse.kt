/*
 * Has the same message and status code shape, but result is a String here.
 */
package com.galrizo.android.data.remote.response

data class LoginSsoResponse(
    val message: String,
    val result: String,
    val statusCode: Int
)
