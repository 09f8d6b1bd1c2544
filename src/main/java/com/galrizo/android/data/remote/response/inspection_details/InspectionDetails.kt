/*
 * Bundles a message, an integer status code and a Result into one Serializable value.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class InspectionDetails(
    val message: String,
    val result: Result,
    val statusCode: Int
):Serializable
