/*
 * Holds a page of asset log entries with their count, limit and page number.
 */
package com.galrizo.android.data.remote.response.asset_logs

data class Result(
    val count: Int,
    val data: List<Data>,
    val limit: Int,
    val page: Int
)
