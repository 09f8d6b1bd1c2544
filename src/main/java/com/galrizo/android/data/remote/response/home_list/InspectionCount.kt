/*
 * Wraps the home-list Result counts together with a message and numeric status code.
 */
package com.galrizo.android.data.remote.response.home_list

data class InspectionCount(
    val message: String,
    val result: Result,
    val statusCode: Int
)
