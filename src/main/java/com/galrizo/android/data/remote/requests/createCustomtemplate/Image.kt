/*
 * Serializable image entry with a required path and id and an optional size.
 */
package com.galrizo.android.data.remote.requests.createCustomtemplate

import java.io.Serializable

data class Image(
     val path: String,
     val id: String,
    val size: Int? = null
) : Serializable
