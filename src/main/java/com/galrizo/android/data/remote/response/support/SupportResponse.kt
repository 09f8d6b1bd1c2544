/*
 * Wraps a support Result together with a message string and an integer status code.
 */
package com.galrizo.android.data.remote.response.support

data class SupportResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
