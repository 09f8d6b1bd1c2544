/*
 * Holds one time zone entry: its abbreviation, numeric offset, title and value string.
 */
package com.galrizo.android.data.remote.response.timezone

data class Result(
    val abbr: String,
    val offset: Double,
    val title: String,
    val value: String
)
