// Stand-in for the com.vishal501.videocompressorlib video compressor, which no registry here serves:
// its progress callbacks.
package com.vishal501.videocompressorlib

/** Told, on the main thread, how each input of a [VideoCompressor.start] run goes. */
interface CompressionListener {
    fun onStart(index: Int)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onProgress(index: Int, percent: Float)

    fun onCancelled(index: Int)

    /** The name of the step the run is at: the task name while writing, then "Optimizing...". */
    fun onProgressTaskName(name: String) {}
}
