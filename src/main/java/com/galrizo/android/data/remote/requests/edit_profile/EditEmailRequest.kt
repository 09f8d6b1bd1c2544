package com.galrizo.android.data.remote.requests.edit_profile

/**
 * Request body for an e-mail change.
 */
data class EditEmailRequest(
    val email: String
)
