/*
 * Pairs an inspection id with its activity time, both nullable strings.
 */
package com.galrizo.android.data.remote.requests.inspection_session

data class Inspection(
    var activity_at: String? = null,
    var inspection_id: String? = null
)
