// Stand-in for the com.vishal501.videocompressorlib video compressor, which no registry here serves:
// the shared folder its output can go to.
package com.vishal501.videocompressorlib.config

import android.os.Environment

/** A shared storage folder, by its [directory] name. */
@Suppress("EnumEntryName")
enum class SaveLocation(val directory: String) {
    pictures(Environment.DIRECTORY_PICTURES)
}
