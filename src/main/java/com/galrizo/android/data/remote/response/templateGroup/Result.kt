/*
 * Groups a list of group Data entries with count, limit, page and a has_next_page flag.
 */
package com.galrizo.android.data.remote.response.templateGroup

data class Result(
    val count: Int,
    val data: List<Data>,
    val has_next_page: Boolean,
    val limit: Int,
    val page: Int
)
