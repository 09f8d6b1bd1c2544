/*
 * Wraps a page of notifications with a message and status code.
 */
package com.galrizo.android.data.remote.response.notifrication

data class Notification(
    val message: String,
    val result: Result,
    val statusCode: Int
)
