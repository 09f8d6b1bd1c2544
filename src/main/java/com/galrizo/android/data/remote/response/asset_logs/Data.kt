/*
 * Describes one logged change to a field, giving its old and new value and acting User.
 */
package com.galrizo.android.data.remote.response.asset_logs

data class Data(
    val action: String,
    val created_at: String,
    val field: String,
    val old_value: String,
    val new_value: String,
    val component: String = "",
    val part: String = "",
    val media_label: String = "",
    val user: User
)
