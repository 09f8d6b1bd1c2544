/*
 * Shows an inspection's videos in two three-column grids: template videos of media_type "2" and
 * free additional videos. Each item moves through a status string that this class sets to "0" when
 * queued, "1" when its upload starts, "2" on success, "5" on failure and "6" when an inspection
 * slot is cleared. New videos arrive from the capture activity (request 201) or the gallery
 * (request 200, which are compressed first). Uploads run one at a time: isUploading and
 * imageIdUpload link each upload to the LiveData reply that marks it done or failed and starts the
 * next one. With no connection and offline mode on, changes are saved through updateDbData
 * instead, and server deletions are queued in result.templateRequest.
 */
package com.galrizo.android.ui.inspect.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.GridLayoutManager
import com.galrizo.android.R
import com.galrizo.android.camera.ImageCaptureActivity
import com.galrizo.android.data.remote.requests.createCustomtemplate.Video
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.inspection_details.Image
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_list.ImageData
import com.galrizo.android.databinding.FragmentVideoInspectionBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.dialog.DefaultDialogNew
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspect.adapter.VideoInspectionAdapter
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.inspection.template.adapter.ImageAdapter
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.preview.ImageVideoActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.FilePath
import com.galrizo.android.utils.common.UploadFrom
import com.galrizo.android.utils.display.Alert
import com.google.gson.Gson
import com.vishal501.videocompressorlib.CompressionListener
import com.vishal501.videocompressorlib.VideoCompressor
import com.vishal501.videocompressorlib.config.Configuration
import com.vishal501.videocompressorlib.config.SaveLocation
import com.vishal501.videocompressorlib.config.SharedStorageConfiguration
import java.io.File
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * The fragment itself is the click listener for the retry, submit and logs buttons; onClick tells
 * them apart by comparing the view.
 */
