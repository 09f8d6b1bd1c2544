package com.galrizo.android.data.remote.response.view_report

/**
 * The template part of a report: rated components, media, the rating key and specifications.
 */
data class Template(
    val components: List<Component>,
    val media: List<Media>?,
    val rating_guides: List<RatingGuide>?,
    val specifications: List<Specification>
)
