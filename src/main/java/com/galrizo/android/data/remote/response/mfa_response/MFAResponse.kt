/*
 * Wraps a message and status code around a Result, which here resolves to this package's
 * four-string class, not the notification one.
 */
package com.galrizo.android.data.remote.response.mfa_response

data class MFAResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
