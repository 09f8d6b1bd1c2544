/*
 * Holds four integer tallies (assigned, in-progress, notifications, completed) nested inside
 * InspectionCount's result.
 */
package com.galrizo.android.data.remote.response.home_list

data class Result(
    val assigned: Int,
    val inprogress: Int,
    val notifications: Int,
    val completed: Int
)
