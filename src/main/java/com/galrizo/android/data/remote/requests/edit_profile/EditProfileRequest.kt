/*
 * Holds edited profile fields; only picture_url may be null, every other field is required.
 */
package com.galrizo.android.data.remote.requests.edit_profile

data class EditProfileRequest(
    val name: String,
    val picture_url: String?,
    val timezone: String,
    val country_code : String,
    val phone_number : String,
    val job_title : String,
    val department : String
)