class VideoInspectionFrag :
    BaseFragment<TemplateDetailsViewModel, FragmentVideoInspectionBinding>(FragmentVideoInspectionBinding::inflate),
    View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null
    private var inspectionId: String = ""
    private var inspectionViewOnly: Boolean = false
    private var inspectionStatus: String = ""
    /**
     * Set to the additional list's size in setRecyclerView and decremented on each local removal.
     */
    private var uploadItem: Int = 1
    /**
     * Position of the last tapped additional item, taken from the view tag. The delete reply for
     * cls "3" removes at this position, so it must still refer to the same item when the reply
     * arrives.
     */
    private var adapterPosition: Int = 0
    /**
     * Position within the list filtered to media_type "2", not within result.template.videos. It
     * is also the first slot that gallery picks fill in updateDataModel.
     */
    private var adapterInsPosition: Int = 0
    /**
     * This field and the next ones up to imageMediaType hold the video picked by
     * startUploadingInspection for the request it builds.
     */
    private var path: String = ""
    /**
     * Set only by gallery() to "5" (inspection slot) or "7" (additional). It routes compressed
     * output in updateDataModel and adapterNotifyAndDbUpdate, and both do nothing while it is
     * empty.
     */
    private var screenType: String = ""
    private var status: String = ""
    /**
     * Id of the inspection slot that a captured or picked video will fill.
     */
    private var imageIdSelected: String = ""
    /**
     * Id of the item whose upload is in flight. The reply and error observers find the item by
     * this id, which is why only one upload may run at a time.
     */
    private var imageIdUpload: String = ""
    private var componentId: String = ""
    private var partId: String = ""
    private var imageMediaType: String = ""
    /**
     * Guard that makes both start methods return at once while an upload is pending; it is cleared
     * only by the upload reply or error observers.
     */
    private var isUploading = false

    /**
     * Absolute paths of the gallery picks, in selection order. The compressor's callback index
     * points into this list. It is cleared at the start of every activity result.
     */
    val vidPath = mutableListOf<String>()
    /**
     * Activity-scoped, so it is shared with the other inspection steps and with
     * VideoCompressionListener.
     */
    val mMainViewModel: InspectViewModel by activityViewModels()

    /**
     * The inspection being edited. Both lazy adapters are built over its lists the first time they
     * are used and keep those lists afterwards.
     */
    private var result = Result()

    companion object {
        // The arguments bundle is read back into param1 and param2 in onCreate.
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VideoInspectionFrag().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onResume() {
        // Re-checks the retry button each time the fragment resumes, for example after returning
        // from the capture or preview screen.
        super.onResume()
        reUploadButtonHandling()
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        // The submit listener is not set here; the step 4 observer attaches or removes it
        // depending on view-only mode and status.
        binding.btnLogs.setOnClickListener(this)
        binding.btnReUpload.setOnClickListener(this)
    }


    override fun setupObservers() {
        super.setupObservers()

        // Every emission with a template replaces result and rebinds both grids; emissions without
        // a template are ignored.
        mMainViewModel.getStep4VideoData().observe(viewLifecycleOwner) {
            if (it.template != null) {
                inspectionId = it.inspection_id
                inspectionStatus = it.status.toString()
                inspectionViewOnly = it.inspectionViewOnly
                result = it
                // A status of "3" hides submit in the same way as view-only mode, and removing the
                // listener also blocks a stale click.
                if (inspectionViewOnly || inspectionStatus == "3") {
                    binding.btnSubmit.setOnClickListener(null)
                    AppUtils.gone(binding.btnSubmit)
                } else {
                    binding.btnSubmit.setOnClickListener(this@VideoInspectionFrag)
                    AppUtils.visible(binding.btnSubmit)
                }
                // Binding may also start the upload chain.
                setRecyclerView()
            }
        }

        // When a reply to the complete call carries data, its message is shown and the user leaves
        // for home or login.
        viewModel.getCompleteInspectionData().observe(this) {
            it.data?.let { it1 ->
                showMessage(it1.message)
                completeNavigation()
            }
        }
        viewModel.deleteDefaultData().observe(this) {
            // cls tells which list the deletion was for: "3" for additional videos and "4" for
            // inspection videos.
            if (it != null && it.data?.statusCode == 200) {
                when (it.data?.cls) {
                    "3" -> {
                        // Removes the item that adapterPosition pointed at when the cross was
                        // tapped.
                        result.template?.additional_videos!!.removeAt(adapterPosition)
                        adapterAdditionalVideo?.notifyDataSetChanged()
                        uploadItem--
                        updateDbData()
                    }

                    "4" -> {
                        // An inspection video keeps its slot; only its URL is cleared, so the
                        // template entry stays required and visible.
                        result.template?.videos!!.filter { it.media_type == "2" }[adapterInsPosition].media_url = ""
                        adapterInspectionVideo.notifyDataSetChanged()
                        updateDbData()
                    }

                }

            }
        }

        viewModel.getUpdateTemplateData().observe(this) {
            // cls "5" answers an inspection video upload and "7" answers an additional one.
            when (it.data?.cls) {
                "5" -> {
                    // The flag must be cleared before the next start call below, or that call
                    // would return at once.
                    isUploading = false
                    result.template?.videos?.firstOrNull { vid ->
                        vid.id == imageIdUpload
                    }?.let { imageData ->
                        imageData.isUploadedStatus = "2"
                        // The local path is replaced by the server URL, so the item no longer
                        // matches the non-empty-and-"0" test that picks the next upload.
                        imageData.media_url = it.data?.url
                    }
                    adapterInspectionVideo.notifyDataSetChanged()
                    updateDbData()

                    // The chain continues with the remaining queued inspection videos first and
                    // then turns to the additional list. For example, two queued inspection videos
                    // and one additional video upload in the order inspection, inspection,
                    // additional.
                    val status = result.template?.videos?.any { video ->
                        video.media_url?.isNotEmpty() == true && video.isUploadedStatus == "0"
                    } ?: false
                    if (status) startUploadingInspection() else startUploadingAdditional()
                }

                "7" -> {
                    val videos = result.template?.additional_videos?.firstOrNull { vid ->
                        vid.id == imageIdUpload
                    }
                    isUploading = false
                    videos?.let { imageData ->
                        imageData.isUploading = false
                        imageData.isUploadedStatus = "2"
                        imageData.media_url = it.data?.url.orEmpty()
                        // Later server deletions use this id. A null id in the reply becomes the
                        // text "null".
                        imageData.id = it.data?.id.toString()
                    }
                    adapterAdditionalVideo?.notifyDataSetChanged()
                    updateDbData()

                    val status = result.template?.additional_videos?.any { img ->
                        img.media_url?.isNotEmpty() == true &&
                                img.isUploadedStatus == "0"
                    } ?: false
                    // This is the mirror of the "5" branch: the rest of the additional list goes
                    // first, then the inspection videos.
                    if (status) startUploadingAdditional() else startUploadingInspection()
                }
            }
        }

        viewModel.blobUploadErrorLiveData.observe(this) {
            // Any upload error shows the retry button, marks the item "5" and moves on to the next
            // queued item, so one failure does not stop the queue.
            AppUtils.visible(binding.btnReUpload)
            when (it) {
                //Inspection Videos
                "5" -> {
                    isUploading = false
                    result.template?.videos?.firstOrNull { vid ->
                        vid.id == imageIdUpload
                    }?.let { imageData ->
                        imageData.isUploadedStatus = "5"
                    }
                    adapterInspectionVideo.notifyDataSetChanged()
                    updateDbData()
                    val status = result.template?.videos?.any { video ->
                        video.media_url?.isNotEmpty() == true && video.isUploadedStatus == "0"
                    } ?: false
                    if (status) startUploadingInspection() else startUploadingAdditional()
                }

                //Additional Videos
                "7" -> {
                    isUploading = false
                    val videos = result.template?.additional_videos?.firstOrNull { vid ->
                        vid.id == imageIdUpload
                    }
                    videos?.let { imageData ->
                        imageData.isUploading = false
                        // The same item is looked up again by imageIdUpload to set its status.
                        result.template?.additional_videos?.firstOrNull { vid ->
                            vid.id == imageIdUpload
                        }?.isUploadedStatus = "5"
                    }
                    adapterAdditionalVideo?.notifyDataSetChanged()
                    updateDbData()
                    val status = result.template?.additional_videos?.any { img ->
                        img.media_url?.isNotEmpty() == true &&
                                img.isUploadedStatus == "0"
                    } ?: false
                    if (status) startUploadingAdditional() else startUploadingInspection()
                }
            }
        }
    }

    /**
     * Built on first use over result's additional list itself, so add and remove on that list
     * followed by notify update the grid. It is null if the list is null at that moment, hence the
     * ?. on every use. The cast requires the list to be an ArrayList at runtime.
     */
    private val adapterAdditionalVideo: ImageAdapter? by lazy {
        result.template?.additional_videos?.let {
            ImageAdapter(it as ArrayList<ImageData>, inspectionViewOnly) { p0 ->
                adapterPosition = p0?.tag as Int
                if (!inspectionViewOnly) {
                    when (p0.id) {
                        R.id.imgCross -> {
                            // The cross on an uploaded item ("2") deletes it on the server. When
                            // offline, the delete is queued in templateRequest and the item is
                            // removed locally. Pending or failed items are simply removed, and
                            // items still uploading are left as they are.
                            when (result.template?.additional_videos!![adapterPosition].isUploadedStatus) {
                                "2" -> {
                                    // The reply comes back through deleteDefaultData with cls "3",
                                    // and that observer removes the item locally.
                                    if (viewModel.checkInternetConnection()) {
                                        viewModel.deleteAdditionalImage(
                                            result.template?.additional_videos!![adapterPosition].id,
                                            "",
                                            result.template?.additional_videos!![adapterPosition].mediaType,
                                            inspectionId,
                                            result.inspectionShared
                                        )
                                    } else {
                                        // The offline delete is queued as a Video holding the
                                        // item's id.
                                        val video = Video("", result.template?.additional_videos!![adapterPosition].id, 0)
                                        if (result.templateRequest?.additional_videos != null) {
                                            if (!result.templateRequest?.additional_videos.isNullOrEmpty()) {
                                                result.templateRequest?.additional_videos?.add(video)
                                            } else {
                                                result.templateRequest?.additional_videos = mutableListOf(video)
                                            }
                                        } else {
                                            result.templateRequest = TemplateRequest(null, null, arrayListOf(video))
                                        }
                                        notifySetData()
                                    }
                                }

                                "0", "5" -> notifySetData()
                                "1" -> showMessage(getString(R.string.upload_in_progress))
                            }
                        }

                        // Position 0 is the add tile and any other position opens a preview. The
                        // add is allowed while the list has fewer than 26 entries: with 25 it
                        // proceeds, with 26 the limit message shows.
                        R.id.llUpload -> {
                            if (adapterPosition == 0) {
                                if (result.template?.additional_videos!!.size < 26) fetchAddVideo() else showMessage(
                                    getString(R.string.image_max_limit)
                                )
                            } else openImage(adapterPosition)
                        }
                    }
                }
            }
        }
    }

    private fun fetchAddVideo() {
        // Uses the source remembered by the activity; when none is set yet, the user picks from
        // the dialog.
        when ((activity as? InspectActivity)?.getImageForVideo()) {
            UploadFrom.Camera -> additionalCamera()
            UploadFrom.Gallery -> gallery("7")
            else -> chooseAdditionalCameraGallery()
        }

    }

    private fun chooseAdditionalCameraGallery() {
        Alert.showPickVideoDialog(requireActivity(),
            camera = { additionalCamera() },
            gallery = { gallery("7") }
        )
    }

    private fun gallery(screenType: String) {
        (activity as? InspectActivity)?.setImageForVideo(UploadFrom.Gallery)
        // Recorded here because the compression callbacks read screenType to decide which list
        // receives the output.
        this@VideoInspectionFrag.screenType = screenType
        checkPermission()
    }

    /**
     * Captures a new additional video; the result comes back to onActivityResult with SCREEN_TYPE
     * "7".
     */
    private fun additionalCamera() {
        (activity as? InspectActivity)?.setImageForVideo(UploadFrom.Camera)
        // The result JSON is stored in the view model before launching; the "5" branch of
        // onActivityResult reads components back from this stored data.
        mMainViewModel.setInspectionData(Gson().toJson(result))
        startActivityForResult(
            Intent(requireActivity(), ImageCaptureActivity::class.java).apply {
                putExtra("media_type", "3")
                putExtra("inspection_id", inspectionId)
                putExtra("SCREEN_TYPE", "7")
                putExtra("inspection_shared", result.inspectionShared)
            }, 201
        )
    }

    /**
     * Built over a new list from filter, holding the same Image objects as result.template.videos.
     * Field changes on those objects show after notify, but items added to or removed from
     * template.videos do not reach this adapter.
     */
    private val adapterInspectionVideo by lazy {
        VideoInspectionAdapter(
            (result.template?.videos?.filter { it.media_type == "2" } as ArrayList<Image>),
            clickListener = { p0 ->
                adapterInsPosition = p0?.tag as Int
                when (p0.id) {
                    R.id.imgCross -> {
                        if (!inspectionViewOnly) {
                            // The position is one of the adapter's list, the videos of media_type "2".
                            val videos = result.template?.videos!!.filter { it.media_type == "2" }
                            when (videos[adapterInsPosition].isUploadedStatus) {
                                "2", "3" -> {
                                    if (viewModel.checkInternetConnection()) {
                                        viewModel.deleteAdditionalImage(
                                            videos[adapterInsPosition].id,
                                            videos[adapterInsPosition].component_id.toString(),
                                            "4",
                                            inspectionId,
                                            result.inspectionShared
                                        )
                                    } else {
                                        val image = com.galrizo.android.data.remote.requests.updateTemplate.Image(
                                            videos[adapterInsPosition].id,
                                            "",
                                            0
                                        )
                                        if (result.templateRequest?.inspection != null) {
                                            if (!result.templateRequest?.inspection.isNullOrEmpty()) {
                                                result.templateRequest?.inspection?.add(
                                                    InspectionRequest(
                                                        null,
                                                        videos[adapterInsPosition].component_id.toString(),
                                                        null,
                                                        null,
                                                        null,
                                                        arrayListOf(image)
                                                    )
                                                )
                                            } else {
                                                result.templateRequest?.inspection = mutableListOf(InspectionRequest(null,
                                                    videos[adapterInsPosition].component_id.toString(), null, null, null, arrayListOf(image)))
                                            }
                                        } else {
                                            result.templateRequest = TemplateRequest(
                                                arrayListOf(
                                                    InspectionRequest(
                                                        null,
                                                        videos[adapterInsPosition].component_id.toString(),
                                                        null,
                                                        null,
                                                        null,
                                                        arrayListOf(image)
                                                    )
                                                ), null, null
                                            )
                                        }
                                        // Offline, the slot is cleared locally right away; online,
                                        // the reply observer clears only its URL.
                                        notifyTempData()
                                    }
                                }

                                "0", "5" -> notifyTempData()
                                "1" -> showMessage(getString(R.string.upload_in_progress))
                            }
                        }
                    }

                    R.id.imgCamera -> if (!inspectionViewOnly) {
                        // The chosen slot's id is kept so that the captured or picked video fills
                        // that slot.
                        imageIdSelected =
                            (result.template?.videos?.filter { it.media_type == "2" } as ArrayList<Image>)[
                                adapterInsPosition
                            ].id
                        fetchInsVideo()
                    }

                    // Converts the filtered position to an index in the full videos list, because
                    // openImageIns reads template.videos. For example, with videos [A type "1", B
                    // type "2", C type "2"], tapping position 1 opens C at index 2.
                    R.id.imgUpload -> openImageIns(result.template?.videos!!.let { v ->
                        v.indexOf(v.filter { it.media_type == "2" }[adapterInsPosition])
                    })
                }
            }
        )
    }

    /**
     * Same source choice as fetchAddVideo, but for the inspection slot selected in
     * imageIdSelected.
     */
    private fun fetchInsVideo() {
        when ((activity as? InspectActivity)?.getImageForVideo()) {
            UploadFrom.Camera -> inspectionCamera()
            UploadFrom.Gallery -> gallery("5")
            else -> chooseInsCAMERAGALLERY()
        }
    }

    private fun notifyTempData() {
        // Clears the tapped slot instead of removing it: no URL, no local URL, status "6". The
        // slot stays in the grid and fails the required-video check until it is filled again.
        val id = (result.template?.videos?.filter { img ->
            img.media_type == "2"
        } as ArrayList<Image>)[adapterInsPosition].id
        result.template?.videos?.firstOrNull { img ->
            img.id == id
        }?.media_url = null
        result.template?.videos?.firstOrNull { img ->
            img.id == id
        }?.local_media_url = ""
        result.template?.videos?.firstOrNull { img ->
            img.id == id
        }?.isUploadedStatus = "6"
        adapterInspectionVideo.notifyDataSetChanged()
        updateDbData()
    }

    /**
     * The result comes back with SCREEN_TYPE "5". adapterPosition tells the capture screen which
     * filtered slot was tapped.
     */
    private fun inspectionCamera() {
        (activity as? InspectActivity)?.setImageForVideo(UploadFrom.Camera)
        mMainViewModel.setInspectionData(Gson().toJson(result))
        startActivityForResult(
            Intent(requireActivity(), ImageCaptureActivity::class.java).apply {
                putExtra("media_type", "3")
                putExtra("SCREEN_TYPE", "5")
                putExtra("inspection_id", inspectionId)
                putExtra("adapterPosition", adapterInsPosition)
                putExtra("inspection_shared", result.inspectionShared)

            }, 201
        )
    }

    private fun chooseInsCAMERAGALLERY() {
        Alert.showPickVideoDialog(
            requireActivity(),
            camera = { inspectionCamera() },
            gallery = { gallery("5") }
        )
    }

    private fun openImageIns(adapterPos: Int) {
        // adapterPos indexes the full template.videos list. The preview receives media type "1"
        // for type "1" and "2" for types "2" and "3".
        val mediaType = when (result.template?.videos?.get(adapterPos)?.media_type) {
            "1" -> "1"
            "2", "3" -> "2"
            else -> ""
        }

        // Status "3" prefers the local file and falls back to the local placeholder; "2" prefers
        // the server URL and falls back to the placeholder. Any other status gives an empty URL,
        // and a null value becomes the text "null" through toString.
        val mediaUrl = when (result.template?.videos?.get(adapterPos)?.isUploadedStatus) {
            "3" -> {
                if (result.template?.videos?.get(adapterPos)?.local_media_url.isNullOrEmpty())
                    result.template?.videos?.get(adapterPos)?.local_placeholder_url.toString() else
                    result.template?.videos?.get(adapterPos)?.local_media_url.toString()
            }

            "0" -> result.template?.videos?.get(adapterPos)?.media_url.toString()
            "1" -> result.template?.videos?.get(adapterPos)?.media_url.toString()
            "2" -> {
                if (result.template?.videos?.get(adapterPos)?.media_url.isNullOrEmpty())
                    result.template?.videos?.get(adapterPos)?.placeholder_url.toString() else
                    result.template?.videos?.get(adapterPos)?.media_url.toString()
            }

            else -> ""
        }

        val actionLabel = result.template?.videos?.get(adapterPos)?.static_label.toString()
        val status = result.template?.videos?.get(adapterPos)?.isUploadedStatus ?: ""

        startActivity(
            Intent(requireActivity(), ImageVideoActivity::class.java).apply {
                putExtra("media_type", mediaType)
                putExtra("media_url", mediaUrl)
                putExtra("media_status", status)
                putExtra("actionLabel", actionLabel)
                // is_placeholder is true exactly when media_url is non-empty.
                putExtra(
                    "is_placeholder",
                    !result.template?.videos?.get(adapterPos)?.media_url.isNullOrEmpty()
                )
            }
        )
    }

    private fun openImage(adapterPos: Int) {
        // adapterPos indexes the additional list directly, so index 0 is the add tile's entry.
        val image = result.template?.additional_videos!![adapterPos]

        // Additional items use their own mediaType codes: "2" goes to the preview as "1" and "3"
        // goes as "2".
        val mediaType = when (image.mediaType) {
            "2" -> "1"

            "3" -> "2"
            else -> ""
        }

        // Status "3" shows the local file; every other status shows media_url.
        val mediaUrl = if (image.isUploadedStatus == "3") image.local_url else image.media_url
        startActivity(
            Intent(requireActivity(), ImageVideoActivity::class.java).apply {
                putExtra("media_type", mediaType)
                putExtra("media_url", mediaUrl)
                putExtra("media_status", image.isUploadedStatus)
                putExtra("is_placeholder", !(image.media_url.isNullOrEmpty()))
            }
        )
    }

    /**
     * Removes the additional item at adapterPosition from result, which is also the adapter's
     * list, then saves and refreshes the retry button.
     */
    private fun notifySetData() {
        result.template?.additional_videos!!.removeAt(adapterPosition)
        adapterAdditionalVideo?.notifyDataSetChanged()
        uploadItem--
        updateDbData()
        reUploadButtonHandling()
    }

    private fun reUploadButtonHandling() {
        // Status "5" marks a failed upload that can be retried
        val flagImage = result.template?.additional_videos?.any {
            it.media_url?.isNotEmpty() == true && it.isUploadedStatus == "5"
        } ?: false
        val flagVideo = result.template?.videos?.any {
            it.media_url?.isNotEmpty() == true && it.isUploadedStatus == "5"
        } ?: false
        if (flagVideo || flagImage) {
            AppUtils.visible(binding.btnReUpload)
        } else {
            AppUtils.gone(binding.btnReUpload)
        }
    }

    private fun setRecyclerView() {
        // Assigning the adapters here is what first builds the lazy adapters over the current
        // result.
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = adapterInspectionVideo

        binding.rvImagesAdditional.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImagesAdditional.adapter = adapterAdditionalVideo
        // Throws if the template or its additional list is null.
        uploadItem = result.template?.additional_videos?.size!!
        adapterAdditionalVideo?.notifyDataSetChanged()
        reUploadButtonHandling()

        // With no connection and offline mode on, queued items wait in the saved data; retry, or a
        // later bind while online, starts them.
        if (!viewModel.checkInternetConnection() && mMainViewModel.getOfflineEnable()) return
        startUploadingInspection()

    }

    override fun onClick(p0: View) {
        when (p0) {
            binding.btnReUpload -> {
                // Resets every failed item to queued and starts both chains. If an inspection
                // video starts, isUploading makes startUploadingAdditional return at once, and the
                // additional items follow later through the reply observer.
                result.template?.videos?.let { videos ->
                    videos.forEach { video ->
                        if (video.isUploadedStatus == "5") video.isUploadedStatus = "0"
                    }
                    startUploadingInspection()
                }

                result.template?.additional_videos?.let { videos ->
                    videos.forEach { video ->
                        if (video.isUploadedStatus == "5") video.isUploadedStatus = "0"
                    }
                    startUploadingAdditional()
                }
            }

            binding.btnSubmit -> {
                // The confirm dialog appears only when every validation passes.
                if (validations()) {
                    confirmDialog()
                }
            }

            binding.btnLogs -> {
                // Opens the logs screen for this inspection through the navigation component's
                // ActivityNavigator.
                val navigator = ActivityNavigator(requireContext())
                navigator.navigate(
                    navigator.createDestination().setIntent(
                        Intent(requireContext(), InspectionLogsActivity::class.java).apply {
                            putExtra("asset_id", inspectionId)
                            putExtra("asset_name", "")
                        }
                    ), null, null, null
                )
            }
        }
    }

    private fun confirmDialog() {
        // Yes completes the inspection: online through the server, whose reply navigates away;
        // offline with offline mode on, it marks the result completed, saves it, records status
        // "5" and navigates at once. Offline without offline mode, the dialog only closes.
        DefaultDialogNew(
            getString(R.string.completed_inspection),
            getString(R.string.complete_inspection_msg), null,
            getString(R.string.yes), getString(R.string.cancel),
            object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    //call complete service
                    if (mMainViewModel.checkInternetConnection()) {
                        viewModel.inspectionComplete(inspectionId, result.inspectionShared)
                    } else if (mMainViewModel.getOfflineEnable()) {
                        result.markCompleted = "1"
                        updateDbData()
                        mMainViewModel.updateComplete(result.inspection_id, "5")
                        completeNavigation()
                    }

                }

                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        ).let { childFragmentManager.beginTransaction().add(it, "DIALOG_FRAGMENT_TAG").commit() }

    }

    /**
     * Stops at the first problem and shows one message. The checks run in this order: component
     * comments, part comments and ratings, rating rules, required images, required videos, and
     * uploads still in progress.
     */
    private fun validations(): Boolean {
        result.template?.components?.forEach { component ->
            val commentText = component.comment
            val commentLocal = component.commentLocal
            // A component comment counts as given if either comment or commentLocal is non-empty.
            if (component.is_comment_required && component.is_comment_enabled) {
                if (commentText.isNullOrEmpty() && commentLocal.isNullOrEmpty()) {
                    showMessage("Please enter ${component.name}'s comment")
                    return false
                }
            }

            component.parts.forEach { part ->
                val ratingText = part.rating
                val commentText = part.comment
                if (part.is_comment_required && part.isVisible) {
                    if (commentText.isNullOrEmpty()) {
                        showMessage("Please enter ${component.name}'s ${part.name} comment")
                        return false
                    }
                }
                if (part.is_rating_required && part.isVisible) {
                    if (ratingText.isNullOrEmpty()) {
                        showMessage("Please select ${component.name}'s ${part.name} rating")
                        return false
                    }
                }
                // Rating rules are checked only when a rating is selected. Values that do not
                // parse as numbers compare as 0.0.
                if (part.rating_guides != null && part.rating_id.isNullOrEmpty().not()) {
                    part.rating_guides.rules?.forEach { rule ->
                        when (rule.operator) {
                            ">" -> {
                                val ruleValue = rule.value
                                // With rating "4" and rule value "3", 4.0 > 3.0, so a
                                // comment-required rule blocks submit while the part comment is
                                // empty.
                                if (ratingText!!.isNotEmpty() && ruleValue!!.isNotEmpty()
                                    && (ratingText.toDoubleOrNull() ?: 0.0) > (ruleValue.toDoubleOrNull() ?: 0.0)
                                    && rule.is_comment_required
                                    && commentText.isNullOrEmpty()
                                ) {
                                    showMessage("Please enter ${component.name}'s ${part.name} comment")
                                    return false
                                }
                            }

                            "<" -> {
                                val ruleValue = rule.value
                                // With rating "2" and rule value "3", 2.0 < 3.0 triggers the
                                // comment requirement.
                                if (ratingText!!.isNotEmpty() && ruleValue!!.isNotEmpty()) {
                                    if ((ratingText.toDoubleOrNull() ?: 0.0) < (ruleValue.toDoubleOrNull() ?: 0.0) && rule.is_comment_required) {
                                        if (commentText.isNullOrEmpty()) {
                                            showMessage("Please enter ${component.name}'s ${part.name}comment")
                                            return false
                                        }
                                    }
                                }
                            }

                            "=" -> {
                                val ruleValue = rule.value
                                // A digits-only rule value is compared numerically for equality.
                                // Anything else falls back to an exact string match.
                                if (ratingText!!.isNotEmpty() && TextUtils.isDigitsOnly(ruleValue)) {
                                    // For example, rating "3.0" and rule value "3" both parse to
                                    // 3.0 and count as equal.
                                    if ((ratingText.toDoubleOrNull() ?: 0.0) == (ruleValue?.toDoubleOrNull() ?: 0.0)
                                        && rule.is_comment_required
                                    ) {
                                        if (commentText.isNullOrEmpty()) {
                                            showMessage("Please enter ${component.name}'s ${part.name} comment")
                                            return false
                                        }
                                    }
                                } else {
                                    if (ratingText == ruleValue && rule.is_comment_required) {
                                        if (commentText.isNullOrEmpty()) {
                                            showMessage("Please enter ${component.name}'s ${part.name} comment")
                                            return false
                                        }
                                    }
                                }
                            }

                            "!=" -> {
                                val ruleValue = rule.value
                                // As for "=", a digits-only rule value is compared numerically:
                                // rating "4" against rule value "3" differs, so a comment is
                                // required.
                                if (ratingText!!.isNotEmpty() && TextUtils.isDigitsOnly(ruleValue)) {
                                    if ((ratingText.toDoubleOrNull() ?: 0.0) != (ruleValue?.toDoubleOrNull() ?: 0.0)
                                        && rule.is_comment_required
                                    ) {
                                        if (commentText.isNullOrEmpty()) {
                                            showMessage("Please enter ${component.name}'s ${part.name} comment")
                                            return false
                                        }
                                    }
                                } else {
                                    // A non-numeric rule value is compared as text, so rating
                                    // "Good" against rule value "Poor" counts as different.
                                    if (ratingText.isNotEmpty() && ratingText != ruleValue && rule.is_comment_required) {
                                        if (commentText.isNullOrEmpty()) {
                                            showMessage("Please enter ${component.name}'s ${part.name} comment")
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        result.template?.images?.forEach { image ->
            if (image.is_required && image.media_url.isNullOrEmpty()) {
                showMessage("Please select ${image.label} Image")
                return false
            }
        }
        result.template?.videos?.forEach { image ->
            if (image.is_required && image.media_url.isNullOrEmpty()) {
                showMessage("Please select ${image.label} Video")
                return false
            }
        }
        // Images still uploading block submit only while online, but videos still uploading
        // (status "1") always block it.
        if (viewModel.checkInternetConnection()
            && (result.template?.images?.count { it.isUploadedStatus == "1" } ?: 0) > 0
        ) {
            showMessage(getString(R.string.image_upload_inprogress))
            return false
        }
        if ((result.template?.videos?.count { it.isUploadedStatus == "1" } ?: 0) > 0) {
            showMessage(getString(R.string.image_upload_inprogress))
            return false
        }
        return true
    }

    private fun startUploadingInspection() {
        // Only one upload may be in flight; the reply or error observer calls this again when it
        // finishes.
        if (isUploading) return
        // Picks the first video, in template order, that has a path and status "0".
        val imageData = result.template?.videos?.firstOrNull {
            val value = it.media_url
            (value != null && value.isNotEmpty()) && it.isUploadedStatus == "0"
        }

        // When nothing is queued, toString turns each null into the text "null". path is then
        // non-empty but status is "null", so the check below starts nothing.
        path = imageData?.media_url.toString()
        status = imageData?.isUploadedStatus.toString()
        imageIdUpload = imageData?.id.toString()
        componentId = imageData?.component_id.toString()
        partId = imageData?.part_id.toString()
        imageMediaType = imageData?.media_type.toString()
        Log.d("Call Function", "$imageIdUpload isUploading")
        if (path.isNotEmpty() && status == "0") {
            val inspectionRequest = InspectionRequest()
            inspectionRequest.component_id = componentId
            inspectionRequest.part_id = partId
            val image = com.galrizo.android.data.remote.requests.updateTemplate.Image(id = imageIdUpload)
            // media_type "1" goes in the request's images and "2" in its videos; any other type
            // sends the request with neither.
            when (imageMediaType) {
                "1" -> {
                    inspectionRequest.images = listOf(image)
                }

                "2" -> {
                    inspectionRequest.videos = listOf(image)
                }
            }
            // The flag and status "1" are set before the call, so a second start call and the
            // submit validation both see the upload as running.
            isUploading = true
            AppUtils.gone(binding.btnReUpload)
            val videos = result.template?.videos?.firstOrNull { vid ->
                vid.id == imageIdUpload
            }
            videos?.isUploadedStatus = "1"
            adapterInspectionVideo.notifyDataSetChanged()
            // The "5" tag comes back as cls in the reply, or as the error value, and selects the
            // inspection branch of the observers.
            viewModel.blobUploadImage(
                path, inspectionId, imageMediaType, inspectionRequest, "5",
                result.inspectionShared
            )
        }
    }

    private fun startUploadingAdditional() {
        if (isUploading) return
        // Takes the first additional item with a path and status "0"; if there is none, nothing
        // starts and isUploading stays false.
        val additionalItem = result.template?.additional_videos?.firstOrNull {
            !(it.media_url.isNullOrEmpty()) && it.isUploadedStatus == "0"
        }
        additionalItem?.let {
            imageIdUpload = it.id
            isUploading = true
            AppUtils.gone(binding.btnReUpload)
            it.isUploading = true
            it.isUploadedStatus = "1"
            adapterAdditionalVideo?.notifyDataSetChanged()
            // Additional items are sent with media type "2", no InspectionRequest and the tag "7".
            viewModel.blobUploadImage(
                it.media_url, inspectionId, "2", null, "7",
                result.inspectionShared
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared on every result, so each gallery pick is compressed on its own without earlier
        // paths.
        vidPath.clear()
        if (requestCode == 201 && resultCode == 202) {
            val imagePath = data?.getStringExtra("mediaUri")
            val screenType = data?.getStringExtra("SCREEN_TYPE")
            val mediaType = data?.getStringExtra("media_type")
            when (screenType) {
                "7" -> {
                    if (imagePath != null && mediaType != null) {
                        val image = ImageData()
                        image.media_url = imagePath
                        image.mediaType = mediaType
                        image.isUploading = false
                        // A local id made from the current time and a random number up to 9998.
                        // The upload reply later replaces it with the server id.
                        image.id = "AdditionalId_${System.currentTimeMillis()}_${Random.nextInt(9999)}"
                        image.isUploadedStatus = "0"
                        result.template?.additional_videos!!.add(image)
                        adapterAdditionalVideo?.notifyDataSetChanged()
                        // Uploads right away when online or when offline mode is off; otherwise
                        // only saves.
                        if (mMainViewModel.checkInternetConnection() || mMainViewModel.getOfflineEnable().not()) startUploadingAdditional()
                        else updateDbData()
                    }
                }

                "5" -> {
                    // Components are reloaded from the stored inspection JSON and the result is
                    // posted to step4InsLiveData before the captured path is applied. This throws
                    // if the stored template or its components are null.
                    val inspectionData = Gson().fromJson(mMainViewModel.getStoredInspectionData(), Result::class.java)
                    result.template?.components = inspectionData.template?.components!!
                    mMainViewModel.step4InsLiveData.postValue(result)

                    if (imagePath != null) {
                        // Fills the slot tapped before capture and queues it with status "0".
                        result.template?.videos?.firstOrNull { vid ->
                            vid.id == imageIdSelected
                        }?.media_url = imagePath
                        result.template?.videos?.firstOrNull { vid ->
                            vid.id == imageIdSelected
                        }?.isUploadedStatus = "0"
                        adapterInspectionVideo.notifyDataSetChanged()
                        if (!mMainViewModel.checkInternetConnection() && mMainViewModel.getOfflineEnable()) updateDbData()
                        else startUploadingInspection()
                    }
                }

            }
        }

        else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            data?.let {
                // Multiple selection arrives in clipData and a single pick in data.
                if (data.clipData != null) {
                    val count = data.clipData?.itemCount
                    for (i in 0 until count!!) {
                        try {
                            val imageUri = data.clipData?.getItemAt(i)!!.uri
                            // Only videos shorter than 300 s are kept, for example 299 s passes
                            // and 300 s is refused. The message names the item by its position,
                            // such as "2nd". A URI with no resolvable path is skipped without a
                            // message.
                            if (calculateDuration(imageUri) < 300) {
                                context?.let { ctx -> FilePath().getPath(ctx, imageUri) }?.let { string ->
                                    vidPath.add(
                                        string
                                    )
                                }
                            } else {
                                showMessage(
                                    "Selected " + AppUtils.ordinalOf(i + 1) + " Video Position's Duration Is Greater Than 300 Sec"
                                )
                            }
                        } catch (e: Exception) {
                            // A failure on one item is logged and the loop continues with the
                            // rest.
                            e.message?.let { Log.e("PickerError", it) }
                        }
                    }
                    // Runs once after the loop with whatever paths passed the checks.
                    processVideo()
                } else if (data.data != null) {
                    try {
                        val imageUri: Uri? = data.data
                        var duration = 0
                        // duration stays 0 when the URI is null, which passes the check but then
                        // adds nothing.
                        imageUri?.let { calculateDuration(it).also { duration = it } }

                        if (duration < 300) {
                            imageUri?.let {
                                context?.let { ctx -> FilePath().getPath(ctx, it) }?.let { string ->
                                    vidPath.add(string)
                                    processVideo()
                                }
                            }
                        } else {
                            showMessage("Selected Video Duration Is Greater Than 300 Sec")
                        }
                    } catch (e: Exception) {
                        e.message?.let { Log.e("PickerError", it) }
                    }
                }
            }
        }
    }

    private fun processVideo() {
        // Compresses every path in vidPath to 720×1280 with audio kept. Files are named after
        // their input files and saved in a subfolder of shared Pictures storage.
        lifecycleScope.launch {
            VideoCompressor.start(
                context = requireContext(),
                inputFilePathList = vidPath,
                minimumFileSizeForCompress = 50,
                taskAvailable = getString(R.string.compressing_optimising_the_selected_media),
                isMinFileSize = false,
                sharedStorageConfiguration = SharedStorageConfiguration(
                    saveAt = SaveLocation.pictures,
                    subFolderName = "/Media/Snapshot Videos"
                ),
                configuration = Configuration(
                    videoNames = vidPath.map { File(it).nameWithoutExtension }.toList(),
                    isMinBitrateCheckEnabled = true,
                    videoBitrate = 3,
                    disableAudio = false,
                    keepOriginalResolution = false,
                    videoWidth = 720.0,
                    videoHeight = 1280.0
                ),
                listener = object : CompressionListener {
                    // The empty callbacks ignore start, failure, progress and cancel; only success
                    // and the task name matter here.
                    override fun onStart(index: Int) {
                    }

                    override fun onSuccess(
                        index: Int, size: Long, path: String?,
                    ) {
                        // Compressed output paths are appended or assigned here, one call per
                        // input file, with the file's index in vidPath.
                        updateDataModel(path, index)
                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                    }

                    override fun onProgress(index: Int, percent: Float) {
                    }

                    override fun onProgressTaskName(name: String) {
                        // When the reported task name is "Optimizing...", the grids are refreshed
                        // and the queued uploads start or are saved.
                        if (name == "Optimizing...") {
                            adapterNotifyAndDbUpdate()
                        }
                    }

                    override fun onCancelled(index: Int) {
                    }
                }
            )
        }
    }

    /**
     * Acts only when screenType is "5" or "7"; any other value does nothing.
     */
    internal fun adapterNotifyAndDbUpdate() {
        if (screenType == "7") {
            adapterAdditionalVideo?.notifyDataSetChanged()
            // Starts uploading when online or when offline mode is off; otherwise saves to the
            // local store.
            if (mMainViewModel.checkInternetConnection() || mMainViewModel.getOfflineEnable().not()) startUploadingAdditional()
            else updateDbData()
        } else if (screenType == "5") {
            adapterInspectionVideo.notifyDataSetChanged()
            if (mMainViewModel.checkInternetConnection() || mMainViewModel.getOfflineEnable().not()) startUploadingInspection()
            else updateDbData()
        }

    }

    /**
     * For example, with adapterInsPosition 1 and three inspection slots, picks at index 0 and 1
     * fill slots 1 and 2. Index 2 gives 3, which is not less than 3, so that pick becomes an
     * additional video.
     */
    internal fun updateDataModel(url: String?, index: Int) {
        if (screenType == "7") {
            uploadAddVideos(url)
        } else if (screenType == "5") {
            // The bound and the index are both of the list filtered to media_type "2".
            if (adapterInsPosition + index < (result.template?.videos?.count { it.media_type == "2" } ?: 0)) {
                imageIdSelected = (result.template?.videos?.filter { it.media_type == "2" } as ArrayList<Image>)[
                    adapterInsPosition + index
                ].id
                result.template?.videos?.firstOrNull { vid ->
                    vid.id == imageIdSelected
                }?.media_url = url
                result.template?.videos?.firstOrNull { vid ->
                    vid.id == imageIdSelected
                }?.isUploadedStatus = "0"
                // The video picked at index i fills the i-th inspection video slot from the tapped
                // one, whatever order the compressor reports them in. Past the end of the list, the
                // remaining videos go to the additional list instead.
            } else {
                uploadAddVideos(url)
            }
        }
    }

    /**
     * A null URL adds nothing. Picked videos are added with mediaType "3" and status "0", so the
     * next upload pass picks them up.
     */
    private fun uploadAddVideos(url: String?) {
        url?.let {
            val image = ImageData()
            image.media_url = it
            image.mediaType = "3"
            image.isUploading = false
            image.id = "AdditionalId_${System.currentTimeMillis()}_${Random.nextInt(9999)}"
            image.isUploadedStatus = "0"
            result.template?.additional_videos!!.add(image)
        }
    }

    private fun updateDbData() {
        // Saves the whole result under its inspection id only when offline mode is on, whether or
        // not there is a connection.
        if (mMainViewModel.getOfflineEnable()) mMainViewModel.updateInspectionData(
            result.inspection_id,
            result
        )
    }

    private fun completeNavigation() {
        // An empty auth token sends the user to login; otherwise they go home with flowType "3".
        // finishAffinity closes the inspection screens in both cases.
        if (viewModel.getAuthToken().isEmpty()) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finishAffinity()
        } else {
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            intent.putExtra("flowType", "3")
            startActivity(intent)
            requireActivity().finishAffinity()
        }
    }

    private fun checkPermission() {
        // API 33 and above asks for READ_MEDIA_VIDEO; older versions ask for
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.READ_MEDIA_VIDEO))
        } else {
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }


    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Handle Permission granted/rejected
            var permissionGranted = true
            // The gallery opens only when every requested permission is granted; a denial does
            // nothing.
            permissions.entries.forEach {
                if (!it.value) {
                    permissionGranted = false
                }
            }
            if (permissionGranted) {
                openGalleryForVideos()
            }
        }

    private fun openGalleryForVideos() {
        // Both branches ask for openable video content with multiple selection and request code
        // 200; below API 21 the intent is wrapped in a chooser. The duration extras are only hints
        // to the picker, and the 300 s limit is enforced after the pick.
        if (Build.VERSION.SDK_INT < 21) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra("android.intent.extra.DURATION_MILLIS", 60000)
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Video"),
                200
            )
        } else {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            i.putExtra("android.intent.extra.DURATION_MILLIS", 60000)
            i.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "video/*"
            startActivityForResult(i, 200)
        }
    }

    @Throws(IOException::class)
    private fun calculateDuration(imagePath: Uri): Int {
        val mmr = MediaMetadataRetriever()
        // Reads the duration metadata of a content URI.
        mmr.setDataSource(context, imagePath)
        // Converts milliseconds to whole seconds by truncation: 299999 ms gives 299. Missing
        // metadata gives 0, which passes the duration check.
        return ((mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toLong() ?: 0) * 1 / 1000).toInt().also { mmr.release() }
    }
}
