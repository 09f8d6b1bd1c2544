/*
 * Holds eight Boolean action flags, assign, email, manage, status and others; copy() changes
 * single flags without mutation.
 */
package com.galrizo.android.data.remote.response.permissions

data class LOCATIONS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
