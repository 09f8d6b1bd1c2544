/*
 * One asset record nesting Category and Location; only asset_id, age, id and inspection_count are
 * var, so they can be reassigned.
 */
package com.galrizo.android.data.remote.response.assets

data class Data(
    var asset_id: String,
    var age: String,
    var id: String,
    var inspection_count: Int,
    val category: Category,
    val location: Location,
    val created_at: String,
    val updated_at: String,
    val status: String,
    val classification_id: String,
    val description: String,
    val is_active: Boolean
)
