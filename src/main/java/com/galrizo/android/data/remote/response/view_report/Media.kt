/*
 * Holds a media type and URL, plus a mutable status flag that defaults to false when not passed.
 */
package com.galrizo.android.data.remote.response.view_report

data class Media(
    var status: Boolean = false,
    val media_type: String,
    val media_url: String
)
