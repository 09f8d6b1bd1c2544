/*
 * Holds six non-null strings; is_start is typed String rather than Boolean, so any check on it
 * compares text.
 */
package com.galrizo.android.data.remote.response.notificationRedirection

data class Result(
    val asset_id: String,
    val mode: String,
    val is_start: String,
    val inspection_id: String,
    val category_id: String,
    val classification_id: String
)
