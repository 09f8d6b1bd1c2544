/*
 * Pairs an optional asset with an optional specification list whose entries may be null.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

data class InspectionBasicRequest(
    val asset: AssetRequest?,
    val specification: List<SpecificationRequest?>? = null
)
