/*
 * Carries one flag for whether inspections were cleared, false by default.
 */
package com.galrizo.android.data.remote.requests.inspection_session

data class InspectionSessionOff(
    var inspections_cleared: Boolean = false
)
