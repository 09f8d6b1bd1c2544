/*
 * Holds a comment with optional image, video and combined image-video lists, all of ImageData, as
 * a Serializable data class.
 */
package com.galrizo.android.data.remote.response.inspection_details

import com.galrizo.android.data.remote.response.inspection_list.ImageData
import java.io.Serializable
import java.util.ArrayList

data class Default(
    var comment: String="",
    var images: ArrayList<ImageData>? = null,
    var videos: ArrayList<ImageData>? = null,
    var imageVideos: ArrayList<ImageData>? = null
) : Serializable
