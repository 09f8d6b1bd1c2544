/*
 * Immutable data class holding five non-null strings, which SharedData carries as its result
 * field.
 */
package com.galrizo.android.data.remote.response.shared

data class Result(
    val mode: String,
    val token: String,
    val set_inspection_screen: String,
    val classification_id: String,
    val asset_id: String
)
