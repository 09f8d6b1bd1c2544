/*
 * Holds a profile reply: its status message, numeric status code and the profile Result.
 */
package com.galrizo.android.data.remote.response.profile

data class ProfileResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
