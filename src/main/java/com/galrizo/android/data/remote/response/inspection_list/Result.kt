/*
 * One page of Data entries with count, page, limit and next-page flag; tab is mutable and defaults
 * to "0".
 */
package com.galrizo.android.data.remote.response.inspection_list

data class Result(
    val count: Int,
    var tab: String = "0",
    var data:List<Data>,
    val has_next_page: Boolean,
    val limit: Int,
    val page: Int
)
