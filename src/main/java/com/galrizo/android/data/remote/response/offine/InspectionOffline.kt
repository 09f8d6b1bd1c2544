/*
 * Wraps an offline inspection Result with a message and status code.
 */
package com.galrizo.android.data.remote.response.offine

data class InspectionOffline(
    val message: String,
    val result: Result,
    val statusCode: Int
)
