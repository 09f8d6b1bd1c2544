/*
 * Holds eight independent non-null Boolean flags for one permission group, compared and copied by
 * value.
 */
package com.galrizo.android.data.remote.response.permissions

data class MEDIATEMPLATES(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
