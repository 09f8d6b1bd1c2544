/*
 * Validation rule: a Length range, a message and a required flag.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class Validations(
    val length: Length,
    val message: String,
    val required: Boolean
)
