package com.galrizo.android.data.remote.response.view_report

/**
 * One line of the asset's details; value is null when the field was left empty.
 */
data class Asset(
    val label: String,
    val value: String?
)
