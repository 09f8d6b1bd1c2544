/*
 * Runs a CameraX capture screen that takes one photo or one video at a time, shows it for retake
 * or submission, and writes the result into an inspection record that the view model holds as Gson
 * JSON. Intent extras choose the mode. media_type "2" binds a still-image use case and "3" binds a
 * recorder. SCREEN_TYPE "2" and "3" walk a template's wizard list of images or videos, while the
 * other screen types hand one mediaUri back with result code 202 and close. setupCamera resets the
 * preview and controls, setupBtnData fills in the current item, the capture callbacks set
 * mediaUrl, and the submit button stores it in the item. Items with upload status "0" are sent one
 * at a time by startUploadingInspection, and the view-model observers record each outcome and
 * start the next upload. A bottom-sheet dialog shows the current item's component, and closing it
 * through its own handlers refreshes the component counter.
 */
package com.galrizo.android.camera

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PersistableBundle
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.clear
import coil.load
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target

import com.galrizo.android.R
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.inspection_details.Image
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_details.Template
import com.galrizo.android.databinding.ActivityImageCaptureBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.listner.TemplateClickAdapterListener
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.inspect.adapter.TemplateBottomDetailsAdapter
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.preview.ImageVideoLandActivity
import com.galrizo.android.utils.SingleMediaScanner
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.galrizo.android.utils.common.FilePath
import com.google.gson.Gson
import com.vishal501.videocompressorlib.CompressionListener
import com.vishal501.videocompressorlib.VideoCompressor
import com.vishal501.videocompressorlib.config.Configuration
import com.vishal501.videocompressorlib.config.SaveLocation
import com.vishal501.videocompressorlib.config.SharedStorageConfiguration

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

