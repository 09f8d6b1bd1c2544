package com.galrizo.android.data.remote.response.otp_verification

import com.galrizo.android.data.remote.response.profile.Timezone

/**
 * The signed-in user's profile. Property names mirror the snake_case JSON keys, and the order is the
 * one EditProfileRepo.getDefaultData builds it in.
 */
data class Profile(
    val country_code: String,
    val department: String,
    val email: String,
    val emp_id: String,
    val id: String,
    val job_title: String,
    val name: String,
    val phone_number: String,
    val picture_url: String,
    val organization: String,
    val role: String,
    val timezone: Timezone,
    val is_editable: Boolean,
    val is_mfa_configured: Boolean
)
