/*
 * Wraps a list of time zone Result entries with a message and an integer status code.
 */
package com.galrizo.android.data.remote.response.timezone

data class TimeZoneResponse(
    val message: String,
    val result: List<Result>,
    val statusCode: Int
)
