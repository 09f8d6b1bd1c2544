/*
 * Holds eight non-null Boolean flags, one per action from add to view, as a RATINGRULES value.
 */
package com.galrizo.android.data.remote.response.permissions

data class RATINGRULES(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
