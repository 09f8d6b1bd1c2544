/*
 * Data class with eight Boolean action flags, where equality and copy take all eight together.
 */
package com.galrizo.android.data.remote.response.permissions

data class SPECIFICATIONS(
    val is_add: Boolean,
    val is_assign: Boolean,
    val is_edit: Boolean,
    val is_email: Boolean,
    val is_manage: Boolean,
    val is_share: Boolean,
    val is_status: Boolean,
    val is_view: Boolean
)
