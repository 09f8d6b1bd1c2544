/*
 * Holds a message and status code along with a list of Result entries.
 */
package com.galrizo.android.data.remote.response.blob_upload_response

data class BlobUploadResponse(
    val message: String,
    val result: List<Result>,
    val statusCode: Int
)
