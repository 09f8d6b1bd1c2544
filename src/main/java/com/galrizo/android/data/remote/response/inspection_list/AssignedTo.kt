/*
 * Same shape as AssignedBy: employee id and name, both defaulting null.
 */
package com.galrizo.android.data.remote.response.inspection_list

data class AssignedTo(
    val emp_id: String? = null,
    val name: String? = null,
)
