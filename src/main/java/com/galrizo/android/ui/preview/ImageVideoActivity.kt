/*
 * Shows one image or video passed in through intent extras and can start a background download of
 * it. setupView reads the extras through getIntentData, which shows the image view when mediaType
 * is "1" and the video player when it is "2", then picks a loader by mediaStatus. The video player
 * is created and released in onStart and onStop on API 24 and up, and in onResume and onPause
 * below that. downloadFile builds the worker input, and callWorkManager enqueues a one-time job
 * and watches its state to toggle a loading overlay and messages. Pinch gestures scale the image,
 * clamped between 0.1 and 10.
 */
package com.galrizo.android.ui.preview

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityImageVideoBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.workmanager.WorkerManagerClass
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.util.Calendar

class ImageVideoActivity : BaseActivity<TemplateDetailsViewModel, ActivityImageVideoBinding>() {
    override fun getViewBinding() = ActivityImageVideoBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this@ImageVideoActivity)
    }

    /**
     * Null whenever no player exists; releasePlayer sets it back to null so the start and resume
     * checks can build a fresh one.
     */
    private var mPlayer: SimpleExoPlayer? = null
    /**
     * Only initialized in getIntentData when mediaType is "1"; onTouchEvent reads it only in that
     * same case.
     */
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    var mediaType: String = ""
    var mediaUrl: String = ""
    /**
     * "2" loads mediaUrl as a URL through Glide or the HTTP data source; "0", "1" and "3" load
     * images from a local File path and video through the default data source.
     */
    var mediaStatus: String = ""
    var label: String = ""
    var isPlaceholder = false
    var isMediaVisible = true

    override fun setupView(state: Bundle?) {
        // Read before the download button is wired, because downloadFile passes it to the worker.
        isMediaVisible = viewModel.isMediaVisible()
        setupTollBar("")
        getIntentData()
        // Runs after getIntentData so isPlaceholder already holds the extra; the button is made
        // visible only for placeholders while a connection is available.
        if (isPlaceholder && viewModel.checkInternetConnection()) {
            AppUtils.visible(binding.btnDownload)
        }
        binding.btnDownload.setOnClickListener {
            downloadFile()
        }
    }

    private fun downloadFile() {
        val inputData = Data.Builder()
        // With an empty URL nothing is enqueued.
        if (mediaUrl.isNotEmpty()) {
            if (mediaType == "1") {
                // The name joins the label and the current time in millis, so label "Roof" at 1234
                // ms gives "ImageRoof1234".
                inputData
                    .putString(
                        "NAME",
                        "Image" + label + Calendar.getInstance().timeInMillis
                    )
                    .putString("URL", mediaUrl)
                    .putString("TYPE", "PNG")
                    .putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
            } else if (mediaType == "2") {
                inputData
                    .putString(
                        "NAME",
                        "Video" + label + Calendar.getInstance().timeInMillis
                    )
                    .putString("URL", mediaUrl)
                    .putString("TYPE", "MP4")
                    .putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
            }
            callWorkManager(inputData)
        }
    }

    private fun callWorkManager(inputData: Data.Builder) {
        // The worker waits until a network connection is available.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresDeviceIdle(false).build()
        val workerManager = WorkManager.getInstance(applicationContext)
        val downloadWork = OneTimeWorkRequest.Builder(WorkerManagerClass::class.java)
            .setConstraints(constraints)
            .setInputData(inputData.build())
            .build()
        // The unique name carries the current millis, so KEEP only drops a request that lands in
        // the same millisecond as an earlier one.
        workerManager.enqueueUniqueWork(
            "oneFileDownloadWork_${System.currentTimeMillis()}",
            ExistingWorkPolicy.KEEP, downloadWork
        )
        // Observed by this job's id and bound to the activity lifecycle; RUNNING shows the loader,
        // SUCCEEDED and FAILED hide it, and other states change nothing.
        val workInfo = workerManager.getWorkInfoByIdLiveData(downloadWork.id)
        workInfo.observe(this) {
            it?.let {
                when (it.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        showMessage(getString(R.string.successfully_downloaded))
                        loader(false)
                    }

                    WorkInfo.State.FAILED -> {
                        showMessage(getString(R.string.failed))
                        loader(false)
                    }

                    WorkInfo.State.RUNNING -> {
                        showMessage(getString(R.string.media_downloading_has_been_started_kindly_wait))
                        loader(true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows or hides the overlay and its progress indicator together.
     */
    private fun loader(show: Boolean) {
        if (show) {
            AppUtils.visible(binding.includeLayout.viewLoading)
            AppUtils.visible(binding.includeLayout.progressLoader)
        } else {
            AppUtils.gone(binding.includeLayout.viewLoading)
            AppUtils.gone(binding.includeLayout.progressLoader)
        }
    }

    private fun initPlayer() {
        // playWhenReady is set before prepare, so playback starts on its own once the source is
        // ready.
        mPlayer = SimpleExoPlayer.Builder(this).build()
        binding.exoplayerView.player = mPlayer
        mPlayer!!.playWhenReady = true
        mPlayer!!.setMediaSource(buildMediaSource())
        mPlayer!!.prepare()
    }

    override fun onStart() {
        super.onStart()
        // The null check skips building a second player when one already exists, such as the one
        // getIntentData creates for videos.
        if (Util.SDK_INT >= 24 && mediaType == "2" && mPlayer == null) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24 && mediaType == "2" && mPlayer == null) {
            initPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player lives between onResume and onPause, mirroring its creation in
        // onResume.
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // From API 24 the player lives between onStart and onStop, matching its creation in
        // onStart.
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        // Returns early with no player, so a second release call does nothing.
        if (mPlayer == null) {
            return
        }
        mPlayer!!.release()
        mPlayer = null
    }

    private fun buildMediaSource(): MediaSource {
        val factory = DefaultHttpDataSource.Factory()
        // "2" parses nothing and hands mediaUrl straight to the HTTP source; "0", "1" and "3" use
        // a DefaultDataSourceFactory, which can read local URIs as well as network ones; any other
        // status parses the URL and uses the HTTP source.
        return when (mediaStatus) {
            "2" -> {
                ProgressiveMediaSource.Factory(factory)
                    .createMediaSource(MediaItem.fromUri(mediaUrl))
            }
            "0", "1", "3" -> {
                val dataSourceFactory =
                    DefaultDataSourceFactory(this, "exoplayer_video")
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)))
            }
            else -> {
                ProgressiveMediaSource.Factory(factory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)))
            }
        }
    }

    private fun getIntentData() {
        // Each field keeps its default when its extra is missing, and a null string extra becomes
        // empty.
        if (intent.hasExtra("media_type")) {
            mediaType = intent.getStringExtra("media_type") ?: ""
        }
        if (intent.hasExtra("is_placeholder")) {
            isPlaceholder = intent.getBooleanExtra("is_placeholder", false)
        }
        if (intent.hasExtra("actionLabel")) {
            label = intent.getStringExtra("actionLabel") ?: ""
        }
        if (intent.hasExtra("media_url")) {
            mediaUrl = intent.getStringExtra("media_url") ?: ""
        }
        if (intent.hasExtra("media_status")) {
            mediaStatus = intent.getStringExtra("media_status") ?: ""
        }
        Log.e("Data", "$mediaUrl-$mediaStatus")

        binding.txtLabel.text = label

        if (mediaType == "1") {
            AppUtils.visible(binding.imgFile)
            scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
            AppUtils.gone(binding.exoplayerView)
            // A status outside "0" to "3" shows the image view but loads nothing into it.
            when (mediaStatus) {
                "0", "1", "3" -> {
                    val imageLoader = Coil.imageLoader(binding.imgFile.context)
                    val request = ImageRequest.Builder(binding.imgFile.context)
                        .data(File(mediaUrl))
                        .target(binding.imgFile)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_no_category)
                        .scale(Scale.FILL)
                        .build()
                    imageLoader.enqueue(request)
                }
                "2" -> {
                    Glide.with(this)
                        .load(mediaUrl)
                        .thumbnail(Glide.with(this).load(R.drawable.ic_no_category))
                        .dontAnimate()
                        .into(binding.imgFile)
                }
            }
        } else if (mediaType == "2") {
            AppUtils.gone(binding.imgFile)
            AppUtils.visible(binding.exoplayerView)
            // Video playback starts right after the player view becomes visible.
            initPlayer()
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Let the ScaleGestureDetector inspect all events.
        if (mediaType == "1") {
            // The detector sees every event so it can follow multi-touch pinches; returning true
            // consumes them.
            scaleGestureDetector.onTouchEvent(motionEvent)
            return true
        }
        // Touches are not consumed for video or unknown media types.
        return false
    }

    /**
     * Kept across gestures, so each pinch continues from the previous zoom level.
     */
    private var scaleFactor = 1.0f

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // The detector reports the change since its last event, so the running factor
            // multiplies: 2.0 times 1.5 gives 3.0.
            scaleFactor *= scaleGestureDetector.scaleFactor

            // Don't let the object get too small or too large.
            scaleFactor = scaleFactor.coerceAtLeast(0.1f).coerceAtMost(10.0f)

            binding.imgFile.scaleX = scaleFactor
            binding.imgFile.scaleY = scaleFactor
            return true
        }
    }
}
