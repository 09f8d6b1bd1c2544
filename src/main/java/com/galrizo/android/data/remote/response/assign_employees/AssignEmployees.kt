/*
 * Holds a reply's message and status code together with a paged Result of Data entries.
 */
package com.galrizo.android.data.remote.response.assign_employees

data class AssignEmployees(
    val message: String,
    val result: Result,
    val statusCode: Int
)
