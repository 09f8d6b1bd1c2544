/*
 * Has the same three fields as Action but is not Serializable.
 */
package com.galrizo.android.data.remote.response.inspection_details

data class Actions(
    val component_id: String,
    val is_visible: Boolean,
    val part_id: String,
)
