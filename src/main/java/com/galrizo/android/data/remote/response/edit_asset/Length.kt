/*
 * Holds the minimum and maximum length bounds that Validations carries.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Length(
    val max: Int,
    val min: Int
)
