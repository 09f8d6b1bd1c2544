/*
 * Forwards the video compressor's callbacks to a VideoInspectionFrag. Each successful output path
 * is written into the fragment's data model by its input index, and then the fragment refreshes
 * its grids and either uploads or saves offline. Progress shows the shared loader, while success,
 * failure and cancel hide it. The loader is a LiveData on the activity-scoped view model and is
 * set with postValue, so any callback thread can update it.
 */
package com.galrizo.android.ui.inspect.fragment

import android.util.Log
import com.galrizo.android.utils.common.AppUtils
import com.vishal501.videocompressorlib.CompressionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCompressionListener(private val frag: VideoInspectionFrag) : CompressionListener {
    override fun onStart(index: Int) {
        val originalVideoPath = frag.vidPath[index]
    }

    /**
     * Each success updates the adapter slot of its index, then saves and hides the loader.
     */
    override fun onSuccess(index: Int, size: Long, path: String?) {
        Log.d("Compress : Success3", AppUtils.getFileSize(size).toString())
        // The path must be in the model before adapterNotifyAndDbUpdate runs, because that call
        // looks for queued items to upload.
        frag.updateDataModel(path, index)
        frag.adapterNotifyAndDbUpdate()
        frag.mMainViewModel.getLoaderLiveData().postValue(false)
    }

    override fun onFailure(index: Int, failureMessage: String) {
        Log.wtf("failureMessage", failureMessage)
        frag.mMainViewModel.getLoaderLiveData().postValue(false)
    }

    override fun onProgress(index: Int, percent: Float) {
            if(percent <= 100.0f) {
                CoroutineScope(Dispatchers.Main).launch {
                    val originalVideoPath = frag.vidPath[index]
                    Log.d("Compress : ", percent.toString())
                    frag.mMainViewModel.getLoaderLiveData().postValue(true)
                }
            }
    }

    override fun onCancelled(index: Int) {
        Log.wtf("TAG", "compression has been cancelled")
        frag.mMainViewModel.getLoaderLiveData().postValue(false)
    }
}
