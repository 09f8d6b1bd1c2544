/*
 * Holds a location's address and name as two non-null strings.
 */
package com.galrizo.android.data.remote.response.view_report

data class Location(
    val address: String,
    val name: String
)
