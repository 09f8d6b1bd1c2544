/*
 * Has the same eight boolean flags as its sibling permission types, but is a separate,
 * non-interchangeable type.
 */
package com.galrizo.android.data.remote.response.permissions

data class USERS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
