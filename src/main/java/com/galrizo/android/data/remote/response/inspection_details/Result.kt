/*
 * Holds one inspection's detail payload. The asset, specifications, default template and template
 * from the response sit beside request-typed copies of the same parts, together with status
 * strings and view-only, shared and cancelled flags, all carried in one Serializable object.
 */
package com.galrizo.android.data.remote.response.inspection_details

import com.galrizo.android.data.remote.requests.createCustomtemplate.DefaultRequest
import com.galrizo.android.data.remote.requests.updateTemplate.AssetRequest
import com.galrizo.android.data.remote.requests.updateTemplate.SpecificationRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can use it,
 * which leaves any absent JSON key at its default here, and defaultTemplate is read from the key
 * "default".
 */
data class Result(
    var inspection_id: String = "",
    var asset: List<Asset>? = null,
    var specifications: List<Specification>? = null,
    @SerializedName("default")
    var defaultTemplate: Default? = null,
    var template: Template? = null,
    var assetRequest: AssetRequest? = null,
    var specificationRequest: List<SpecificationRequest>? = null,
    var defaultRequest: DefaultRequest? = null,
    var templateRequest: TemplateRequest? = null,
    var asset_id: String? = null,
    var status:String? = null,
    var downloadStatus:String? = null,
    var markCompleted: String? = null,
    var markCancelled: Boolean = false,
    var inspectionViewOnly: Boolean = false,
    var inspectionShared: Boolean = false,
    var updated_at:String? =null
) : Serializable
