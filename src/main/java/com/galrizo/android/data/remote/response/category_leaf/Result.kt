/*
 * One category entry, holding its id string and name.
 */
package com.galrizo.android.data.remote.response.category_leaf

data class Result(
    val category_id: String,
    val name: String
)
