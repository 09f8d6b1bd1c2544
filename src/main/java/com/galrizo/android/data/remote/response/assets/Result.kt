/*
 * One page of Data records, with count, page and limit numbers.
 */
package com.galrizo.android.data.remote.response.assets

data class Result(
    val count: Int,
    val data: List<Data>,
    val limit: Int,
    val page: Int
)
