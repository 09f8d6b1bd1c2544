/*
 * Holds one report component: its id, name, comment and the list of its Part entries.
 */
package com.galrizo.android.data.remote.response.view_report

data class Component(
    val component_id: String,
    val name: String,
    val comment: String,
    val parts: List<Part>
)
