/*
 * Holds four non-null string fields, kept in snake_case, with no defaults.
 */
package com.galrizo.android.data.remote.response.mfa_response

data class Result(
    val country_code: String,
    val next_step: String,
    val phone_number: String,
    val qrcode_url: String
)
