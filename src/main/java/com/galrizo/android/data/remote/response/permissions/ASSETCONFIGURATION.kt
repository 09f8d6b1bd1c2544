/*
 * Holds eight boolean action flags; as a data class, instances compare equal when every flag
 * matches.
 */
package com.galrizo.android.data.remote.response.permissions

data class ASSETCONFIGURATION(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
