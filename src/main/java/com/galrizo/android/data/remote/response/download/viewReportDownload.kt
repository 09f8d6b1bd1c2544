/*
 * Wraps one download Result with the reply's status code and message.
 */
package com.galrizo.android.data.remote.response.download

data class viewReportDownload(
    val message: String,
    val result: Result,
    val statusCode: Int
)
