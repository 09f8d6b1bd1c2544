/*
 * Shows one image or video named by intent extras and can download it in the background.
 * getIntentData reads the extras and picks the view. For images it loads the picture with Glide or
 * Coil and wires pinch zoom. For videos it builds an ExoPlayer, which the lifecycle callbacks
 * release and rebuild. A WorkManager job does the download, and an observer on that job's state
 * toggles a loading overlay and shows messages.
 */
package com.galrizo.android.ui.preview

import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import coil.load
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
import kotlin.math.max
import kotlin.math.min

class ImageVideoLandActivity : BaseActivity<TemplateDetailsViewModel, ActivityImageVideoBinding>() {
    /**
     * "1" selects the image path and "2" the video path, both here and in downloadFile.
     */
    var mediaType = ""
    var mediaUrl = ""
    /**
     * "0" loads mediaUrl as a remote address. "1" or "2" loads the image as a local File, or plays
     * the video through DefaultDataSourceFactory.
     */
    var mediaStatus = ""
    var mediaLabel = ""
    private var mPlayer: SimpleExoPlayer? = null
    /**
     * Taken from the view model and passed to the worker unchanged as KEY_MEDIA_VISIBLITY.
     */
    var isMediaVisible = true
    var isPlaceholder = false

    override fun getViewBinding(): ActivityImageVideoBinding {
        return ActivityImageVideoBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        isMediaVisible = viewModel.isMediaVisible()
        setupTollBar("")
        // Must run before the placeholder check below, because it is what sets isPlaceholder from
        // the intent.
        getIntentData()

        // The button is made visible only for a placeholder while online, though its click
        // listener is attached in every case.
        if (isPlaceholder && viewModel.checkInternetConnection()) {
            AppUtils.visible(binding.btnDownload)
        }

        binding.btnDownload.setOnClickListener {
            downloadFile()
        }
    }

    /**
     * The file name joins a prefix, the label and the current epoch millis, so label "Roof" at
     * 1234 ms gives "ImageRoof1234". An empty mediaUrl enqueues nothing.
     */
    private fun downloadFile() {
        val data = Data.Builder()
        if (mediaUrl.isNotEmpty()) {
            if (mediaType == "1") {
                data.putString("NAME", "Image" + mediaLabel + Calendar.getInstance().timeInMillis)
                data.putString("URL", mediaUrl)
                data.putString("TYPE", "PNG")
                data.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
            } else if (mediaType == "2") {
                data.putString("NAME", "Video" + mediaLabel + Calendar.getInstance().timeInMillis)
                data.putString("URL", mediaUrl)
                data.putString("TYPE", "MP4")
                data.putBoolean("KEY_MEDIA_VISIBLITY", isMediaVisible)
            }
            callWorkManager(data)
        }
    }

