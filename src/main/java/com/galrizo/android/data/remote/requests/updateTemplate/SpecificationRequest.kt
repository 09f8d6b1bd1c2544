/*
 * Holds one named specification value as a serializable pair of strings.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

import java.io.Serializable

data class SpecificationRequest(
    var name:String="",
    var value:String=""
):Serializable
