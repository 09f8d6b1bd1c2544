/*
 * Holds an asset's location as a name plus an address string.
 */
package com.galrizo.android.data.remote.response.assets

data class Location(
    val address: String,
    val name: String
)
