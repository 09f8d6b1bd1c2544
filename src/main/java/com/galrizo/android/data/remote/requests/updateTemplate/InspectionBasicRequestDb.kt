/*
 * Groups an inspection id with nullable specification and inspection lists, all defaulted.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

data class InspectionBasicRequestDb(

    var inspection_id : String ="",

    val specification: List<SpecificationRequest?>? = null,
    val inspection: List<InspectionRequest?>?=null

)