    private fun callWorkManager(data: Data.Builder) {
        // The job waits until any network connection is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresDeviceIdle(false).build()
        val instance = WorkManager.getInstance(applicationContext)
        val oneTimeWorkRequest  =
            OneTimeWorkRequest.Builder(WorkerManagerClass::class.java)
                .setConstraints(constraints).setInputData(data.build()).build()
        // The unique name carries the current millis, so each tap normally gets its own name, and
        // KEEP only applies when two requests share a millisecond.
        instance.enqueueUniqueWork(
            "oneFileDownloadWork_" + System.currentTimeMillis(),
            ExistingWorkPolicy.KEEP,
            oneTimeWorkRequest)

        // The observer is bound to this activity's lifecycle. SUCCEEDED and FAILED hide the
        // loader, and RUNNING shows it. ENQUEUED, BLOCKED and CANCELLED leave the overlay as it
        // was.
        instance.getWorkInfoByIdLiveData(oneTimeWorkRequest.id).observe(this) {
            if (it != null) {
                when (it.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        showMessage("Successfully Downloaded")
                        loader(false)
                    }

                    WorkInfo.State.FAILED -> {
                        showMessage("Failed")
                        loader(false)
                    }

                    WorkInfo.State.RUNNING -> {
                        showMessage("Media downloading has been started. Kindly wait.")
                        loader(true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows or hides the dimming view and the progress indicator together.
     */
    private fun loader(visibility : Boolean){
        if (visibility) {
            AppUtils.visible(binding.includeLayout.viewLoading)
            AppUtils.visible(binding.includeLayout.progressLoader)
        } else {
            AppUtils.gone(binding.includeLayout.viewLoading)
            AppUtils.gone(binding.includeLayout.progressLoader)
        }
    }

    /**
     * Replaces whatever mPlayer held and starts playback as soon as preparation finishes, because
     * playWhenReady is set before prepare.
     */
    private fun initPlayer() {
        mPlayer = SimpleExoPlayer.Builder(this).build()
        binding.exoplayerView.player = mPlayer
        mPlayer!!.playWhenReady = true
        mPlayer!!.setMediaSource(buildMediaSource())
        mPlayer!!.prepare()
    }

    // A player released in onPause or onStop is built again on return.
    override fun onResume() {
        super.onResume()
        if (mediaType == "2" && mPlayer == null) initPlayer()
    }

    // Below API 24 the player is released on pause, otherwise on stop.
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    /**
     * The null check lets this run from both onPause and onStop without releasing twice. Clearing
     * the field is what makes onResume build a fresh player.
     */
    private fun releasePlayer() {
        if (mPlayer == null) {
            return
        }
        mPlayer!!.release()
        mPlayer = null
    }

    /**
     * Status "0" and unknown statuses read through the HTTP-only factory. Statuses "1" and "2" use
     * DefaultDataSourceFactory, which also reads local file and content URIs.
     */
    private fun buildMediaSource(): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        return when (mediaStatus) {
            "0" ->
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUrl))

            "1", "2" -> {
                val dataSourceFactory1 = DefaultDataSourceFactory(this, "exoplayer_video")
                ProgressiveMediaSource.Factory(dataSourceFactory1)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)))
            }

            else -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)))
        }
    }

    /**
     * An absent extra leaves the field's default, and a null string extra becomes "". The view
     * setup below therefore depends on extras being read first.
     */
    private fun getIntentData() {
        if (intent.hasExtra("media_type")) {
            mediaType = intent.getStringExtra("media_type") ?: ""
        }
        if (intent.hasExtra("media_url")) {
            mediaUrl = intent.getStringExtra("media_url") ?: ""
        }
        if (intent.hasExtra("media_status")) {
            mediaStatus = intent.getStringExtra("media_status") ?: ""
        }
        if (intent.hasExtra("actionLabel")) {
            mediaLabel = intent.getStringExtra("actionLabel") ?: ""
        }
        if (intent.hasExtra("is_placeholder")) {
            isPlaceholder = intent.getBooleanExtra("is_placeholder", false)
        }
        binding.txtLabel.text = mediaLabel

        if (mediaType == "1") {
            AppUtils.visible(binding.imgFile)
            // The detector is created only on the image path. onTouchEvent reads it only when
            // mediaType is "1", so the lateinit field is set before use.
            scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
            AppUtils.gone(binding.exoplayerView)
            when (mediaStatus) {
                "0" -> {
                    val imgUri = mediaUrl

                    // The ic_no_category drawable is loaded as a thumbnail and stays visible until
                    // the remote image arrives.
                    Glide.with(this)
                        .load(imgUri).thumbnail(
                            Glide.with(this)
                                .load(R.drawable.ic_no_category)
                        )
                        .dontAnimate().into(binding.imgFile)
                }
                "1", "2" -> {
                    // A local path is wrapped in File so Coil reads it from disk.
                    binding.imgFile.load(File(mediaUrl)) {
                        crossfade(true)
                        placeholder(R.drawable.ic_no_category)
                        scale(Scale.FILL)
                    }
                }
            }
        } else if (mediaType == "2") {
            AppUtils.gone(binding.imgFile)
            AppUtils.visible(binding.exoplayerView)
            // onResume only builds a player when mPlayer is null, so while this player exists it
            // is not duplicated.
            initPlayer()
        }
    }

    /**
     * Returning true for images consumes the touch so the zoom gesture keeps receiving the rest of
     * the sequence. Other media types let the event pass on.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (mediaType == "1") {
            scaleGestureDetector.onTouchEvent(motionEvent)
            return true
        }
        return false
    }

    /**
     * Keeps the zoom level across separate pinch gestures, starting at no zoom.
     */
    private var scaleFactor = 1.0f
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private inner class ScaleListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // Each gesture step multiplies the stored factor, and the result is clamped to the
            // range 0.1 to 10. For example, 8.0 times a step of 2.0 is 16, which is stored as 10.
            scaleFactor *= scaleGestureDetector.scaleFactor
            scaleFactor = max(0.1f, min(scaleFactor, 10.0f))
            // The same factor goes to both axes, so zooming keeps the image's aspect ratio.
            binding.imgFile.scaleX = scaleFactor
            binding.imgFile.scaleY = scaleFactor
            return true
        }
    }
}
