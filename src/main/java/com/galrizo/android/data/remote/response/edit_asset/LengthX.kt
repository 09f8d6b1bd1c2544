/*
 * Holds minimum and maximum length bounds, with the same shape as Length.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class LengthX(
    val max: Int,
    val min: Int
)
