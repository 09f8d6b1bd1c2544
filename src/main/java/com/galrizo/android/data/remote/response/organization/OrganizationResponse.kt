package com.galrizo.android.data.remote.response.organization

/**
 * Envelope for an organization list; statusCode and message sit beside the payload.
 */
data class OrganizationResponse(
    val message: String,
    val result: List<Result>,
    val statusCode: Int
)
