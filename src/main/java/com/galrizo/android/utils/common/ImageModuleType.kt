/*
 * Defines string codes "0" to "10" for image and video module kinds, held in a companion object.
 */
package com.galrizo.android.utils.common

interface ImageModuleType {
  companion object {
    const val IMAGE = "2"
    const val VIDEO = "3"

    const val DEFAULT_IMAGE: String = "0"
    const val DEFAULT_VIDEO: String = "1"

    const val TEMPLATE_IMAGE_S = "4"
    const val TEMPLATE_VIDEO_S = "5"
    const val TEMPLATE_IMAGE_A = "6"
    const val TEMPLATE_VIDEO_A = "7"
    const val TEMPLATE_IMAGE_M = "8"
    const val TEMPLATE_VIDEO_M = "9"
    const val TEMPLATE_IMAGE_O = "10"

    /**
     * These alias IMAGE and VIDEO, so a template code cannot be told apart from the plain one.
     */
    const val TEMPLATE_IMAGE = IMAGE
    const val TEMPLATE_VIDEO = VIDEO
  }
}
