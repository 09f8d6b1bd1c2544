/*
 * Wraps a response: a status code, a message and one Result.
 */
package com.galrizo.android.data.remote.response.inspectionAction

data class InspectionAction(
    val message: String,
    val result: Result,
    val statusCode: Int
)
