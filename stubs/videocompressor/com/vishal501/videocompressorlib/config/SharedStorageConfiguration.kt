// Stand-in for the com.vishal501.videocompressorlib video compressor, which no registry here serves:
// where its output goes.
package com.vishal501.videocompressorlib.config

/** Output goes to the [saveAt] shared folder, in [subFolderName] under it; with no [saveAt], under the app's own files folder. */
class SharedStorageConfiguration(val saveAt: SaveLocation?, val subFolderName: String?)
