/*
 * Validation rules for a Field: length bounds, a required flag and a message.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Validations(
    val length: Length,
    val message: String,
    val required: Boolean
)
