/*
 * One location entry: an id, a name and an address.
 */
package com.galrizo.android.data.remote.response.location

data class Result(
    val address: String,
    val id: String,
    val name: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isSelected = false
}
