/*
 * Pairs a message and status code with the six-field Result from this same package.
 */
package com.galrizo.android.data.remote.response.notificationRedirection

data class notificationRedirection(
    val message: String,
    val result: Result,
    val statusCode: Int
)
