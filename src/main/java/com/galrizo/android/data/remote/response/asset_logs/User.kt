/*
 * Describes the user attached to an asset log entry, including name, job title and role.
 */
package com.galrizo.android.data.remote.response.asset_logs

data class User(
    val emp_id: String,
    val job_title: String,
    val name: String,
    val picture_url: String,
    val role: String
)
