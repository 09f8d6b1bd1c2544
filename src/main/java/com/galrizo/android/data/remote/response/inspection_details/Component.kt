/*
 * Holds one inspection component with its comment, comment flags, allowed comment options and
 * parts, as a Serializable data class.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable
import java.util.ArrayList

/**
 * The var properties can change after construction, while the vals, including parts, stay fixed.
 */
data class Component(
    val component_id: String,
    var comment: String,
    var commentLocal:String="",
    val name: String,
    var statusPart: Boolean = false,
    var is_comment_required: Boolean = false,
    var is_comment_enabled: Boolean = false,
    var comment_override: Boolean = false,
    var inspectionViewOnly: Boolean = false,
    val comment_options: ArrayList<String>,
    val parts: List<Part>

    ) : Serializable
