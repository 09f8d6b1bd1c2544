/*
 * Pairs a video id with its media URL; both are required.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

data class Video(
    val id: String,
    val media_url: String
)
