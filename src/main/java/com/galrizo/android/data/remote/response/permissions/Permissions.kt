/*
 * Wraps a status code, message text and a PermissionsResult payload together.
 */
package com.galrizo.android.data.remote.response.permissions

data class Permissions(
    val message: String,
    val result: PermissionsResult,
    val statusCode: Int
)
