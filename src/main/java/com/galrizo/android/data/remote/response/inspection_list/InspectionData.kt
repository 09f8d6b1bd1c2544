/*
 * Response envelope pairing a message and integer status code with one Result payload.
 */
package com.galrizo.android.data.remote.response.inspection_list

data class InspectionData(
    val message: String,
    val result: Result,
    val statusCode: Int
)
