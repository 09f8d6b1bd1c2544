package com.galrizo.android.data.remote.response.view_report

/**
 * A report: the asset's details, and either the template's findings or the default comment.
 */
data class Result(
    val asset: List<Asset>,
    val name: String,
    val template: Template?,
    val default: Default
)
