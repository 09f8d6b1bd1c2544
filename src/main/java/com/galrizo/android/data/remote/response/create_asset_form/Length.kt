/*
 * Integer min and max bounds, used as Validations.length.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class Length(
    val max: Int,
    val min: Int
)
