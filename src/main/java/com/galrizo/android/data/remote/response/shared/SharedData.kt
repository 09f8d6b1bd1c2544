/*
 * Pairs a shared Result with a message string and an integer status code.
 */
package com.galrizo.android.data.remote.response.shared

data class SharedData(
    val message: String,
    val result: Result,
    val statusCode: Int
)
