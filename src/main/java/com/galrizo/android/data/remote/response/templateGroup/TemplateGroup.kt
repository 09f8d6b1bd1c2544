/*
 * Top-level wrapper pairing a message and statusCode with one Result of group entries.
 */
package com.galrizo.android.data.remote.response.templateGroup

data class TemplateGroup(
    val message: String,
    val result: Result,
    val statusCode: Int
)
