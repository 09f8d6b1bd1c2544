/*
 * Wraps a single integer minimum; ValidationsX holds one as its value.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class Value(
    val min: Int
)
