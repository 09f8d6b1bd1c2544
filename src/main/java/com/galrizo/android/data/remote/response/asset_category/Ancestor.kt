/*
 * Describes one node of a category chain, with its level, leaf flag, name and parent_id.
 */
package com.galrizo.android.data.remote.response.asset_category

data class Ancestor(
    val category_level: Int,
    val id: String,
    val is_leaf_category: Boolean,
    val name: String,
    val parent_id: String
)
