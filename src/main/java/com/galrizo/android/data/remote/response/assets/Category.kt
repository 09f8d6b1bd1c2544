/*
 * Carries an asset's category id, name and an is_root flag.
 */
package com.galrizo.android.data.remote.response.assets

data class Category(
    val id: String,
    val is_root: Boolean,
    val name: String
)
