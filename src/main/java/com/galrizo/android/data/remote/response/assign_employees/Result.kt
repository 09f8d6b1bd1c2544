/*
 * Holds one page of Data entries along with the count, limit and page number that describe it.
 */
package com.galrizo.android.data.remote.response.assign_employees

data class Result(
    val count: Int,
    val data: List<Data>,
    val limit: Int,
    val page: Int
)
