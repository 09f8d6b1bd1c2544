/*
 * Pairs a rating id with the list of Option entries that belong to it.
 */
package com.galrizo.android.data.remote.response.view_report

data class RatingGuide(
    val options: List<Option>,
    val rating_id: String
)
