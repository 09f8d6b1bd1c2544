/*
 * Describes one media item by its media_id, container, origin, path, sas and url, all non-null
 * strings.
 */
package com.galrizo.android.data.remote.response.blob_upload_response

data class Result(
    val media_id: String,
    val container: String,
    val origin: String,
    val path: String,
    val sas: String,
    val url: String
)
