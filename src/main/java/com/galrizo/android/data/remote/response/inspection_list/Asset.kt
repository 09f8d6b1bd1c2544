/*
 * Holds an asset's id and description, both null by default.
 */
package com.galrizo.android.data.remote.response.inspection_list

data class Asset(
    val asset_id: String? = null,
    val description: String? = null,
)
