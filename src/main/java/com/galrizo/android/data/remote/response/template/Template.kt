/*
 * Top-level wrapper pairing a message and statusCode with one Result of template entries.
 */
package com.galrizo.android.data.remote.response.template

data class Template(
    val message: String,
    val result: Result,
    val statusCode: Int
)
