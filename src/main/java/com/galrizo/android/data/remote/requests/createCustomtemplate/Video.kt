/*
 * Serializable video entry with the same shape as Image: path, id and optional size.
 */
package com.galrizo.android.data.remote.requests.createCustomtemplate

import java.io.Serializable

data class Video(
    val path: String,
    val id: String,
    val size: Int? = null
):Serializable
