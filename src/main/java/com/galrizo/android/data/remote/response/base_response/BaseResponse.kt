/*
 * A reply whose message and status code come with a Boolean result instead of a payload.
 */
package com.galrizo.android.data.remote.response.base_response

data class BaseResponse(
    val message: String,
    val result: Boolean,
    val statusCode: Int
)
