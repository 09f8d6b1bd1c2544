/*
 * Carries a list of blob names that share one blob type string.
 */
package com.galrizo.android.data.remote.requests.blob_upload

data class BlobUploadRequest(
    val blob_name: List<String>,
    val blob_type: String
)
