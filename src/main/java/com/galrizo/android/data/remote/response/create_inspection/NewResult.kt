/*
 * Carries an inspection id and a start flag, both kept as strings.
 */
package com.galrizo.android.data.remote.response.create_inspection

data class NewResult(
    val inspection_id: String,
    val is_start: String
)
