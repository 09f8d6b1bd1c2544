/*
 * Records one inspection entry: comment, component and part ids, rating and media lists, each
 * nullable and null by default.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

import java.io.Serializable

data class InspectionRequest(
    var comment:String? = null,
    var component_id:String? = null,
    var part_id:String? = null,
    var rating:String? = null,
    var images:List<Image?>? = null,
    var videos:List<Image?>? = null
):Serializable
