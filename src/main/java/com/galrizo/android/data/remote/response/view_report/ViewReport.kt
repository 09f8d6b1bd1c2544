package com.galrizo.android.data.remote.response.view_report

/**
 * Envelope of an inspection report.
 */
data class ViewReport(
    val message: String,
    val result: Result,
    val statusCode: Int
)
