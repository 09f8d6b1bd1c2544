/*
 * Result payload carrying only the support email string.
 */
package com.galrizo.android.data.remote.response.contact_us

data class Result(
    val support_email: String
)
