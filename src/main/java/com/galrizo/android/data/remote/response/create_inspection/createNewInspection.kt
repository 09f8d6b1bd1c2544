/*
 * Same status-and-message shape as createInspection, but the result is a NewResult.
 */
package com.galrizo.android.data.remote.response.create_inspection

data class createNewInspection(
    val message: String,
    val result: NewResult,
    val statusCode: Int
)
