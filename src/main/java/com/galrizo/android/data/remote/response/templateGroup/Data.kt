/*
 * Read-only record tying a template_group_id to a template_id, with a name and description.
 */
package com.galrizo.android.data.remote.response.templateGroup

data class Data(
    val description: String,
    val name: String,
    val template_group_id: String,
    val template_id: String
)
