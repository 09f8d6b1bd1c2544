/*
 * Holds one inspection action entry as listed in a paged Result.
 */
package com.galrizo.android.data.remote.response.inspectionAction

data class Data(
    val desc: String,
    val id: String,
    val label: String,
    val template_id: String,
    val type: Int
)
