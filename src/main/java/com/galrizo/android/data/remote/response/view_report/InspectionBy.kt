/*
 * Holds an employee id and a name as two non-null strings.
 */
package com.galrizo.android.data.remote.response.view_report

data class InspectionBy(
    val emp_id: String,
    val name: String
)
