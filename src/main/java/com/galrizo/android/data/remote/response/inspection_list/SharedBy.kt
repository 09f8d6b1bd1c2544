/*
 * Employee id and name pair; both are nullable and default to null when absent.
 */
package com.galrizo.android.data.remote.response.inspection_list

data class SharedBy(
    val emp_id: String? = null,
    val name: String? = null
)
