/*
 * Both path and image are nullable and default to null, so either may be left out.
 */
package com.galrizo.android.data.remote.response.asset_category

data class BreadCrumb(
    val path: String? = null,
    val image: String? = null
)
