/*
 * Holds seven non-null Boolean flags, one per named operation, carried by each Result.
 */
package com.galrizo.android.data.remote.response.inspectionAction

data class Permission(
    val is_add: Boolean,
    val is_view: Boolean,
    val is_edit: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_manage: Boolean,
    val is_assign: Boolean,
)
