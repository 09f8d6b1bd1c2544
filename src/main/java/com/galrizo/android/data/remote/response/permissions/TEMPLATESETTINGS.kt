/*
 * Carries eight independent boolean permission flags; as a data class, instances compare and copy
 * by value.
 */
package com.galrizo.android.data.remote.response.permissions

data class TEMPLATESETTINGS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
