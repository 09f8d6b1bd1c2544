/*
 * Combines a Contact and a Location with id, logo_url and name strings.
 */
package com.galrizo.android.data.remote.response.support

data class Result(
    val contact: Contact,
    val id: String,
    val location: Location,
    val logo_url: String,
    val name: String
)
