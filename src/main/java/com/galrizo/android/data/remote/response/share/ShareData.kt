/*
 * Wraps a share Result with its message and integer status code.
 */
package com.galrizo.android.data.remote.response.share

data class ShareData(
    val message: String,
    val result: Result,
    val statusCode: Int
)
