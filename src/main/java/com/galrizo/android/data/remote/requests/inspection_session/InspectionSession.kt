/*
 * Wraps a mutable list of Inspection entries, null when not set.
 */
package com.galrizo.android.data.remote.requests.inspection_session

data class InspectionSession(
    var inspections: ArrayList<Inspection>? = null
)
