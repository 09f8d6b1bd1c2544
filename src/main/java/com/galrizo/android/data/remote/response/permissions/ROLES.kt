/*
 * Carries the same eight action flags as its sibling classes, but as a separate type named ROLES.
 */
package com.galrizo.android.data.remote.response.permissions

data class ROLES(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
