/*
 * Holds a path and a url, each a plain string, nothing more.
 */
package com.galrizo.android.data.remote.response.download

data class Result(
    val path: String,
    val url: String
)