class ImageCaptureActivity : BaseActivity<TemplateDetailsViewModel, ActivityImageCaptureBinding>(),
    TemplateClickAdapterListener, OnDialogClickListener {
    /**
     * Empties outState after super has filled it, so nothing saved through this two-argument
     * overload is kept for a later restore.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.clear()
    }

    /**
     * Set by startCameraImage when the photo use case is bound. takePhoto does nothing while it is
     * null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set by startCameraVideo with a fresh Recorder on each bind. takeVideo does nothing while it
     * is null.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Holds a recording from start until takeVideo is called again, which stops it and nulls it,
     * or until a Finalize event with an error closes it. Non-null means the next takeVideo call
     * acts as stop.
     */
    private var recording: Recording? = null

    /**
     * A new single-thread executor is created at the end of every setupCamera call, and onDestroy
     * shuts down the one held at that time.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * camera, cameraControl and cameraInfo are replaced on every successful bind in
     * startCameraImage or startCameraVideo. The zoom slider reads cameraControl.
     */
    private var camera: Camera? = null
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * "2" selects photo capture and "3" selects video. Any other value binds no camera and leaves
     * the capture button inert.
     */
    private var mediaType = ""
    /**
     * Path of the current capture. setupCamera sets it to empty, onImageSaved sets it for photos,
     * and the compressor's onSuccess sets it for videos. The submit and close buttons read it.
     */
    var mediaUrl = ""
    /**
     * Chooses the flow. "2" and "3" step through wizard lists, "4" and "5" show one template item,
     * and "0", "1", "6" and "7" capture without template data.
     */
    private var screenType = ""
    /**
     * The inspection being edited, decoded in getIntentData and changed in place. It is written
     * back as JSON through setInspectionData and, in offline mode, stored through updateDbData.
     */
    private var result: Result = Result()
    private var inspectionId = ""
    /**
     * Set by the volume keys before a photo is taken, so the matching key-up, or a repeat, does
     * not take a second one. Retake and submit clear it.
     */
    private var isClick = false
    private var inspectionShared = false
    /**
     * True while one blob upload is in flight. startUploadingInspection returns without action
     * until an observer clears it.
     */
    private var isUploading = false
    /**
     * Id of the template item whose upload is in flight. Both observers use it to find the item
     * whose status and URL they update.
     */
    private var imageIdUpload = ""
    /**
     * Index into wizard_images or wizard_videos, not into images or videos. The item shown is the
     * one whose id equals the wizard entry at this index.
     */
    private var imagePositionItem = 0
    /**
     * Toggle state for the volume keys in video mode. Key-down and key-up both flip it, so one
     * press starts or stops exactly one recording.
     */
    private var isRecordingStarted = false
    lateinit var imageLoader: ImageLoader
    /**
     * Set in onDestroy so the global-layout listener in checkKeyboardOpen stops touching the
     * binding.
     */
    private var viewDestroy = false
    /**
     * false right after a capture and true once it is submitted in screen types "2" or "3". The
     * close button deletes the capture file only while it is false, so an unsubmitted capture is
     * removed.
     */
    private var saveToGallery = false
    /**
     * Paths handed to the compressor. takeVideo clears it on every call, so after a Finalize event
     * it holds the one clip just recorded.
     */
    val vidPath: MutableList<String> = ArrayList<String>()

    /**
     * Counts down five minutes (300000 ms) in one-second ticks, and onFinish stops the recording,
     * which caps a clip at five minutes. Each tick shows whole minutes, then the remaining
     * seconds. With 125000 ms left that is 125000/60000 = 2 and 125000/1000 % 60 = 5, giving
     * "02:05".
     */
    private val timer = object : CountDownTimer(300000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds: Long = millisUntilFinished / 60000 % 60
            val millSec: Long = millisUntilFinished / 1000 % 60
            binding.txtLabelTimer.text = String.format("%02d:%02d", seconds, millSec)
        }

        override fun onFinish() {
            recording?.stop()
        }
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getViewBinding(): ActivityImageCaptureBinding =
        ActivityImageCaptureBinding.inflate(layoutInflater)


    var handleViews = true
    var isMediaVisible = true
    /**
     * handleViews and isMediaVisible must be read before getIntentData, because getIntentData
     * calls setupCamera, setupBtnData reads handleViews, and takePhoto reads isMediaVisible to
     * pick its folder.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        handleViews = viewModel.getOverlayData()
        isMediaVisible = viewModel.isMediaVisible()
        getIntentData()
        checkKeyboardOpen()
        binding.imageCaptureButton.setOnClickListener {
            // In photo mode each tap takes one picture. In video mode takeVideo acts as a toggle,
            // so the first tap starts a recording and the next tap stops it.
            if (mediaType == "2") {
                takePhoto()
            } else if (mediaType == "3") {
                timer.start()
                takeVideo()
            }
        }
        binding.seekbar1.addOnChangeListener { _, value, _ ->
            val reversedValue = 255 - value.toInt()
            val color: Int =
                Color.rgb(reversedValue, reversedValue, reversedValue)
            Log.e("Colour_Code", "$value  $reversedValue $color")
            binding.imgOutline.setColorFilter(color)
        }


        binding.seekbar2.addOnChangeListener { slider, value, _ ->
            Log.e("SliderValue", "$value")
            // The slider value over 100 is passed as linear zoom, so 40 becomes 0.4. Until a
            // camera is bound, cameraControl is null and the slider has no effect.
            val scalex = slider.value / 100
            Log.e("SliderZoomValue", "$scalex")
            if (cameraControl != null) {
                cameraControl!!.setLinearZoom(scalex) //0f to 1f for control.
            }
        }
        binding.imgCross.setOnClickListener {
            // Cancels any compression still running, saves the record as JSON for the caller, and
            // returns result 202 without a mediaUri.
            VideoCompressor.cancel()
            val json = Gson().toJson(result)
            viewModel.setInspectionData(json)
            if (!saveToGallery) {
                deleteMedia(mediaUrl)
            }
            val intent = Intent()
            intent.putExtra("SCREEN_TYPE", screenType)
            intent.putExtra("media_type", mediaType)
            setResult(202, intent)
            finish()
        }
        binding.btnRetake.setOnClickListener {
            // Resets the toggles and the timer label so the next capture starts cleanly.
            // setupCamera then rebinds the camera and shows the capture controls again.
            isRecordingStarted = false
            isClick = false
            timer.cancel()
            binding.txtLabelTimer.text = "05:00"
            // Deletes the file of the current capture, if any, before setupCamera clears mediaUrl.
            deleteMedia(mediaUrl)
            setupCamera()
        }
        binding.btnCapSub.setOnClickListener {
            isRecordingStarted = false
            isClick = false
            // Screen types "2" and "3" step through a list of images or videos and stay on this
            // screen. All other types hand mediaUri back to the caller and finish.
            // A video's mediaUrl stays empty until compression of the current clip has succeeded.
            if (mediaType == "3" && mediaUrl.isEmpty()) return@setOnClickListener
            // "2" and "3" differ only in using images/wizard_images or videos/wizard_videos.
            // Online, the item is updated, uploaded and then the next one is shown. With offline
            // mode, it is updated and the next is shown without an upload. Offline without offline
            // mode, nothing changes and the screen stays.
            when (screenType) {
                "2" -> {
                    saveToGallery = true
                    if (viewModel.checkInternetConnection()) {
                        // first throws NoSuchElementException when no image has the wizard id at
                        // this index. Status "0" marks the item as waiting for upload, which is
                        // what startUploadingInspection looks for.
                        result.template?.images?.first { it.id == result.template?.wizard_images?.get(imagePositionItem) }?.media_url = mediaUrl
                        result.template?.images?.first { it.id == result.template?.wizard_images?.get(imagePositionItem) }?.isUploadedStatus = "0"
                        updateDbData()
                        startUploadingInspection()
                        callNextImageVideo("2")
                    } else if (viewModel.getOfflineEnable()) {
                        result.template?.images?.first { it.id == result.template?.wizard_images?.get(imagePositionItem) }?.media_url = mediaUrl
                        result.template?.images?.first { it.id == result.template?.wizard_images?.get(imagePositionItem) }?.isUploadedStatus = "0"
                        updateDbData()
                        callNextImageVideo("2")
                    }
                }

                "3" -> {
                    saveToGallery = true
                    if (viewModel.checkInternetConnection()) {
                        result.template?.videos?.first { it.id == result.template?.wizard_videos?.get(imagePositionItem) }?.media_url = mediaUrl
                        result.template?.videos?.first { it.id == result.template?.wizard_videos?.get(imagePositionItem) }?.isUploadedStatus = "0"
                        updateDbData()
                        startUploadingInspection()
                        callNextImageVideo("3")
                    } else if (viewModel.getOfflineEnable()) {
                        result.template?.videos?.first { it.id == result.template?.wizard_videos?.get(imagePositionItem) }?.media_url = mediaUrl
                        result.template?.videos?.first { it.id == result.template?.wizard_videos?.get(imagePositionItem) }?.isUploadedStatus = "0"
                        updateDbData()
                        callNextImageVideo("3")
                    }
                }


                "0", "1", "4" -> {
                    val json = Gson().toJson(result)
                    viewModel.setInspectionData(json)
                    val intent = Intent()
                    intent.putExtra("mediaUri", mediaUrl)
                    intent.putExtra("SCREEN_TYPE", screenType)
                    intent.putExtra("media_type", mediaType)
                    setResult(202, intent)
                    finish()
                }

                "5" -> {
                    val json = Gson().toJson(result)
                    viewModel.setInspectionData(json)
                    val intent = Intent()
                    intent.putExtra("mediaUri", mediaUrl)
                    intent.putExtra("SCREEN_TYPE", screenType)
                    intent.putExtra("media_type", mediaType)
                    setResult(202, intent)
                    finish()
                }

                "6" -> {
                    val json = Gson().toJson(result)
                    viewModel.setInspectionData(json)
                    val intent = Intent()
                    intent.putExtra("mediaUri", mediaUrl)
                    intent.putExtra("SCREEN_TYPE", screenType)
                    intent.putExtra("media_type", mediaType)
                    setResult(202, intent)
                    finish()
                }

                "7" -> {
                    val json = Gson().toJson(result)
                    viewModel.setInspectionData(json)
                    val intent = Intent()
                    intent.putExtra("mediaUri", mediaUrl)
                    intent.putExtra("SCREEN_TYPE", screenType)
                    intent.putExtra("media_type", mediaType)
                    setResult(202, intent)
                    finish()
                }
            }
        }

        // Opens the current item's sample in the viewer. Online it passes the remote
        // placeholder_url with status "0", and offline it passes local_placeholder_url with status
        // "1". A null item or URL reaches the viewer as the text "null", because toString is
        // called on the nullable value.
        binding.llSample.setOnClickListener {
            if (mediaType == "2") {
                val data1 =
                    result.template?.images?.firstOrNull { item -> item.id == result.template?.wizard_images?.get(imagePositionItem) }
                var mediaUrl: String
                var status = "0"
                if (viewModel.checkInternetConnection()) {
                    mediaUrl = data1?.placeholder_url.toString()
                } else {
                    mediaUrl = data1?.local_placeholder_url.toString()
                    status = "1"
                }
                val intent = Intent(this, ImageVideoLandActivity::class.java)
                intent.putExtra("media_type", data1?.media_type)
                intent.putExtra("media_url", mediaUrl)
                intent.putExtra("actionLabel", data1?.static_label)
                intent.putExtra("media_status", status)
                intent.putExtra("is_placeholder", false)
                startActivity(intent)
            } else if (mediaType == "3") {
                val data1 =
                    result.template?.videos?.firstOrNull { item -> item.id == result.template?.wizard_videos?.get(imagePositionItem) }
                var mediaUrl: String
                var status = "0"
                if (viewModel.checkInternetConnection()) {
                    mediaUrl = data1?.placeholder_url.toString()
                } else {
                    mediaUrl = data1?.local_placeholder_url.toString()
                    status = "1"
                }
                val intent = Intent(this, ImageVideoLandActivity::class.java)
                intent.putExtra("media_type", data1?.media_type)
                intent.putExtra("media_url", mediaUrl)
                intent.putExtra("actionLabel", data1?.static_label)
                intent.putExtra("media_status", status)
                intent.putExtra("is_placeholder", false)
                startActivity(intent)
            }

        }

        // Opens the capture already stored on the current item. is_placeholder is true when
        // media_url contains the R.string.http text, as it does once setupObservers has replaced
        // the path with the uploaded URL. It is null when the item has no media_url.
        binding.btnClickedImage.setOnClickListener {
            if (mediaType == "2") {
                val data1 =
                    result.template?.images?.firstOrNull { item -> item.id == result.template?.wizard_images?.get(imagePositionItem) }
                val intent = Intent(this, ImageVideoLandActivity::class.java)
                intent.putExtra("media_type", data1?.media_type)
                intent.putExtra("media_url", data1?.media_url)
                intent.putExtra("actionLabel", data1?.label)
                intent.putExtra("media_status", "0")
                intent.putExtra(
                    "is_placeholder",
                    data1?.media_url?.contains(getString(R.string.http), false)
                )
                startActivity(intent)
            } else if (mediaType == "3") {
                val data1 =
                    result.template?.videos?.firstOrNull { item -> item.id == result.template?.wizard_videos?.get(imagePositionItem) }
                val intent = Intent(this, ImageVideoLandActivity::class.java)
                intent.putExtra("media_type", data1?.media_type)
                intent.putExtra("media_url", data1?.media_url)
                intent.putExtra("actionLabel", data1?.label)
                intent.putExtra("media_status", "0")
                intent.putExtra(
                    "is_placeholder",
                    data1?.media_url?.contains(getString(R.string.http), false)
                )

                startActivity(intent)
            }
        }

        binding.btnComponent.setOnClickListener {
            // Passes this activity both as the adapter's source and as the dialog listener, so
            // closing the sheet with its own cross or a touch on its root calls onClickPositive,
            // which refreshes the component counter.
            val fragment: BottomSheetComponent =
                BottomSheetComponent(
                    result.template,
                    imagePositionItem,
                    this,
                    this,
                    screenType
                )
            val fragmentManager = supportFragmentManager

            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            ft.add(fragment, "DIALOG_FRAGMENT_TAG")
            ft.commit()
        }
        binding.btnBackward.setOnClickListener {
            // Moves back one item only in the wizard flows. At index 0 the tap is ignored, and
            // setupBtnData redraws for the new index without rebinding the camera.
            when (screenType) {
                "2" -> {
                    if (imagePositionItem > 0) {
                        imagePositionItem--
                        setupBtnData()
                    }
                }

                "3" -> {
                    if (imagePositionItem > 0) {
                        imagePositionItem--
                        setupBtnData()
                    }
                }
            }
        }
        binding.btnForward.setOnClickListener {
            // Moves forward while the index is below the last wizard index. The !! on the list
            // size throws if the template or its wizard list is null.
            when (screenType) {
                "2" -> {
                    if (imagePositionItem < result.template?.wizard_images?.size!! - 1) {
                        imagePositionItem++
                        setupBtnData()

                    }
                }

                "3" -> {
                    if (imagePositionItem < result.template?.wizard_videos?.size!! - 1) {
                        imagePositionItem++
                        setupBtnData()
                    }
                }
            }
        }

    }

    /**
     * Ignores any path that does not name an existing, writable regular file. The result of delete
     * is not checked.
     */
    private fun deleteMedia(media: String) {
        val fileToDelete = File(media)
        if (fileToDelete.exists() && fileToDelete.isFile && fileToDelete.canWrite()) {
            fileToDelete.delete()
        }
    }

    /**
     * Volume keys act as a shutter and are consumed here; every other key (Back among them) goes
     * to the activity as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            if (mediaType == "2") {
                if (!isClick) {
                    isClick = true
                    takePhoto()
                }
            } else if (mediaType == "3") {
                if (binding.imageCaptureButton.isVisible) {
                    if (!isRecordingStarted) {
                        isRecordingStarted = true
                        timer.start()
                        takeVideo()
                    } else {
                        isRecordingStarted = false
                    }
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs the same logic on key release, and isClick and isRecordingStarted absorb the repeat. In
     * video mode, key-down with the flag false sets it to true and starts a recording, and key-up
     * only sets it back to false. The next press then reaches takeVideo again, which stops the
     * recording. Once the result is shown the capture button is hidden and the keys do nothing in
     * video mode.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            if (mediaType == "2") {
                if (!isClick) {
                    isClick = true
                    takePhoto()
                }
            } else if (mediaType == "3") {
                if (binding.imageCaptureButton.isVisible) {
                    if (!isRecordingStarted) {
                        isRecordingStarted = true
                        timer.start()
                        takeVideo()
                    } else {
                        isRecordingStarted = false
                    }
                }
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Called after a wizard item is stored. When the button reads the submit text, meaning
     * setupBtnData saw the last index, it saves the JSON and returns flowType "1". Otherwise it
     * advances while the index is below the images or videos count minus one and rebinds the
     * camera through setupCamera.
     */
    private fun callNextImageVideo(type: String) {
        if (type == "2") {
            if (binding.btnCapSub.text == getString(R.string.txt_submit)) {
                val json = Gson().toJson(result)
                viewModel.setInspectionData(json)
                val intent = Intent()
                intent.putExtra("SCREEN_TYPE", screenType)
                intent.putExtra("media_type", mediaType)
                intent.putExtra("flowType", "1")
                setResult(202, intent)
                finish()
            } else {
                if (imagePositionItem < result.template?.images?.size!! - 1) {
                    imagePositionItem++
                    setupCamera()
                }
            }
        } else if (type == "3") {
            if (binding.btnCapSub.text == getString(R.string.txt_submit)) {
                val json = Gson().toJson(result)
                viewModel.setInspectionData(json)
                val intent = Intent()
                intent.putExtra("SCREEN_TYPE", screenType)
                intent.putExtra("media_type", mediaType)
                intent.putExtra("flowType", "1")
                setResult(202, intent)
                finish()
            } else {
                if (imagePositionItem < result.template?.videos?.size!! - 1) {
                    imagePositionItem++
                    setupCamera()
                }
            }
        }
    }

    /**
     * Reads the mode, start index, inspection id, screen type and shared flag from the intent. It
     * decodes the stored inspection JSON and keeps a default Result when that JSON is null or
     * empty. It sets the icon of the saved-capture button, then starts the camera.
     */
    private fun getIntentData() {
        if (intent.hasExtra("media_type")) {
            mediaType = intent.getStringExtra("media_type") ?: ""
        }
        if (intent.hasExtra("adapterPosition")) {
            imagePositionItem = intent.getIntExtra("adapterPosition", 0)
        }
        if (intent.hasExtra("media_type")) {
            inspectionId = intent.getStringExtra("inspection_id") ?: ""
        }
        if (intent.hasExtra("SCREEN_TYPE")) {
            screenType = intent.getStringExtra("SCREEN_TYPE") ?: ""
        }
        if (intent.hasExtra("inspection_shared")) {
            inspectionShared = intent.getBooleanExtra("inspection_shared", false)
        }
        val inspection = viewModel.getInspectionData()
        val gson = Gson()
        if (!inspection.isNullOrEmpty()) {
            // Gson replaces the whole record, so result reflects what the view model last stored
            // and not anything passed in the intent.
            result = gson.fromJson(inspection, Result::class.java)
        }
        if (mediaType == "2") {
            binding.btnClickedImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_camera,
                    null
                )
            )
        } else if (mediaType == "3") {
            binding.btnClickedImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_video,
                    null
                )
            )
        }
        setupCamera()
    }

    /**
     * Returns the screen to capture mode: previews cleared, mediaUrl empty, review buttons hidden,
     * shutter and zoom shown. It then binds the use case for mediaType, or asks for permissions,
     * and onRequestPermissionsResult continues the bind after the answer.
     */
    private fun setupCamera() {
        binding.imgMain.clear()
        binding.imgMain1.clear()
        mediaUrl = ""
        gone(binding.imgMain)
        gone(binding.imgMain1)
        gone(binding.btnRetake)
        gone(binding.btnCapSub)
        visible(binding.laySeekbar2)
        visible(binding.imageCaptureButton)
        setupBtnData()
        if (allPermissionsGranted()) {
            if (mediaType == "2") {
                startCameraImage()
            } else if (mediaType == "3") {
                startCameraVideo()
            }
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Refreshes labels, sample, outline and button visibility for the current screen type and
     * index. It does not touch the camera binding, so the back and forward buttons call it
     * directly.
     */
    private fun setupBtnData() {
        when (screenType) {
            "2" -> {
                val size = result.template?.images?.size ?: 0
                // The label shows a 1-based position. Index 2 of 5 images gives "3/5", and
                // setForBackButton uses the same numbers to pick which arrows to show.
                val showValue = imagePositionItem + 1
                setForBackButton(size, showValue, "2")
                binding.txtLabelCount.text =
                    "${showValue}/${size}"
                val data1 =
                    result.template?.images?.firstOrNull { item -> item.id == result.template?.wizard_images?.get(imagePositionItem) }

                // Online, the sample comes from its remote URL. Offline, it comes from a local
                // file, and a null local path gives null data, so only the placeholder drawable
                // shows.
                if (viewModel.checkInternetConnection()) {
                    binding.imgFileSample.load(data1?.placeholder_url) {
                        crossfade(true)
                        placeholder(R.drawable.ic_media_placeholder)
                        scale(Scale.FILL)
                    }
                } else {
                    binding.imgFileSample.load(data1?.local_placeholder_url?.let { File(it) }) {
                        crossfade(true)
                        placeholder(R.drawable.ic_media_placeholder)
                        scale(Scale.FILL)
                    }
                }

                // The last index gets the submit label, and callNextImageVideo compares the button
                // text against that string to decide whether to finish or advance.
                if (imagePositionItem == result.template?.images?.size?.minus(1)) {
                    binding.btnCapSub.text = getString(R.string.txt_submit)
                } else {
                    binding.btnCapSub.text = getString(R.string.capture_next)
                }
                if (data1?.media_url.isNullOrEmpty()) {
                    gone(binding.btnClickedImage)
                } else {
                    visible(binding.btnClickedImage)
                }
                gone(binding.txtLabelTimer)
                visible(binding.laySeekbar2)
                visible(binding.txtLabel)
                if (data1?.is_required!! &&
                    !(data1?.media_url.isNullOrEmpty() && (result.template?.images?.size ?: 0) > 0)
                ) {
                    gone(binding.btnForward)
                } else {
                    visible(binding.btnForward)
                }
                binding.txtLabel.text = data1?.label

                if (data1?.label.isNullOrEmpty()) {
                    gone(binding.txtLabel)
                } else {
                    visible(binding.txtLabel)
                }
                // handleViews only decides whether the outline and its tint slider are visible.
                // The outline image is loaded either way whenever the item has an outline_url.
                if (!data1?.outline_url.isNullOrEmpty()) {
                    if (!handleViews) {
                        gone(binding.laySeekbar1)
                        gone(binding.imgOutline)
                    } else {
                        visible(binding.laySeekbar1)
                        visible(binding.imgOutline)
                    }
                    if (viewModel.checkInternetConnection()) {
                        // A separate ImageLoader fetches the outline as a Drawable with hardware
                        // bitmaps disabled. The success target then loads that Drawable into
                        // imgOutline with memory caching disabled. Load errors are ignored and
                        // leave the view as it was.
                        imageLoader = ImageLoader(this)
                        val request = ImageRequest.Builder(this)
                            .data(Uri.parse(data1?.outline_url))
                            .allowHardware(false)
                            .target(object : Target {
                                override fun onStart(placeholder: Drawable?) {}
                                override fun onError(error: Drawable?) {}
                                override fun onSuccess(result: Drawable) {
                                    binding.imgOutline.load(result) {
                                        this.memoryCachePolicy(CachePolicy.DISABLED)
                                        crossfade(true)
                                        scale(Scale.FILL)
                                    }
                                }
                            })
                            .build()
                        imageLoader.enqueue(request)
                    } else {
                        imageLoader = ImageLoader(this)
                        val request = ImageRequest.Builder(this)
                            .data(File(data1?.local_outline_url!!))
                            .allowHardware(false)
                            .target(object : Target {
                                override fun onStart(placeholder: Drawable?) {}
                                override fun onError(error: Drawable?) {}
                                override fun onSuccess(result: Drawable) {
                                    binding.imgOutline.load(result) {
                                        this.memoryCachePolicy(CachePolicy.DISABLED)
                                        crossfade(true)
                                        scale(Scale.FILL)
                                    }
                                }
                            })
                            .build()
                        imageLoader.enqueue(request)
                    }
                } else {
                    binding.imgOutline.clear()
                    gone(binding.laySeekbar1)
                }
                setUpCount("2")
            }

            "3" -> {
                val size = result.template?.videos?.size ?: 0
                val showValue = imagePositionItem + 1
                setForBackButton(size, showValue, "3")
                binding.txtLabelCount.text =
                    "${showValue}/${size}"
                val data1 =
                    result.template?.videos?.firstOrNull { item -> item.id == result.template?.wizard_videos?.get(imagePositionItem) }

                // Video items load their sample from placeholder_url, with no offline branch, and
                // the outline slider stays hidden.
                binding.imgFileSample.load(data1?.placeholder_url) {
                    crossfade(true)
                    placeholder(R.drawable.ic_media_placeholder)
                    scale(Scale.FILL)
                }

                if (imagePositionItem == result.template?.videos?.size?.minus(1)) {
                    binding.btnCapSub.text = getString(R.string.txt_submit)
                } else {
                    binding.btnCapSub.text = getString(R.string.capture_next)
                }
                if (data1?.media_url.isNullOrEmpty()) {
                    gone(binding.btnClickedImage)
                } else {
                    visible(binding.btnClickedImage)
                }
                visible(binding.txtLabelTimer)
                gone(binding.laySeekbar1)
                binding.txtLabel.text = data1?.label
                if (data1?.label.isNullOrEmpty()) {
                    gone(binding.txtLabel)
                } else {
                    visible(binding.txtLabel)
                }
                if (data1?.is_required!! &&
                    !(data1?.media_url.isNullOrEmpty() && (result.template?.videos?.size ?: 0) > 0)
                ) {
                    gone(binding.btnForward)
                } else {
                    visible(binding.btnForward)
                }
                setUpCount("3")
            }

            "4" -> {
                val data1 =
                    result.template?.images?.firstOrNull { item -> item.id == result.template?.wizard_images?.get(imagePositionItem) }


                binding.imgFileSample.load(data1?.placeholder_url) {
                    crossfade(true)
                    placeholder(R.drawable.ic_media_placeholder)
                    scale(Scale.FILL)
                }

                gone(binding.txtLabelTimer)
                gone(binding.btnForward)
                gone(binding.btnBackward)
                visible(binding.laySeekbar2)
                binding.btnCapSub.text = getString(R.string.txt_submit)
                binding.txtLabel.text = data1?.label

                if (data1?.label.isNullOrEmpty()) {
                    gone(binding.txtLabel)
                } else {
                    visible(binding.txtLabel)
                }
                if (!data1?.outline_url.isNullOrEmpty()) {
                    if (!handleViews) {
                        gone(binding.laySeekbar1)
                        gone(binding.imgOutline)
                    } else {
                        visible(binding.laySeekbar1)
                        visible(binding.imgOutline)
                    }
                    binding.imgOutline.load(data1?.outline_url) {
                        crossfade(true)
                        scale(Scale.FILL)
                    }
                } else {
                    gone(binding.laySeekbar1)
                }
                if (!data1?.media_url.isNullOrEmpty()) {
                    visible(binding.btnClickedImage)
                } else {
                    gone(binding.btnClickedImage)
                }
                setUpCount("4")
            }

            "5" -> {
                val data1 =
                    result.template?.videos?.firstOrNull { item -> item.id == result.template?.wizard_videos?.get(imagePositionItem) }

                binding.imgFileSample.load(data1?.placeholder_url) {
                    crossfade(true)
                    placeholder(R.drawable.ic_media_placeholder)
                    scale(Scale.FILL)
                }
                visible(binding.txtLabelTimer)
                gone(binding.laySeekbar1)
                gone(binding.btnForward)
                gone(binding.btnBackward)
                binding.btnCapSub.text = getString(R.string.txt_submit)
                binding.txtLabel.text = data1?.label
                if (data1?.label.isNullOrEmpty()) {
                    gone(binding.txtLabel)
                } else {
                    visible(binding.txtLabel)
                }

                if (!data1?.media_url.isNullOrEmpty()) {
                    visible(binding.btnClickedImage)
                } else {
                    gone(binding.btnClickedImage)
                }
                setUpCount("5")
            }

            "0", "6" -> {
                gone(binding.txtLabelTimer)
                gone(binding.laySeekbar1)
                visible(binding.laySeekbar2)
                gone(binding.txtLabel)
                gone(binding.btnComponent)
                gone(binding.btnForward)
                gone(binding.btnBackward)
                gone(binding.btnClickedImage)
                gone(binding.llSample)
                binding.btnCapSub.text = getString(R.string.txt_submit)
            }

            "1", "7" -> {
                visible(binding.txtLabelTimer)
                gone(binding.laySeekbar1)
                gone(binding.txtLabel)
                gone(binding.btnComponent)
                gone(binding.btnForward)
                gone(binding.btnBackward)
                gone(binding.btnClickedImage)

                gone(binding.llSample)

                binding.btnCapSub.text = getString(R.string.txt_submit)
            }

        }
    }

    /**
     * Fills the component bar for the current item. The denominator counts the eligible parts plus
     * one for the component's own comment, and the numerator counts rated or commented parts, plus
     * one when the component has a comment. With 3 eligible parts, 2 of them rated, and a
     * component comment, it shows "3/4". Types other than "2" to "5" keep the empty placeholder
     * Image.
     */
    private fun setUpCount(type: String) {
        var data1 = Image("", "", "", "", "", "", "", "", "", "", "", "", "", false, null)
        if (type == "2" || type == "4") {
            data1 =
                result.template?.images!!.firstOrNull { item -> item.id == result.template?.wizard_images?.get(imagePositionItem) }!!

        } else if (type == "3" || type == "5") {
            data1 =
                result.template?.videos!!.firstOrNull { item -> item.id == result.template?.wizard_videos?.get(imagePositionItem) }!!

        }
        // template must be non-null here. An item without a component has no component bar.
        val size = result.template!!.components.firstOrNull { item -> item.component_id == data1.component_id }
        if (size == null) gone(binding.btnComponent) else visible(binding.btnComponent)

        // A part is eligible when it is visible and is either the item's own part or listed in its
        // orphan_parts. The !! on orphan_parts throws only when a part does not match part_id and
        // the list is null.
        val partsEligible = size?.parts?.filter { it.isVisible }?.filter { it.part_id == data1.part_id ||
                (data1.orphan_parts!!.contains(it.part_id))
         }
        // A part counts as done when it has rating options and a rating, or when it has any
        // comment.
        val ratedPart = partsEligible?.count { obj ->
            (!obj.rating_guides?.options.isNullOrEmpty() && obj.rating.isNullOrEmpty()
                .not()) || obj.comment.isNullOrEmpty().not()
        } ?: 0

        if (size?.comment.isNullOrEmpty() && size?.commentLocal.isNullOrEmpty()){
            binding.txtComponentCount.text =
                "${ratedPart}/${partsEligible?.size?.plus(1)}"

        }else{
            binding.txtComponentCount.text =
                "${ratedPart + 1}/${partsEligible?.size?.plus(1)}"

        }

        binding.txtComponent.text = size?.name.toString()
    }

    private fun takePhoto() {
        // Does nothing until startCameraImage has bound the use case. The timestamp name includes
        // milliseconds, so two shots within one second get different files.
        val imageCapture = imageCapture ?: return
        val photoName =
            SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
        // The folder sits under the first external media directory, either a visible Media path or
        // a hidden one depending on isMediaVisible. When that folder is missing, filesDir is used
        // instead.
        var mediaDir: File? = externalMediaDirs.firstOrNull()?.let {
            File(
                it,
                getString(R.string.snapshot) + (if (isMediaVisible) "/Media/Snapshot Images" else "/.hidden/Private/Images")
            ).apply { mkdirs() }
        }

        val outputDirectory = if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
        val file = File(
            outputDirectory,
            "$photoName.png"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // Only logs the failure. The screen stays in capture mode and mediaUrl stays
                // empty.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val mediaUri = output.savedUri
                    val path = mediaUri?.let { FilePath().getPath(this@ImageCaptureActivity, it) }
                    // mediaUrl and saveToGallery change only when the saved Uri resolves to a
                    // path. Otherwise mediaUrl stays empty, as setupCamera left it.
                    if (path != null) {
                        mediaUrl = path
                        saveToGallery = false
                        SingleMediaScanner(this@ImageCaptureActivity, File(path))
                    }
                    // Switches to review mode: shows the saved image and the retake and submit
                    // buttons, and hides the sliders and the shutter so no second capture starts
                    // before retake or submit.
                    visible(binding.imgMain)
                    binding.imgMain.load(output.savedUri)
                    visible(binding.btnRetake)
                    visible(binding.btnCapSub)
                    gone(binding.laySeekbar1)
                    gone(binding.laySeekbar2)
                    gone(binding.imageCaptureButton)
                }
            }
        )
    }

    private fun takeVideo() {
        // Clearing before the stop branch matters. The Finalize event that follows a stop adds its
        // own path, so the compressor only ever sees the newest clip.
        vidPath.clear()
        val videoCapture = this.videoCapture ?: return

        // A second call while a recording is active stops it and returns. The Finalize event below
        // then finishes the work for that clip.
        val curRecording = recording
        if (curRecording != null) {
            curRecording.stop()
            recording = null
            return
        }

        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis())

        var mediaDir: File? = externalMediaDirs.firstOrNull()?.let {
            File(
                it,
                getString(R.string.snapshot) + (if (isMediaVisible) "/Media/Snapshot Videos" else "/.hidden/Private/Videos")
            ).apply { mkdirs() }
        }
        val outputDirectory = if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
        val file = File(
            outputDirectory,
            "$name.mp4"
        )
        val outputOptions = FileOutputOptions.Builder(file).build()
        // Start recording to the output file.
        recording = videoCapture.output
            .prepareRecording(this, outputOptions)
            .apply {
                // Audio is recorded only when RECORD_AUDIO is granted at this moment. Otherwise
                // the clip has no sound track.
                if (PermissionChecker.checkSelfPermission(
                        this@ImageCaptureActivity,
                        Manifest.permission.RECORD_AUDIO
                    ) ==
                    PermissionChecker.PERMISSION_GRANTED
                ) {
                    withAudioEnabled()

                }
            }
            .start(ContextCompat.getMainExecutor(this)) { recordEvent ->
                when (recordEvent) {
                    is VideoRecordEvent.Start -> {
                        // The shutter turns red while recording and goes back to white after any
                        // Finalize event, whether it succeeded or failed.
                        binding.imageCaptureButton.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.color_red
                            )
                        )
                    }


                    is VideoRecordEvent.Finalize -> {
                        if (!recordEvent.hasError()) {
                            var bmThumbnail: Bitmap? = null
                            // The output URI is resolved to a file path, which feeds the
                            // thumbnail, the media scan and the compressor list. When it does not
                            // resolve, none of those run, the preview stays empty, and mediaUrl is
                            // never set.
                            val uri = FilePath().getVideoPath(
                                this,
                                recordEvent.outputResults.outputUri
                            )
                            if (uri != null) {
                                bmThumbnail = ThumbnailUtils.createVideoThumbnail(
                                    uri,
                                    MediaStore.Video.Thumbnails.MINI_KIND
                                )
                            }
                            if (uri != null) {
                                saveToGallery = false
                                SingleMediaScanner(this, File(uri))
                                vidPath.add(uri)
                            }
                            // For video, mediaUrl is set only by the compressor's onSuccess. If
                            // compression fails, it stays empty.
                            processVideo()
                            visible(binding.imgMain1)
                            binding.imgMain1.load(bmThumbnail)
                            visible(binding.btnRetake)
                            visible(binding.btnCapSub)
                            gone(binding.laySeekbar1)
                            gone(binding.laySeekbar2)
                            gone(binding.imageCaptureButton)
                        } else {
                            // On a recording error the recording is closed and cleared, so the
                            // next tap starts a new one instead of trying to stop.
                            recording?.close()
                            recording = null
                        }
                        binding.imageCaptureButton.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorWhite
                            )
                        )
                    }
                }
            }
    }

    /**
     * Compresses at quality 50 to a 720x1280, 3 Mbps target, keeping each file's base name: in
     * shared Pictures storage when media is visible, else in the app's own hidden folder. A
     * successful run replaces mediaUrl with the compressed copy's path.
     */
    private fun processVideo() {
        // Runs in the activity's lifecycle scope. The compressor callbacks touch views, and a run
        // still going when the screen closes is cancelled by the close button.
        lifecycleScope.launch {
            // Compressed copies go to shared storage under Pictures only when media is visible
            VideoCompressor.start(
                applicationContext,
                vidPath,
                50,
                getString(R.string.compressing_optimising_the_selected_media),
                false,
                SharedStorageConfiguration(
                    if (isMediaVisible) SaveLocation.pictures else null,
                    if (isMediaVisible) "/Media/Snapshot Videos" else "/.hidden/Private/Videos"
                ),
                configureWith = Configuration(
                    isMinBitrateCheckEnabled = true,
                    videoBitrateInMbps = 3,
                    videoWidth = 720.0,
                    videoHeight = 1280.0,
                    videoNames = vidPath.map { File(it).nameWithoutExtension }
                ),
                listener = object : CompressionListener {
                    // The loader covers the screen while compression runs. onSuccess and onFailure
                    // both hide it.
                    override fun onStart(index: Int) {
                        showLoader(true)
                    }

                    // index is the position in vidPath, which holds one clip. A null path leaves
                    // mediaUrl empty, so submit keeps returning early.
                    override fun onSuccess(index: Int, size: Long, path: String?) {
                        showLoader(false)
                        if (path != null) {
                            mediaUrl = path
                        }
                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                        showLoader(false)
                        Log.e(TAG, failureMessage)
                    }

                    override fun onProgress(index: Int, percent: Float) {}

                    override fun onCancelled(index: Int) {}
                }
            )
        }
    }

    /**
     * Keeps the screen on while this activity lives, and onDestroy clears the flag. The two
     * observers below finish each upload started by startUploadingInspection and then start the
     * next one.
     */
    override fun setupObservers() {
        super.setupObservers()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val saveScanObserver = viewModel.getUpdateTemplateData()
        saveScanObserver.observe(this) {
            if (it.data != null) {
                showLoader(false)

                // cls echoes the "2" or "3" passed to blobUploadImage, which tells whether the
                // finished upload was an image or a video. Status "2" marks it uploaded, and
                // media_url is replaced with the returned server URL.
                if (it.data!!.cls == "2") {
                    result.template?.images?.firstOrNull { obj -> obj.id == imageIdUpload }
                        ?.isUploadedStatus = "2"
                    result.template?.images?.firstOrNull { obj -> obj.id == imageIdUpload }?.media_url =
                        it.data!!.url
                    isUploading = false
                    updateDbData()
                    startUploadingInspection()
                } else if (it.data!!.cls == "3") {
                    result.template?.videos?.firstOrNull { obj -> obj.id == imageIdUpload }
                        ?.isUploadedStatus = "2"
                    result.template?.videos?.firstOrNull { obj -> obj.id == imageIdUpload }?.media_url =
                        it.data!!.url
                    isUploading = false
                    updateDbData()
                    startUploadingInspection()
                }
            }
        }
        val bindBlobError = viewModel.blobUploadErrorLiveData
        bindBlobError.observe(this) {
            // A failed upload is marked "5", not left at "0". startUploadingInspection looks only
            // for "0", so the failed item is skipped and the chain moves on instead of retrying
            // it.
            if (it == "2") {
                isUploading = false
                result.template?.images?.firstOrNull { obj -> obj.id == imageIdUpload }?.isUploadedStatus =
                    "5"
                updateDbData()
                startUploadingInspection()
            } else if (it == "3") {
                isUploading = false
                result.template?.videos?.firstOrNull { obj -> obj.id == imageIdUpload }
                    ?.isUploadedStatus = "5"
                updateDbData()
                startUploadingInspection()
            }

        }
    }

    /**
     * The listener runs on the main thread once the provider is ready. unbindAll first drops any
     * video use case bound earlier, so only preview and photo capture stay bound.
     */
    private fun startCameraImage() {
        gone(binding.viewFinder1)
        visible(binding.viewFinder)

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
            // Photos use a 4:3 target ratio and JPEG quality 70.
            imageCapture = ImageCapture.Builder().setJpegQuality(70)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Select back camera as a default

            try {
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                cameraControl = camera?.cameraControl
                cameraInfo = camera?.cameraInfo
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Mirrors startCameraImage for video. It uses a 16:9 preview on the second view finder and a
     * Recorder limited to Quality.HD, and each call builds a new VideoCapture, replacing the
     * previous one.
     */
    private fun startCameraVideo() {
        visible(binding.viewFinder1)
        gone(binding.viewFinder)

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewFinder1.surfaceProvider)
                }

            val recorder = Recorder.Builder()
                .setQualitySelector(
                    QualitySelector.from(
                        Quality.HD
                    )
                )
                .build()
            videoCapture = VideoCapture.withOutput(recorder)

            // Select back camera as a default

            val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, videoCapture
                )
                cameraControl = camera?.cameraControl
                cameraInfo = camera?.cameraInfo
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Shows or hides the full-screen loading overlay. The compressor callbacks and the upload
     * observers call it.
     */
    fun showLoader(it: Boolean) {
        if (it) {
            binding.includeLayout.loadingMain.visibility = View.VISIBLE
        } else {
            binding.includeLayout.loadingMain.visibility = View.GONE
        }
    }

    /**
     * Starts at most one upload and does nothing while isUploading is true. It picks the first
     * item with a media_url and status "0". When none matches, fileS becomes the text "null" and
     * status is null, so the status check stops it. Only image items of media_type "1" and video
     * items of media_type "2" are sent. Any other item stays pending, with isUploading still
     * false.
     */
    private fun startUploadingInspection() {
        if (!isUploading) {
            if (screenType == "2") {
                val data1 =
                    result.template?.images?.firstOrNull { obj -> obj.media_url.isNullOrEmpty().not() && obj.isUploadedStatus == "0" }
                val fileS = data1?.media_url.toString()
                val status = data1?.isUploadedStatus
                if (fileS.isNotEmpty() && status == "0") {
                    imageIdUpload = data1?.id!!
                    val mediaType = data1.media_type
                    val updateImg = com.galrizo.android.data.remote.requests.updateTemplate.Image()
                    val imgModel = InspectionRequest()
                    imgModel.component_id = data1.component_id.toString()
                    imgModel.part_id = data1.part_id
                    updateImg.id = imageIdUpload
                    if (mediaType == "1") {
                        imgModel.images = mutableListOf(updateImg)
                        isUploading = true
                        viewModel.blobUploadImage(
                            fileS,
                            inspectionId,
                            mediaType,
                            imgModel,
                            "2",
                            inspectionShared
                        )

                        // The loader is hidden right after the request is handed off, so capture
                        // continues while the upload is pending.
                        showLoader(false)

                    }
                }

            } else if (screenType == "3") {
                val data1 =
                    result.template?.videos?.firstOrNull { obj -> obj.media_url.isNullOrEmpty().not() && obj.isUploadedStatus == "0" }
                val fileS = data1?.media_url.toString()
                val status = data1?.isUploadedStatus
                if (fileS.isNotEmpty() && status == "0") {
                    imageIdUpload = data1!!.id
                    val mediaType = data1.media_type
                    val updateImg = com.galrizo.android.data.remote.requests.updateTemplate.Image()
                    val imgModel = InspectionRequest()
                    imgModel.component_id = data1.component_id.toString()
                    imgModel.part_id = data1.part_id
                    updateImg.id = data1.id
                    if (mediaType == "2") {
                        imgModel.videos = mutableListOf(updateImg)
                        isUploading = true
                        viewModel.blobUploadImage(
                            fileS,
                            inspectionId,
                            mediaType,
                            imgModel,
                            "3",
                            inspectionShared
                        )

                        showLoader(false)

                    }
                }
            }
        }
    }

    /**
     * Online, the component comment is sent at once as a one-entry request. Offline with offline
     * mode, it is appended to result.templateRequest, or starts it, and updateDbData then stores
     * it with the record. Offline without offline mode, it is dropped.
     */
    override fun updateComponentComment(componentId: String, partId: String, value: String) {
        val image = InspectionRequest()
        image.component_id = componentId
        image.comment = value
        val rating = TemplateRequest(mutableListOf(image))

        if (viewModel.checkInternetConnection()) {
            viewModel.inspectionTemplateUpdate(
                rating,
                inspectionId,
                "0",
                "",
                "",
                inspectionShared
            )
        } else if (viewModel.getOfflineEnable()) {

            if (result.templateRequest != null) {
                if (result.templateRequest?.inspection.isNullOrEmpty().not()) {
                    result.templateRequest?.inspection?.add(
                        image
                    )

                } else {
                    result.templateRequest?.inspection = mutableListOf(image)
                }
            } else {
                result.templateRequest = rating
            }
        }
        updateDbData()

    }


    /**
     * Same path as updateComponentComment, with part_id also set, so the comment belongs to a
     * part.
     */
    override fun updatePartComment(componentId: String, partId: String, value: String) {
        val image = InspectionRequest()
        image.component_id = componentId
        image.part_id = partId
        image.comment = value
        val rating = TemplateRequest(mutableListOf(image))

        if (viewModel.checkInternetConnection()) {
            viewModel.inspectionTemplateUpdate(
                rating,
                inspectionId,
                "0",
                "",
                "",
                inspectionShared
            )
        } else if (viewModel.getOfflineEnable()) {

            if (result.templateRequest != null) {
                if (result.templateRequest?.inspection.isNullOrEmpty().not()) {
                    result.templateRequest?.inspection?.add(
                        image
                    )

                } else {
                    result.templateRequest?.inspection = mutableListOf(image)
                }
            } else {
                result.templateRequest = rating
            }
        }
        updateDbData()

    }

    /**
     * Same path as updatePartComment, but it carries a rating instead of a comment.
     */
    override fun updatePartRating(componentId: String, partId: String, value: String) {
        val image = InspectionRequest()
        image.component_id = componentId
        image.part_id = partId
        image.rating = value
        val rating = TemplateRequest(mutableListOf(image))

        if (viewModel.checkInternetConnection()) {
            viewModel.inspectionTemplateUpdate(
                rating,
                inspectionId,
                "0",
                "",
                "",
                inspectionShared
            )
        } else if (viewModel.getOfflineEnable()) {

            if (result.templateRequest != null) {
                if (result.templateRequest?.inspection.isNullOrEmpty().not()) {
                    result.templateRequest?.inspection?.add(
                        image
                    )

                } else {
                    result.templateRequest?.inspection = mutableListOf(image)
                }
            } else {
                result.templateRequest = rating
            }
        }
        updateDbData()
    }

    /**
     * Only logs the selection and does not change the record.
     */
    override fun updateComponentImage(componentId: String, partId: String, value: String) {
        Log.e("SelectValue", "$componentId $partId  $value")
    }


    /**
     * Full-screen dialog that lists the current item's component through
     * TemplateBottomDetailsAdapter. Its cross icon, and a touch-down on its root view, call the
     * listener's onClickPositive before dismissing. A back press or a tap outside dismisses it
     * without that call.
     */
    class BottomSheetComponent(
        templateData: Template?,
        imagePositionItem: Int,
        imageCaptureActivity: ImageCaptureActivity?,
        private val onDialogClickListener: OnDialogClickListener?,
        screen: String,
    ) : DialogFragment() {

        /**
         * The one the fragment manager calls when it recreates the shown sheet after a rotation or
         * a process restore. The item and the listener do not come back with it, so that copy
         * closes at once (onCreateView).
         */
        constructor() : this(null, 0, null, null, "")

        /**
         * Built lazily when onViewCreated first attaches it. The !! throws for the no-argument
         * copy, but onCreateView dismisses that copy before any view exists.
         */
        private val adapterCom: TemplateBottomDetailsAdapter by lazy {
            BottomSheetAdapterProvider(screen, templateData, imageCaptureActivity!!, imagePositionItem)()
        }


        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            // The title feature must be requested before the dialog content is set, which is why
            // it happens here and not in onStart.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            return dialog
        }

        /**
         * Passes the dismissal on to a parent fragment only when that parent implements
         * OnDismissListener. With no parent, nothing else is notified.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
        }

        override fun onStart() {
            super.onStart()
            // Sets the window animation style on the host activity's window. The dialog then gets
            // its inset background and fills the screen in both directions.
            requireActivity().window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
            val window: Window? = dialog?.window
            window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_dialog_inset_bottom
                )
            )
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            if (onDialogClickListener == null) {
                dismiss()
                return null
            }
            return inflater.inflate(R.layout.bottom_dialog_componet, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val layoutManager = LinearLayoutManager(requireActivity())
            view.findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
            view.findViewById<RecyclerView>((R.id.rv_list)).adapter = adapterCom

            view.findViewById<AppCompatImageView>((R.id.img_cross)).setOnClickListener {
                onDialogClickListener?.onClickPositive(requireDialog())
                dialog?.dismiss()
            }
            // Action 0 is ACTION_DOWN. Only touches that reach the root view itself, and are not
            // taken by the list or the icon, close the sheet this way. The touch is then passed on
            // to the view's own handler.
            view.setOnTouchListener { v, event ->
                if (event?.action==0){
                    onDialogClickListener?.onClickPositive(requireDialog())
                    dialog?.dismiss()
                }

                v?.onTouchEvent(event) ?: true
            }
        }

    }

    /**
     * Redraws the component counter after the sheet closes, so ratings and comments made in it
     * show at once.
     */
    override fun onClickPositive(dialog: DialogInterface) {
        setUpCount(screenType)
    }

    override fun onClickNegative(dialog: DialogInterface) {

    }


    /**
     * Shows the arrows that make sense for a 1-based position. For size 5, position 5 shows only
     * back, position 1 only forward, and 2 to 4 both. For size 1 the first branch wins, showing
     * only back, whose handler ignores index 0.
     */
    private fun setForBackButton(size: Int, showValue: Int, mediaType: String) {
        if (showValue == size) {
            gone(binding.btnForward)
            visible(binding.btnBackward)
        } else if (showValue == 1) {
            visible(binding.btnForward)
            gone(binding.btnBackward)
        } else {
            visible(binding.btnForward)
            visible(binding.btnBackward)
        }
    }

    /**
     * Requires every entry, so photo mode also needs RECORD_AUDIO, and storage write is needed on
     * API 28 and below.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After a refusal the activity finishes without setResult, so the caller receives
        // RESULT_CANCELED and no data.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                if (mediaType == "2") {
                    startCameraImage()
                } else if (mediaType == "3") {
                    startCameraVideo()
                }
            } else {
                Toast.makeText(
                    this,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    /**
     * Estimates the keyboard height as root height minus the bottom of the visible frame. With a
     * root of 2000 px and a frame bottom of 1400, that is 600 px, above the 15% mark of 300, so
     * the keyboard bar is shown. Otherwise the bar is made invisible but keeps its space.
     */
    private fun checkKeyboardOpen() {
        binding.captureMain.viewTreeObserver.addOnGlobalLayoutListener {
            if (!viewDestroy) {
                val r = Rect()
                binding.captureMain.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = binding.captureMain.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    binding.includeKeyboard.clKeyboardUp.isVisible = true
                } else {
                    binding.includeKeyboard.clKeyboardUp.isInvisible = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        viewDestroy = true
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Writes the record to local storage only in offline mode. Elsewhere the record travels back
     * to the caller through setInspectionData.
     */
    private fun updateDbData() {
        if (viewModel.getOfflineEnable()) {
            viewModel.updateInspectionData(result.inspection_id, result)
        }
    }

    companion object {
        private const val TAG = "CameraXApp"
        /**
         * Milliseconds in the name keep captures taken within the same second apart.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val REQUEST_CODE_PERMISSIONS = 10
        /**
         * Built once when the class loads. WRITE_EXTERNAL_STORAGE is added only on API 28 and
         * below.
         */
        val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }
}
