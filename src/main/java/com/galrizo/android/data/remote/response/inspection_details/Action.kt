/*
 * Links a component id and a part id with a visibility flag; unlike Actions, it is Serializable.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

data class Action(
    val component_id: String,
    val is_visible: Boolean,
    val part_id: String,
):Serializable
