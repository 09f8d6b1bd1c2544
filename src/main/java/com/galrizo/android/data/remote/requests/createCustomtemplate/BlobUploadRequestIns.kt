/*
 * Blob names and type plus inspection_id; every field has a default, so it can be built with no
 * arguments.
 */
package com.galrizo.android.data.remote.requests.createCustomtemplate

data class BlobUploadRequestIns(
    val blob_name: List<String>? = null,
    val blob_type: String = "",
    val inspection_id: String = ""
)
