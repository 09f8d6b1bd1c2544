/*
 * Wraps the asset log Result with a response message and status code.
 */
package com.galrizo.android.data.remote.response.asset_logs

data class AssetLogsResponse(
    val message: String,
    val result: Result,
    val statusCode: Int
)
