/*
 * Holds eight Boolean action flags, add through view; every one is required and non-null at
 * construction.
 */
package com.galrizo.android.data.remote.response.permissions

data class GENERALNOTIFICATIONRULES(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
