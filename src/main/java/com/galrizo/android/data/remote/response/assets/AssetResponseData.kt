/*
 * Holds the asset response envelope: message, status code and paged Result.
 */
package com.galrizo.android.data.remote.response.assets

data class AssetResponseData(
    val message: String,
    val result: Result,
    val statusCode: Int
)
