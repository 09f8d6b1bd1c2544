/*
 * Holds one notification record; is_read is its only mutable field, so read state can be changed
 * in place.
 */
package com.galrizo.android.data.remote.response.notifrication

data class Data(
    val description: String,
    val id: String,
    val redirection_id: String,
    val asset_id: String,
    val created_at: String,
    var is_read: Boolean,
    val is_trash: Boolean,
    val redirection_screen: String,
    val title: String
)
