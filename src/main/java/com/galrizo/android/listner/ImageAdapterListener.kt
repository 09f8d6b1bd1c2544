/*
 * Callback that reports a tapped image by its id and path.
 */
package com.galrizo.android.listner

interface ImageAdapterListener {
    fun updateImageClick(imageId:String,imagePath: String)
}
