/*
 * Holds one page of Data entries with count, page, limit and Permission.
 */
package com.galrizo.android.data.remote.response.inspectionAction

data class Result(
    val count: Int,
    val data: List<Data>,
    val limit: Int,
    val page: Int,
    val permissions: Permission
)
