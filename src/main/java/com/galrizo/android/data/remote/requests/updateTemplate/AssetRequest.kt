/*
 * Holds an asset's nullable fields for a template update and implements Serializable; dimensions,
 * weight and hours are strings, while only year is numeric.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

import java.io.Serializable

/**
 * asset_id, category_id, description and location_id are val and cannot change after construction;
 * every other field is var.
 */
data class AssetRequest(
    var actual_height: String? = null,
    var actual_length: String? = null,
    var actual_weight: String? = null,
    var actual_width: String? = null,
    var trans_height: String? = null,
    var trans_length: String? = null,
    var trans_weight: String? = null,
    var trans_width: String? = null,
    var hours: String? = null,
    var year: Int? = null,
    val asset_id: String? = null,
    val category_id: String? = null,
    val description: String? = null,
    val location_id: String? = null,
    var make : String? = null,
    var model : String? = null,
    var serial_no : String? = null
) : Serializable
