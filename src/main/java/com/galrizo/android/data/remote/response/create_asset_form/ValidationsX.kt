/*
 * Groups one field's validation data: length, pattern, message, required flag, minimum value.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class ValidationsX(
    val length: LengthX,
    val message: String,
    val pattern: String,
    val required: Boolean,
    val value: Value
)
