/*
 * Form response: message, status code and a list of Result entries.
 */
package com.galrizo.android.data.remote.response.create_asset_form

data class CreateAssetFormResponse(
    val message: String,
    val result: List<Result>,
    val statusCode: Int
)
