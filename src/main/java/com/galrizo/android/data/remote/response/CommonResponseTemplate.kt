/*
 * Adds four mutable strings (cls, id, url, module) to the message, result and status fields.
 */
package com.galrizo.android.data.remote.response

data class CommonResponseTemplate(
    var cls: String,
    var id: String,
    var url: String,
    var module: String,
    val message: String,
    val result: Boolean,
    val statusCode: Int
)
