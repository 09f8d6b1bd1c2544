/*
 * Groups a list of template Data entries with count, limit and page values.
 */
package com.galrizo.android.data.remote.response.template

data class Result(
    val count: Int,
    val data: ArrayList<Data>,
    val limit: Int,
    val page: Int
)
