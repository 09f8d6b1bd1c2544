/*
 * Immutable contact record of five non-null strings, nested in the support Result.
 */
package com.galrizo.android.data.remote.response.support

data class Contact(
    val country_code: String,
    val email: String,
    val name: String,
    val phone_number: String,
    val title: String
)
