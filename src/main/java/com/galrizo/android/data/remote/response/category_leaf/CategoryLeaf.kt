/*
 * Response model pairing a message and status code with a Result list.
 */
package com.galrizo.android.data.remote.response.category_leaf

data class CategoryLeaf(
    val message: String,
    val result: List<Result>,
    val statusCode: Int
)
