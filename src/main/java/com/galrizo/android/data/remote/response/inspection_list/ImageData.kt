/*
 * Holds one media item's id, local and remote URLs, media type and upload state; every field has a
 * default, and the class is Java Serializable.
 */
package com.galrizo.android.data.remote.response.inspection_list

import java.io.Serializable

data class ImageData(
    var id: String = "",
    var local_url: String = "",
    var media_url: String = "",
    var mediaType: String = "",
    var isUploading:Boolean = false,
    var isUploadedStatus:String = ""
) : Serializable
