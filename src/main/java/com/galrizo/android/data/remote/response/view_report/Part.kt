/*
 * Holds one part's id, name, comment, and an integer rating next to its rating_max.
 */
package com.galrizo.android.data.remote.response.view_report

data class Part(
    val comment: String,
    val name: String,
    val part_id: String,
    val rating: Int,
    val rating_max: Int
)
