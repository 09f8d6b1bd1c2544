/*
 * Bundles one field's validation rules: length, pattern, required flag, message, and minimum
 * value.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class ValidationsX(
    val length: LengthX,
    val message: String,
    val pattern: String,
    val required: Boolean,
    val value: Value
)
