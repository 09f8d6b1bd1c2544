/*
 * Holds a paged list of asset category Data together with a breadcrumb trail.
 */
package com.galrizo.android.data.remote.response.asset_category

data class Result(
    val count: Int,
    val data: List<Data>,
    val breadcrumb: BreadCrumb,
    val limit: Int,
    val page: Int
)
