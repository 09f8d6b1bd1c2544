/*
 * Describes a user's account, contact, organization, role and timezone details. Every field is
 * non-null, and primary_auth is typed Any, so it accepts a value of any type.
 */
package com.galrizo.android.data.remote.response.login

data class Profile(
    val country_code: String,
    val department: String,
    val email: String,
    val emp_id: String,
    val id: String,
    val is_mfa_configured: Boolean,
    val is_editable: Boolean,
    val job_title: String,
    val name: String,
    val org_id: String,
    val organization: String,
    val phone_number: String,
    val picture_url: String,
    val primary_auth: Any,
    val role: String,
    val role_id: String,
    val timezone: Timezone
)
