/*
 * Pairs a status code and message with a plain string result.
 */
package com.galrizo.android.data.remote.response.create_inspection

data class createInspection(
    val message: String,
    val result: String,
    val statusCode: Int
)
