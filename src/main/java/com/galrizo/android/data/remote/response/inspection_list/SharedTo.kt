/*
 * Same shape as SharedBy: nullable employee id and name, each defaulting to null.
 */
package com.galrizo.android.data.remote.response.inspection_list

data class SharedTo(
    val emp_id: String? = null,
    val name: String? = null
)
