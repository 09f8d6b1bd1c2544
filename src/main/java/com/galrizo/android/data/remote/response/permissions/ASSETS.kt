/*
 * Holds eight boolean action flags; every flag is required, since none has a default value.
 */
package com.galrizo.android.data.remote.response.permissions

data class ASSETS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
