/*
 * Mutable, Serializable holder of an optional comment, image list and video list, all null by
 * default.
 */
package com.galrizo.android.data.remote.requests.createCustomtemplate

import java.io.Serializable

data class DefaultRequest(
    var comment:String? = null,
    var images : List<Image>? = null,
    var videos:List<Video>?=null
): Serializable
