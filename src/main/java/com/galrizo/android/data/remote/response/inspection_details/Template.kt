/*
 * Groups a template's components, rating guides and image and video lists into one
 * Java-serializable data object.
 */
package com.galrizo.android.data.remote.response.inspection_details

import com.galrizo.android.data.remote.response.inspection_list.ImageData
import java.io.Serializable

/**
 * Most properties are vars; additional_images and additional_videos are mutable lists that default
 * to null.
 */
data class Template(
    var is_enabled: Boolean = false,
    var name: String? = null,
    var template_id: String? = null,
    var components: List<Component>,
    var wizard_images: List<String>,
    var wizard_videos: List<String>,
    var images: List<Image>?,
    val videos: List<Image>?,
    var additional_images: MutableList<ImageData>? = null,
    var additional_videos: MutableList<ImageData>? = null,
    val rating_guides: List<RatingGuide>
) : Serializable
