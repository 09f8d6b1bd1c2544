/*
 * Collects inspection entries plus additional images and videos; every list is mutable, nullable
 * and null by default.
 */
package com.galrizo.android.data.remote.requests.updateTemplate

import java.io.Serializable

data class TemplateRequest(

    var inspection:MutableList<InspectionRequest>?= null,
      var additional_images: MutableList<com.galrizo.android.data.remote.requests.createCustomtemplate.Image>? = null,
    var additional_videos: MutableList<com.galrizo.android.data.remote.requests.createCustomtemplate.Video>? = null

): Serializable
