/*
 * Holds one video entry of an inspection-details response; Gson fills it from the JSON keys named
 * in the annotations, and Serializable lets it go through Java serialization.
 */
package com.galrizo.android.data.remote.response.inspection_details

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field but status is nullable; status defaults to "0" when a caller omits it.
 */
data class Video(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("part_id")
    val part_id: String?,
    @SerializedName("media_url")
    val media_url: String?,
    @SerializedName("component_id")
    val component_id: String?,
    @SerializedName("placeholder_url")
    val placeholder_url: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("status")
    val status: String = "0",
): Serializable
