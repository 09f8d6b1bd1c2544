/*
 * One organization in a list, carrying a mutable selection flag alongside its data.
 */
package com.galrizo.android.data.remote.response.organization

/**
 * Declaring isSelected in the body leaves it out of equals, hashCode and copy.
 */
data class Result(
    val id: String,
    val name: String
) {
    var isSelected = false
}
