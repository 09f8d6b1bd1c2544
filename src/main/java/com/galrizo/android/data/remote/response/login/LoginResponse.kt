/*
 * Wraps a single login Result with a message and status code.
 */
package com.galrizo.android.data.remote.response.login

data class LoginResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
