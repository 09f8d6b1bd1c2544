package com.galrizo.android.data.remote.response.view_report

/**
 * One rating choice of the report's rating key.
 */
data class Option(
    val label: String,
    val value: String
)
