/*
 * Runs a four-step inspection flow. It reads the inspection and asset ids from the launching
 * intent and asks the view model for a locally stored copy of the inspection. It falls back to a
 * network fetch only when no local copy exists and a connection is available. Both sources end in
 * dataManipulation, which fills in defaults and placeholder entries on the shared Result and then
 * posts it to step1LiveData. The step header follows stepLiveData, screen changes follow
 * navDirectionLiveData, and tapping a header entry only moves back to an earlier step.
 */
package com.galrizo.android.ui.inspect

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Image
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_list.ImageData
import com.galrizo.android.databinding.ActivityInspectBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.custom.bottom_navigation.getColorRes
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.UploadFrom
import com.vishal501.videocompressorlib.VideoCompressor

class InspectActivity : BaseActivity<InspectViewModel, ActivityInspectBinding>(),
    View.OnClickListener {
    /**
     * Current step as last emitted by stepLiveData; onClick compares it to decide which header
     * entries may navigate.
     */
    var stepCount = 0
    private lateinit var navController: NavController
    /**
     * Starts from the intent extra and is replaced by the loaded Result's asset_id whenever that
     * is non-empty.
     */
    var assetId = ""
    var inspectionId = ""
    var token = ""


    override fun getViewBinding() = ActivityInspectBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) =
        activityComponent.inject(this)

    /**
     * getIntentData must run before getInspectionsOffline, because the offline lookup uses
     * inspectionId. Until the intent is read, inspectionId is still the empty default.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setupTollBar(getString(R.string.asset_detail))
        setNavigationController()
        getIntentData()
        setUpClickListener()
        viewModel.getInspectionsOffline(inspectionId)
    }

    override fun setupObservers() {
        super.setupObservers()
        // This loader, isAPIFetching2 and isAPIFetching4 all toggle the same overlay and progress
        // views, so whichever emits last decides what is shown.
        viewModel.getLoaderInsData().observe(this) { isRefresh ->
            if (isRefresh == true) {
                AppUtils.visible(binding.includeLayout.viewLoading)
                AppUtils.visible(binding.includeLayout.progressLoader)
            } else {
                AppUtils.gone(binding.includeLayout.viewLoading)
                AppUtils.gone(binding.includeLayout.progressLoader)
            }
        }
        viewModel.stepLiveData.observe(this) {
            stepCount = it
            setStepView(stepCount)
        }
        viewModel.getInspectionData().observe(this) {
            // A null data payload is ignored, leaving the previous Result and screen untouched.
            it.data?.let { step1Data ->
                if (viewModel.getOfflineEnable()) {
                    viewModel.insertInspectionDetails(
                        step1Data.result.inspection_id,
                        step1Data.result
                    )
                }
                result = step1Data.result
                if (!step1Data.result.asset_id.isNullOrEmpty()) {
                    assetId = step1Data.result.asset_id.toString()
                }
                dataManipulation()

            }
        }
        viewModel.getInspectionDataOffline().observe(this) {
            // A non-null local copy wins and no network request is made. A null one triggers a
            // fetch only when checkInternetConnection is true, otherwise nothing is loaded.
            if (it != null) {
                result = it
                if (!it.asset_id.isNullOrEmpty()) {
                    assetId = it.asset_id.toString()
                }
                dataManipulation()
            } else if (viewModel.checkInternetConnection())
                viewModel.inspectionsDetails(
                    inspectionId,
                    inspectionShared
                )
        }
        viewModel.isAPIFetching2().observe(this, { isRefresh ->
            if (isRefresh) {
                binding.includeLayout.viewLoading.visibility =
                    View.VISIBLE
                binding.includeLayout.progressLoader.visibility =
                    View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility =
                    View.GONE
                binding.includeLayout.progressLoader.visibility =
                    View.GONE
            }
        })
        viewModel.isAPIFetching4().observe(this, { isRefresh ->
            if (isRefresh) {
                binding.includeLayout.viewLoading.visibility =
                    View.VISIBLE
                binding.includeLayout.progressLoader.visibility =
                    View.VISIBLE
            } else {
                binding.includeLayout.viewLoading.visibility =
                    View.GONE
                binding.includeLayout.progressLoader.visibility =
                    View.GONE
            }
        })
    }

    /**
     * Shared inspection model that every step reads. dataManipulation mutates it in place, and
     * onClick reposts this same instance to each step's live data.
     */
    var result = Result()

    /**
     * Starts at 1 and is incremented once for every default-template image and video turned into
     * an ImageData. It is not reset between calls.
     */
    var uploadItem = 1
    /**
     * Normalises the loaded Result in place, then refreshes the header and posts the Result to
     * step1LiveData. It runs on both the local and the remote load path, so it may run more than
     * once on the same data.
     */
    private fun dataManipulation() {
        var images: ArrayList<Image> = arrayListOf()
        var videos: ArrayList<Image> = arrayListOf()
        val template = result.template
        if (!template?.images.isNullOrEmpty()) {
            // The list holds the template's own Image objects, so the status written below changes
            // the template items themselves.
            images.addAll(template?.images as ArrayList<Image>)
            images.forEach { item ->
                var uploadStatus = item.isUploadedStatus
                if (uploadStatus.isNullOrEmpty()) {
                    // An empty or null upload status is given the default "2"; a status already
                    // set is kept unchanged.
                    uploadStatus = "2"
                }
                item.isUploadedStatus = uploadStatus
            }
        }
        if (!template?.videos.isNullOrEmpty()) {
            videos.addAll(template?.videos as ArrayList<Image>)
            videos.forEach { item ->
                var uploadStatus = item.isUploadedStatus
                if (uploadStatus.isNullOrEmpty()) {
                    uploadStatus = "2"
                }
                item.isUploadedStatus = uploadStatus
            }
        }
        val allImages: ArrayList<ImageData> = arrayListOf()
        // Empty entry placed at the head of the media lists
        val local = ImageData().apply {
            isUploading = true
            media_url = ""
        }
        allImages.add(local)
        result.defaultTemplate?.imageVideos?.add(local)
        result.defaultTemplate?.images?.forEach { item ->
            var uploadStatus = item.isUploadedStatus
            if (uploadStatus.isNullOrEmpty()) {
                uploadStatus = "2"
            }
            // Each default image is copied into a new ImageData with mediaType "2"; the videos
            // below get "3". The result after the leading entry is all images first, then all
            // videos.
            allImages.add(ImageData().apply {
                id = item.id
                media_url = item.media_url
                local_url = item.local_url
                isUploadedStatus = uploadStatus
                mediaType = "2"
                isUploading = true
            })
            uploadItem++
        }
        result.defaultTemplate?.videos?.forEach { item ->
            var uploadStatus = item.isUploadedStatus
            if (uploadStatus.isNullOrEmpty()) {
                uploadStatus = "2"
            }
            allImages.add(ImageData().apply {
                id = item.id
                media_url = item.media_url
                local_url = item.local_url
                isUploadedStatus = uploadStatus
                mediaType = "3"
                isUploading = true
            })
            uploadItem++
        }

        // The rebuilt list replaces imageVideos outright, so on a repeat call it holds one leading
        // entry plus the current media, not the old contents.
        result.defaultTemplate?.imageVideos = allImages

        // View-only mode is passed down to every component and part. Each part's visibility is
        // also reset to its default_visibility each time this runs.
        template?.components?.forEach {
            it.inspectionViewOnly = inspectionViewOnly
            it.parts.forEach { part ->
                part.inspectionViewOnly = inspectionViewOnly
                part.isVisible = part.default_visibility
                // The labelled run block lets return@breaking stop scanning at the first guide
                // whose rating_id matches. If several match, the first one is the guide used.
                run breaking@{
                    result.template?.rating_guides?.forEach { guide ->
                        if (part.rating_id == guide.rating_id) {
                            part.rating_guides = guide
                            return@breaking
                        }
                    }
                }

                // Counts template images tied to this component and part. The count is null when
                // the template or its images are null, and then hasMedia is left as it was.
                val size = result.template?.images?.count { image ->
                    it.component_id == image.component_id && part.part_id == image.part_id
                }
                if (size != null && size > 0) {
                    part.hasMedia = true
                }
            }
        }

        // An empty or null list becomes a list holding only the leading entry. A non-empty list
        // gets it at index 0 only if no item already has an empty media_url, so repeat calls add
        // no second entry.
        if (result.template?.additional_images.isNullOrEmpty()) {
            result.template?.additional_images = mutableListOf(local)
        } else if (result.template?.additional_images?.none { it.media_url == "" } == true) {
            result.template?.additional_images?.add(0, local)
        }


        if (result.template?.additional_videos.isNullOrEmpty()) {
            result.template?.additional_videos = mutableListOf(local)
        } else if (result.template?.additional_videos?.none { it.media_url == "" } == true) {
            result.template?.additional_videos?.add(0, local)
        }

        // The same defaults are applied to the additional media: images get mediaType "2" and
        // videos "3", and every item is flagged isUploading.
        result.template?.additional_images?.forEach { item ->
            var uploadStatus = item.isUploadedStatus
            if (uploadStatus.isNullOrEmpty()) {
                uploadStatus = "2"
            }
            item.mediaType = "2"
            item.isUploadedStatus = uploadStatus
            item.isUploading = true
        }

        result.template?.additional_videos?.forEach { item ->
            var uploadStatus = item.isUploadedStatus
            if (uploadStatus.isNullOrEmpty()) {
                uploadStatus = "2"
            }
            item.mediaType = "3"
            item.isUploadedStatus = uploadStatus
            item.isUploading = true
        }
        setViewItem()
        viewModel.step1LiveData.postValue(result)
    }

    private var inspectionViewOnly = false
    private var inspectionShared = false
    /**
     * Shows the asset id, copies the view-only and shared flags onto the Result, and adjusts the
     * step 2 and 3 header entries.
     */
    private fun setViewItem() {
        binding.tvId.text = assetId
        result.inspectionViewOnly = inspectionViewOnly
        result.inspectionShared = inspectionShared
        // With no template, a disabled template, or neither images nor videos, steps 2 and 3 are
        // made invisible and keep their layout space. When only one kind of media is missing, just
        // that step is set to gone, which removes its space.
        if (result.template == null) {
            AppUtils.invisible(binding.txtStep2)
            AppUtils.invisible(binding.txtStep3)
            AppUtils.invisible(binding.imgStep2)
            AppUtils.invisible(binding.imgStep3)
        } else {
            if (result.template?.is_enabled == false) {
                AppUtils.invisible(binding.txtStep2)
                AppUtils.invisible(binding.txtStep3)
                AppUtils.invisible(binding.imgStep2)
                AppUtils.invisible(binding.imgStep3)
            } else if (result.template?.images.isNullOrEmpty() && result.template?.videos.isNullOrEmpty()) {
                AppUtils.invisible(binding.txtStep2)
                AppUtils.invisible(binding.txtStep3)
                AppUtils.invisible(binding.imgStep2)
                AppUtils.invisible(binding.imgStep3)
            } else {
                if (result.template?.images.isNullOrEmpty()) {
                    AppUtils.gone(binding.txtStep2)
                    AppUtils.gone(binding.imgStep2)
                }
                if (result.template?.videos.isNullOrEmpty()) {
                    AppUtils.gone(binding.txtStep3)
                    AppUtils.gone(binding.imgStep3)
                }
            }
        }
    }

    private var uploading = false
    /**
     * Plain holder for an upload-in-progress flag that other code can read and set; nothing in
     * this class acts on it.
     */
    fun isUploading() = uploading
    fun setUploading(uploading: Boolean) { this.uploading = uploading }

    /**
     * Colours the current step red and shows the active icon for it. Earlier steps get the
     * completed icon and later ones the inactive icon, each with gray text, and the toolbar title
     * follows the step. Any value other than 1 to 4 leaves the header unchanged.
     */
    private fun setStepView(it: Int) {
        when (it) {
            1 -> {
                setupTollBar(getString(R.string.asset_detail))
                binding.txtStep1.setTextColor(getColorRes(R.color.color_red))
                binding.txtStep2.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep3.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep4.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.imgStep1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_active_step
                    )
                )
                binding.imgStep2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_inactive_step
                    )
                )
                binding.imgStep3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_inactive_step
                    )
                )
                binding.imgStep4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_inactive_step
                    )
                )
            }

            2 -> {
                setupTollBar(getString(R.string.take_photos))
                binding.txtStep1.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep2.setTextColor(getColorRes(R.color.color_red))
                binding.txtStep3.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep4.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.imgStep1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_completed_step
                    )
                )
                binding.imgStep2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_active_step
                    )
                )
                binding.imgStep3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_inactive_step
                    )
                )
                binding.imgStep4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_inactive_step
                    )
                )
            }

            3 -> {
                setupTollBar(getString(R.string.take_videos))
                binding.txtStep1.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep2.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep3.setTextColor(getColorRes(R.color.color_red))
                binding.txtStep4.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.imgStep1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_completed_step
                    )
                )
                binding.imgStep2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_completed_step
                    )
                )
                binding.imgStep3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_active_step
                    )
                )
                binding.imgStep4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_inactive_step
                    )
                )
            }

            4 -> {
                setupTollBar(getString(R.string.review_submit))
                binding.txtStep1.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep2.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep3.setTextColor(getColorRes(R.color.medium_gray_100))
                binding.txtStep4.setTextColor(getColorRes(R.color.color_red))
                binding.imgStep1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_completed_step
                    )
                )
                binding.imgStep2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_completed_step
                    )
                )
                binding.imgStep3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_completed_step
                    )
                )
                binding.imgStep4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_active_step
                    )
                )
            }

            else -> {

            }
        }
    }

    /**
     * Each extra is read only when present, so a missing key keeps the field's default. A null
     * string extra becomes the empty string.
     */
    private fun getIntentData() {
        if (intent.hasExtra("inspection_view_only"))
            inspectionViewOnly = intent.getBooleanExtra("inspection_view_only", false)
        if (intent.hasExtra("asset_id"))
            assetId = intent.getStringExtra("asset_id") ?: ""
        if (intent.hasExtra("inspection_shared"))
            inspectionShared = intent.getBooleanExtra("inspection_shared", false)
        if (intent.hasExtra("inspection_id"))
            inspectionId = intent.getStringExtra("inspection_id") ?: ""
    }

    /**
     * The nav host fragment must be found before any navDirectionLiveData emission is observed.
     * Every emitted direction is then passed straight to navigate.
     */
    private fun setNavigationController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        viewModel.navDirectionLiveData.observe(this) {
            navController.navigate(it)
        }
    }

    private fun setUpClickListener() {
        binding.txtStep1.setOnClickListener(this)
        binding.txtStep2.setOnClickListener(this)
        binding.txtStep3.setOnClickListener(this)
        binding.txtStep4.setOnClickListener(this)

        binding.imgStep1.setOnClickListener(this)
        binding.imgStep2.setOnClickListener(this)
        binding.imgStep3.setOnClickListener(this)
        binding.imgStep4.setOnClickListener(this)
    }

    /**
     * A step is reachable only when its number is below stepCount, so only earlier steps can be
     * revisited. For example, with stepCount 3, steps 1 and 2 navigate while steps 3 and 4 do
     * nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.txtStep1 || v == binding.imgStep1) {
            if (1 < stepCount) {
                navController.navigate(R.id.FirstFragment)
                // Reposting the current Result lets the revisited step show the latest state
                // rather than whatever it last received.
                viewModel.step1LiveData.postValue(result)
            }
        } else if (v == binding.txtStep2 || v == binding.imgStep2) {
            if (2 < stepCount) {
                navController.navigate(R.id.SecondFragment)
                viewModel.step2LiveData.postValue(result)
            }

        } else if (v == binding.txtStep3 || v == binding.imgStep3) {
            if (3 < stepCount) {
                navController.navigate(R.id.ThirdFragment)
                viewModel.step3LiveData.postValue(result)
            }

        } else if (v == binding.txtStep4 || v == binding.imgStep4) {
            if (4 < stepCount) {
                navController.navigate(R.id.FourthFragment)
            }
        }
    }

    /**
     * Plain holders for the chosen photo and video source; setting them has no other effect here.
     */
    private var imageForPhoto: UploadFrom? = null
    private var imageForVideo: UploadFrom? = null
    fun getImageForPhoto() = imageForPhoto
    fun setImageForPhoto(uploadFrom: UploadFrom?) { imageForPhoto = uploadFrom }
    fun getImageForVideo() = imageForVideo
    fun setImageForVideo(uploadFrom: UploadFrom?) { imageForVideo = uploadFrom }
    override fun onBackPressed() {
        // The back stack is checked before super pops it. If there was a previous entry, the press
        // only stepped back within the flow.
        val hasPreviousStep = navController.previousBackStackEntry != null
        super.onBackPressed()
        if (hasPreviousStep) return
        // Leaving the flow stops any running video compression. With no auth token the user is
        // sent to the login screen and finishAffinity clears this task; otherwise only this
        // activity finishes.
        VideoCompressor.cancel()
        if (viewModel.getAuthToken().isEmpty()) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finishAffinity()
        } else {
            finish()
        }
    }
}
