/*
 * One inspection's display data, with date and time kept as separate strings and status as an
 * integer.
 */
package com.galrizo.android.data.remote.response.home_list

data class OngoingInspectionResponse(
    val inspectionString: String,
    val inspectionSubString: String,
    val inspectionStatus: Int,
    val inspectionAddress: String,
    val date: String,
    val time: String
)
