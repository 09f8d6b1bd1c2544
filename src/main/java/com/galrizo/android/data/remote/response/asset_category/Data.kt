/*
 * Describes one category entry with its ancestors and its parent, grandparent and root ids; name
 * stays mutable.
 */
package com.galrizo.android.data.remote.response.asset_category

data class Data(
    val ancestors: List<Ancestor>,
    val category_id: String,
    val created_at: String,
    val id: String,
    val is_active: Boolean,
    var name: String,
    val parent_id: String,
    val grand_parent_id: String,
    val root_id: String,
    val is_leaf_category: Boolean,
    val hierarchy: String,
    val image: String
) {
    /**
     * It is declared in the body, so equals, hashCode, copy and toString ignore it; it starts
     * false.
     */
    var isSelected = false
}
