/*
 * Holds eight independent Boolean action flags; data class equality compares all eight, so flag
 * order is irrelevant.
 */
package com.galrizo.android.data.remote.response.permissions

data class INSPECTIONS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
