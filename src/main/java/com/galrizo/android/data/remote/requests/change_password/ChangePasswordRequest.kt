/*
 * Holds the old and new password strings; both are required and non-null.
 */
package com.galrizo.android.data.remote.requests.change_password

data class ChangePasswordRequest(
    val old_password : String,
    val new_password : String
)
