/*
 * Holds a reply made of a text message, a boolean result flag and an integer status code.
 */
package com.galrizo.android.data.remote.response.logout

data class LogoutResponse(
    val message: String,
    val result: Boolean,
    val statusCode: Int
)
