/*
 * Scanning starts in the constructor and reports nothing back: no MIME type and no completion
 * callback are passed.
 */
package com.galrizo.android.utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Asks the media scanner to index one saved file as soon as it is built, so the file shows in
 * the phone's gallery and file apps.
 */
class SingleMediaScanner(context: Context, file: File) {
    init {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
