/*
 * One inspection list entry: an asset, the employees linked to it, and state flags.
 */
package com.galrizo.android.data.remote.response.inspection_list

/**
 * Only inspection_id and asset are required; status alone is var, so it can change after
 * construction.
 */
data class Data(
    val inspection_id: String,
    val asset: Asset,
    val assigned_by: AssignedBy? = null,
    val assigned_to: AssignedTo? = null,
    val shared_by: SharedBy? = null,
    val shared_to: SharedTo? = null,
    var status: String? = null,
    val is_completed: Boolean? = null,
    val is_start: String? = null,
    val is_editable: Boolean? = null,
    val type: String? = null,
    val sell_with_galrizo: Boolean? = null,
    val updated_at: String? = null,
    val classification_id: String? = null,
    val category_id: String? = null,
    val tabs: List<String>? = null
)
