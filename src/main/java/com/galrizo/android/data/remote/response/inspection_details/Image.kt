package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

/**
 * Local paths and upload status default to empty strings, so an empty value means not yet set
 * locally. The class is Serializable, so every field type must stay serializable too.
 */
data class Image(
    val id: String = "",
    val media_type:String,
    val label: String?,
    var static_label: String?,
    val part_id: String,
    var media_url: String?, //path to online media
    var outline_url: String?, //path to outline url
    val placeholder_url: String?,
    var local_placeholder_url: String = "", //local path to placeholder url
    var local_media_url: String = "", //local path to image
    var local_outline_url: String = "",
    val component_id: String?,
    var isUploadedStatus: String = "",
    var is_required: Boolean = false,
    var orphan_parts: List<String>?
) : Serializable
