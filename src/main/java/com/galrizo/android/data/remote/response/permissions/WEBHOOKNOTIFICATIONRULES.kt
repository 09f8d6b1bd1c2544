/*
 * Holds eight non-null boolean flags, and each must be supplied because none has a default value.
 */
package com.galrizo.android.data.remote.response.permissions

data class WEBHOOKNOTIFICATIONRULES(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
