/*
 * Holds a reply's message text, a boolean result flag and an integer status code.
 */
package com.galrizo.android.data.remote.response

data class CommonResponse(
    val message: String,
    val result: Boolean,
    val statusCode: Int
)
