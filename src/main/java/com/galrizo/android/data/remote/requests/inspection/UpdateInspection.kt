/*
 * Bundles an inspection update from template request types: defaults, asset, specifications,
 * inspection entries, extra images and videos.
 */
package com.galrizo.android.data.remote.requests.inspection

import com.galrizo.android.data.remote.requests.createCustomtemplate.DefaultRequest
import com.galrizo.android.data.remote.requests.createCustomtemplate.Image
import com.galrizo.android.data.remote.requests.createCustomtemplate.Video
import com.galrizo.android.data.remote.requests.updateTemplate.AssetRequest
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.SpecificationRequest

data class UpdateInspection(
    val default: DefaultRequest? = null,
    val asset: AssetRequest? = null,
    val specification: List<SpecificationRequest>? = null,
    var inspection: List<InspectionRequest>? = null,
    val additional_images: List<Image>? = null,
    val additional_videos: List<Video>? = null
)
