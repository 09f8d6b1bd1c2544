/*
 * Holds one page of notification Data along with its page, limit and count.
 */
package com.galrizo.android.data.remote.response.notifrication

data class Result(
    val count: Int,
    val data: List<Data>,
    val limit: Int,
    val page: Int
)
