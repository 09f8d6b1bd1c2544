/*
 * Immutable location record of seven non-null strings, held in the support Result's location
 * field.
 */
package com.galrizo.android.data.remote.response.support

data class Location(
    val address: String,
    val city: String,
    val country: String,
    val name: String,
    val street: String,
    val postcode: String,
    val state: String
)
