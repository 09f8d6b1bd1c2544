/*
 * Wraps location results with a response message and status code.
 */
package com.galrizo.android.data.remote.response.location

data class LocationResponse(
    val message: String,
    val result: List<Result>,
    val statusCode: Int
)
