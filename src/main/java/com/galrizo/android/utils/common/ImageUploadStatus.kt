/*
 * Defines string codes "0" to "6" for the upload and download states of an image, compared as
 * plain strings.
 */
package com.galrizo.android.utils.common

interface ImageUploadStatus {
  companion object {
    const val imageInQueue = "0"
    const val imageInUpload = "1"
    const val imageInUploaded = "2"
    const val imageInDownload = "3"
    const val imageInDownloadError = "4"
    const val imageUploadFailed = "5"
    const val imageEmpty = "6"
  }
}
