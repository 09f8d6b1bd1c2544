/*
 * Wraps a reply whose result field holds a Result object rather than a flag.
 */
package com.galrizo.android.data.remote.response.asset_category

data class AssetCategoryResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
