/*
 * Two constants, Camera and Gallery, naming where an upload comes from.
 */
package com.galrizo.android.utils.common

enum class UploadFrom {
    Camera,
    Gallery
}
