/*
 * Response model wrapping a single Result with message and status code.
 */
package com.galrizo.android.data.remote.response.contact_us

data class ContactUsEmailResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
