package com.galrizo.android.data.remote.response.view_report

/**
 * One specification line of the report.
 */
data class Specification(
    val label: String,
    val value: String
)
