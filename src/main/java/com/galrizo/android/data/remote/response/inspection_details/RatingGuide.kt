/*
 * Carries the rating options and optional rules that guide how a part is rated.
 */
package com.galrizo.android.data.remote.response.inspection_details

import java.io.Serializable

/**
 * rules may be null, which callers must handle apart from an empty list.
 */
data class RatingGuide(
    val options: List<Option>,
    val rating_id: String,
    val rules: List<Rule>? = null
): Serializable
