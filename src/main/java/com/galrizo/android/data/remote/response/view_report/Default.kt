/*
 * Pairs a comment with a media list that is null, not empty, when omitted.
 */
package com.galrizo.android.data.remote.response.view_report

data class Default(
    val comment: String,
    val media: List<Media>? = null
)
