/*
 * Holds eight independent Boolean flags, one per action such as add, edit, share or view, compared
 * by value.
 */
package com.galrizo.android.data.remote.response.permissions

data class COMPONENTS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
