/*
 * Pairs one display label with its link string from the result.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Links(
    val label: String,
    val link: String
)
