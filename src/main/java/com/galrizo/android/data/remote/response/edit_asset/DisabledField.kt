/*
 * Carries one read-only field's label, type and value as plain strings.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class DisabledField(
    val label: String,
    val type: String,
    val value: String
)
