/*
 * Carries one user's profile fields, with a nested Timezone and PermissionsResult, as the payload
 * of ProfileResponse.
 */
package com.galrizo.android.data.remote.response.profile

import com.galrizo.android.data.remote.response.permissions.PermissionsResult

/**
 * Every property is non-null, and any mapping done by property name needs these snake_case names
 * to match the keys exactly.
 */
data class Result(
    val auth_type: String,
    val country_code: String,
    val created_at: String,
    val department: String,
    val email: String,
    val emp_id: String,
    val id: String,
    val is_active: Boolean,
    val is_editable: Boolean,
    val is_mfa_configured: Boolean,
    val job_title: String,
    val name: String,
    val org_id: String,
    val organization: String,
    val phone_number: String,
    val picture_url: String,
    val role: String,
    val role_id: String,
    val timezone: Timezone,
    val permissions: PermissionsResult
)
