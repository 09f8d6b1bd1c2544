package com.galrizo.android.camera

import android.util.Log
import com.vishal501.videocompressorlib.CompressionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports compression progress to the activity; every end state, success, failure or cancel, hides
 * the loader.
 */
class VideoCompressionListener internal constructor(private val activity: ImageCaptureActivity) : CompressionListener {
    override fun onProgress(index: Int, percent: Float) {
        //Update UI with progress value
        if (percent <= 100) {
            // Callbacks may arrive off the main thread, so the loader is shown through
            // Dispatchers.Main.
            CoroutineScope(Dispatchers.Main).launch {
                activity.vidPath[index]
                Log.d("Compress : ",percent.toString())
                activity.showLoader(true)

            }
        }
    }

    override fun onStart(index: Int) {
        // Compression start
        activity.vidPath[index]

    }

    /**
     * A null path leaves mediaUrl as it was; the loader is hidden either way.
     */
    override fun onSuccess(index: Int, size: Long, path: String?) {
        //Compression Successful
        path?.let { activity.mediaUrl = it }
        activity.showLoader(false)
    }

    override fun onFailure(index: Int, failureMessage: String) {
        // On Failure
        Log.wtf("failureMessage",failureMessage)
        activity.showLoader(false)

    }

    override fun onCancelled(index: Int) {
        // On Cancelled
        Log.wtf("TAG", "compression has been cancelled")
        activity.showLoader(false)

    }

}
