package com.galrizo.android.data.remote.response.edit_asset

/**
 * One choice of a dropdown field: the label is shown, the value is stored.
 */
data class Option(
    val label: String,
    val value: String
)
