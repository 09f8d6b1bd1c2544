/*
 * Integer min and max pair, same shape as Length.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class LengthX(
    val max: Int,
    val min: Int
)
