/*
 * Holds one inspection part from the inspection details response; the rating, comment and
 * visibility fields are var, so they can be changed in place after it is built.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

/**
 * Equality and hashCode cover every constructor property, including the var ones, so editing
 * rating or comment changes equality; Serializable also needs RatingGuide to serialize.
 */
data class Part(
    val comment_options: ArrayList<String>,
    val name: String,
    var rating: String,
    val part_id: String,
    val rating_id: String,
    var comment: String,
    var commentLocal: String = "",
    val default_visibility: Boolean,
    var isVisible: Boolean,
    var inspectionViewOnly: Boolean = false,
    var is_rating_required: Boolean = false,
    var comment_override: Boolean = false,
    var is_comment_required: Boolean = false,
    var hasMedia: Boolean = false,
    var rating_guides: RatingGuide

): Serializable
