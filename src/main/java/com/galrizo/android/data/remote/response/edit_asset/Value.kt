/*
 * Holds the single integer minimum that ValidationsX carries in its value field.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class Value(
    val min: Int
)
