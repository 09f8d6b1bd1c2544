/*
 * Holds Rows for one page, with count, page, limit and a has_next_page flag.
 */
package com.galrizo.android.data.remote.response.offine

data class Result(
    val count: Int,
    val has_next_page: Boolean,
    val limit: Int,
    val page: Int,
    val rows: Rows
)
