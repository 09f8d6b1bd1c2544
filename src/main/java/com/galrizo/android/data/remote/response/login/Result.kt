/*
 * Login result payload whose fields are all nullable, so each one needs a null check before use.
 */
package com.galrizo.android.data.remote.response.login

data class Result(
    val auth_token : String?,
    val country_code: String?,
    val mfa_token: String?,
    val is_mfa_configured: Boolean?,
    val next_step: String?,
    val phone_number: String?,
    val profile: Profile?
)
