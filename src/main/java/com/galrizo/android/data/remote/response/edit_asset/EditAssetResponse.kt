/*
 * Top-level edit-asset reply, wrapping a numeric status code and message around the Result
 * payload.
 */
package com.galrizo.android.data.remote.response.edit_asset

data class EditAssetResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
