/*
 * Shows the photo step of an inspection and submits it. There are two three-column grids: template
 * images of media_type "1", and a growing list of additional images. The step-4 photo Result
 * arrives through the shared InspectViewModel, and every handler then edits this one working copy.
 * Captures and gallery picks fill a slot or append an item with upload status "0". The two
 * startUploading methods each take the first such item, mark it "1", set the activity's uploading
 * flag and call blobUploadImage with tag "4" or "6". The observers for that call mark the item "2"
 * or "5", clear the flag and start the next pending item, so both lists drain one upload at a
 * time. updateDbData persists the result whenever offline mode is enabled.
 */
package com.galrizo.android.ui.inspect.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.GridLayoutManager
import com.galrizo.android.R
import com.galrizo.android.camera.ImageCaptureActivity
import com.galrizo.android.data.remote.requests.createCustomtemplate.Image
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_list.ImageData
import com.galrizo.android.databinding.FragmentPhotoInspectionBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.dialog.DefaultDialogNew
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspect.adapter.PhotoInspectionAdapter
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.inspection.template.adapter.ImageAdapter
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.preview.ImageVideoActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.galrizo.android.utils.common.FilePath
import com.galrizo.android.utils.common.UploadFrom
import com.galrizo.android.utils.display.Alert
import com.google.gson.Gson
import kotlin.random.Random

class PhotoInspectionFrag :
    BaseFragment<TemplateDetailsViewModel, FragmentPhotoInspectionBinding>(
        FragmentPhotoInspectionBinding::inflate
    ),
    View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Working copy that all click, upload and result handlers mutate. Each step-4 emission
     * replaces it, but the lazy adapters keep the lists they saw at first access.
     */
    private var result = Result()

    /**
     * Tag of the last clicked additional item. The removals in notifySetData and in the delete
     * response observer both use it.
     */
    private var adapterPosition = 0
    /**
     * Index into the images filtered to media_type "1", not into the full images list.
     * updateDataModel also advances it while a multi-pick fills consecutive slots.
     */
    private var adapterInsPosition = 0

    private var isUploading = false

    /**
     * These three fields are filled from each step-4 emission. view-only blocks capture, delete
     * and submit.
     */
    private var inspectionId = ""
    private var inspectionStatus = ""
    private var inspectionViewOnly = false

    private val mMainViewModel: InspectViewModel by activityViewModels()

    // Multiple Permission fired
    //Registering for activity result :
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Handle Permission granted/rejected
            var permissionGranted = true
            permissions.entries.forEach {
                if (!it.value) {
                    permissionGranted = false
                }
            }

            if (permissionGranted) {
                openGalleryForImages()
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
        super.onResume()
        // Rebuilds the re-upload button from the current statuses each time the user returns, for
        // example from the preview screen.
        reUploadButtonHandling()
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    /**
     * Null when template or additional_images is null, and then every adapterAdditionalImage?.
     * call is skipped. The list is cast, not copied, so items added to or removed from
     * result.template.additional_images appear after a notify. Clicks carry their position in the
     * view tag. In view-only mode every click is ignored.
     */
    private val adapterAdditionalImage: ImageAdapter? by lazy {
        result.template?.additional_images?.let { additionalImagesList ->
            ImageAdapter(
                additionalImagesList as ArrayList<ImageData>,
                inspectionViewOnly
            ) {
                adapterPosition = it!!.tag as Int

                if (!inspectionViewOnly) {
                    when (it.id) {
                        // Delete
                        R.id.imgCross -> {
                            // Delete depends on upload status. "0" and "5" are removed locally,
                            // "1" is refused while it uploads, and "2" and "3" are deleted on the
                            // server or queued offline. Any other status does nothing.
                            when (result.template?.additional_images!![adapterPosition].isUploadedStatus) {
                                "0", "5" -> {
                                    notifySetData()
                                }

                                "1" -> {
                                    showMessage(getString(R.string.upload_in_progress))
                                    return@ImageAdapter
                                }

                                "2", "3" -> {
                                    if (viewModel.checkInternetConnection()) {
                                        // The item is removed from the list only later, in the
                                        // deleteDefaultData observer for cls "2", at whatever
                                        // adapterPosition holds then.
                                        viewModel.deleteAdditionalImage(
                                            result.template?.additional_images!![adapterPosition].id,
                                            "",
                                            result.template?.additional_images!![adapterPosition].mediaType,
                                            inspectionId,
                                            result.inspectionShared
                                        )
                                    } else {
                                        // Offline, the deletion is recorded in
                                        // result.templateRequest, which updateDbData persists
                                        // together with the rest of the result.
                                        val image = Image(
                                            "",
                                            result.template?.additional_images!![adapterPosition].id,
                                            0
                                        )
                                        if (result.templateRequest?.additional_images != null) {
                                            // An existing list gets the entry appended. An empty
                                            // one is swapped for a new mutable list.
                                            if (result.templateRequest?.additional_images != null && result.templateRequest?.additional_images!!.isNotEmpty()) {
                                                result.templateRequest?.additional_images?.add(image)
                                            } else {
                                                result.templateRequest?.additional_images =
                                                    mutableListOf(image)
                                            }
                                        } else {
                                            val imageList = arrayListOf(image)
                                            // With no additional list yet, a TemplateRequest is
                                            // built that holds only this image list.
                                            result.templateRequest =
                                                TemplateRequest(null, imageList, null)
                                        }
                                        notifySetData()
                                    }
                                }
                            }
                        }
                        R.id.llUpload -> {
                            // Position 0 adds a new image; any other position opens a preview.
                            // Adding is allowed while the list has fewer than 51 entries. For
                            // example, 50 entries still add, and 51 show the limit message.
                            if (adapterPosition == 0) {
                                if (result.template?.additional_images!!.size < 51) {
                                    fetchAddImage()
                                } else {
                                    showMessage(getString(R.string.image_max_limit))
                                }
                            } else {
                                openImage(adapterPosition)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Set from the list size in setRecyclerView, or 1 when the list is null, and decremented on
     * each removal.
     */
    private var uploadItem = 1

    /**
     * Caller must set adapterPosition first. Because the adapter shares this list, removing the
     * item, notifying, persisting and re-checking the re-upload button keeps grid, storage and
     * button in step.
     */
    private fun notifySetData() {
        result.template?.additional_images!!.removeAt(adapterPosition)
        adapterAdditionalImage?.notifyDataSetChanged()
        uploadItem--
        updateDbData()
        reUploadButtonHandling()
    }

    /**
     * Maps the stored media type to the preview's code: "3" becomes "2", "2" becomes "1", and
     * anything else becomes empty. Status "3" previews local_url; every other status previews
     * media_url. For example, mediaType "2" with status "2" opens media_type "1" on media_url.
     */
    private fun openImage(position: Int) {
        val data = result.template?.additional_images!![position]
        val imageType = when (data.mediaType) {
            "3" -> "2"
            "2" -> "1"
            else -> "" // Handle any other cases
        }
        val url = if (data.isUploadedStatus.equals("3")) data.local_url else data.media_url
        startActivity(
            Intent(requireActivity(), ImageVideoActivity::class.java)
                .putExtra("media_type", imageType)
                .putExtra("media_url", url)
                .putExtra("media_status", data.isUploadedStatus)
                .putExtra("is_placeholder", !data.media_url.isNullOrEmpty())
        )
    }

    /**
     * position indexes the filtered list the adapter shows, and get throws when it is out of
     * range. Inside that list media_type is always "1", so imageType is "1". The URL depends on
     * status: "0" and "1" use media_url, "2" falls back to placeholder_url, "3" uses
     * local_media_url with a local placeholder fallback, and others send an empty URL.
     */
    private fun openImageIns(position: Int) {
        val image = result.template?.images?.filter { it.media_type == "1" }?.get(position)
        val imageType = when (image?.media_type) {
            "1", "2" -> "1"
            "3" -> "2"
            else -> ""
        }
        val status = image?.isUploadedStatus ?: ""
        val label = image?.static_label.toString()
        val url = when (status) {
            "0", "1" -> image?.media_url.toString()
            "2" -> if (image?.media_url.isNullOrEmpty()) image?.placeholder_url.toString() else image?.media_url.toString()
            "3" -> if (image?.local_media_url.isNullOrEmpty()) image?.local_placeholder_url.toString() else image?.local_media_url.toString()
            else -> ""
        }
        startActivity(
            Intent(requireActivity(), ImageVideoActivity::class.java)
                .putExtra("media_type", imageType)
                .putExtra("media_url", url)
                .putExtra("media_status", status)
                .putExtra("actionLabel", label)
                .putExtra("is_placeholder", !image?.media_url.isNullOrEmpty())
        )
    }

    /**
     * imageIdSelected is the slot that a capture or pick will fill. imageIdUpload is the item
     * currently uploading, which the success and error observers look up by id.
     */
    private var imageIdSelected = ""
    private var imageIdUpload = ""

    /**
     * mList is a new ArrayList built once, holding the same element objects. URL and status edits
     * made through result.template.images therefore show after a notify, but membership stays
     * fixed. template.images must be non-null on first access, which is in setRecyclerView.
     */
    private val adapterInspectionImage: PhotoInspectionAdapter by lazy {
        val mList = ArrayList(result.template?.images?.filter { it.media_type == "1" }!!)
        PhotoInspectionAdapter(
            mList
        ) {
            // Camera and delete respect view-only; preview through llUpload works in every mode.
            adapterInsPosition = it.tag as Int
            when (it.id) {
                // Edit
                R.id.imgCamera -> {
                    if (!inspectionViewOnly) {
                        imageIdSelected =
                            result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].id
                        fetchInsImage()
                    }
                }

                R.id.llUpload -> {
                    openImageIns(adapterInsPosition)
                }

                // Delete image
                R.id.imgCross -> {
                    if (!inspectionViewOnly) {
                        // Status "0" or "5" clears the slot locally with no server call, and "1"
                        // is refused. "2" and "3" continue to the online or offline delete below,
                        // and anything else does nothing.
                        when (result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].isUploadedStatus) {
                            "0", "5" -> {
                                notifyTempData()
                                return@PhotoInspectionAdapter
                            }

                            "1" -> {
                                showMessage(getString(R.string.upload_in_progress))
                                return@PhotoInspectionAdapter
                            }

                            "2", "3" -> {
                            }

                            else -> {
                                return@PhotoInspectionAdapter
                            }
                        }

                        // Online, the slot is cleared when the delete response arrives with cls
                        // "1". Offline, the deletion is queued in templateRequest.inspection and
                        // the slot is cleared at once.
                        if (viewModel.checkInternetConnection()) {
                            viewModel.deleteAdditionalImage(
                                result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].id,
                                result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].component_id.toString(),
                                result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].media_type,
                                inspectionId,
                                result.inspectionShared
                            )
                        } else {
                            val image = com.galrizo.android.data.remote.requests.updateTemplate.Image(
                                result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].id,
                                "",
                                0
                            )

                            // Appends to an existing inspection list. Otherwise it builds a
                            // TemplateRequest holding only the inspection list.
                            if (result.templateRequest?.inspection != null) {
                                result.templateRequest?.inspection?.add(
                                    InspectionRequest(
                                        null,
                                        result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].component_id.toString(),
                                        null,
                                        null,
                                        arrayListOf(image),
                                        null
                                    )
                                )
                            } else {
                                val inspectionRequest = com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest(
                                    null,
                                    result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].component_id.toString(),
                                    null,
                                    null,
                                    arrayListOf(image),
                                    null
                                )
                                val inspectionList = arrayListOf(inspectionRequest)
                                result.templateRequest = TemplateRequest(inspectionList, null, null)
                            }
                            notifyTempData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the slot instead of removing it, so it stays in the grid with status "6" and no URL.
     * The id is taken from the filtered list and then looked up in the full images list, because
     * adapterInsPosition indexes the filtered one.
     */
    private fun notifyTempData() {
        val imageId =
            result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].id
        result.template?.images?.find { it.id == imageId }?.media_url =
            null
        result.template?.images?.find { it.id == imageId }?.local_media_url =
            ""
        result.template?.images?.find { it.id == imageId }?.isUploadedStatus =
            "6"
        adapterInspectionImage.notifyDataSetChanged()
        updateDbData()
    }


    /**
     * path, componentId, partId and imageMediaType are scratch fields. startUploadingInspection
     * fills them for the upload it is about to start.
     */
    private var path = ""
    /**
     * Target grid for a gallery pick: "6" means additional images and "4" means inspection slots.
     * gallery() sets it before the permission request, and updateDataModel and
     * adapterNotifyAndDbUpdate read it after the pick. Capture results use their own local value
     * instead.
     */
    private var screenType = ""

    private var componentId = ""
    private var partId = ""
    private var imageMediaType = ""

    override fun setupView(view: View) {
        // The submit listener is attached in the step-4 observer, because only the inspection
        // status decides whether submit is shown.
        binding.btnLogs.setOnClickListener(this)
        binding.btnReUpload.setOnClickListener(this)
    }

    override fun setupObservers() {
        super.setupObservers()

        // Emissions without a template are ignored. Submit shows unless the inspection is
        // view-only or has status "3"; for example, status "3" hides it. Binding the grids also
        // starts any pending inspection upload.
        mMainViewModel.getStep4PhoData().observe(viewLifecycleOwner) {
            if (it.template != null) {
                inspectionId = it.inspection_id
                inspectionStatus = it.status.toString()

                inspectionViewOnly = it.inspectionViewOnly
                if (!it.inspectionViewOnly &&
                    inspectionStatus != "3"
                ) {
                    binding.btnSubmit.visible()
                    binding.btnSubmit.setOnClickListener(this)
                } else {
                    binding.btnSubmit.setOnClickListener(null)
                    binding.btnSubmit.gone()
                }

                result = it
                setRecyclerView()
            }
        }

        // A successful completion shows the server message and leaves the inspection flow through
        // completeNavigation.
        viewModel.getCompleteInspectionData().observe(this@PhotoInspectionFrag) {
            if (it.data != null) {
                showMessage(it.data.message)
                completeNavigation()
            }
        }

        viewModel.getUpdateTemplateData().observe(this@PhotoInspectionFrag) {
            // cls echoes the "6" or "4" tag given to blobUploadImage, which tells which list the
            // finished upload belongs to. The flag is cleared before the next upload starts,
            // because both start methods refuse while it is set.
            when (it.data?.cls) {
                "6" -> {

                    val imgData =
                        result.template?.additional_images?.find { img -> img.id == imageIdUpload }

                    with((activity as? InspectActivity)) {
                        this?.setUploading(false)
                    }

                    imgData?.isUploading = false
                    imgData?.isUploadedStatus = "2"
                    imgData?.media_url = it.data.url
                    // The server id replaces the temporary AdditionalId_ id, so later deletes
                    // refer to the uploaded copy.
                    imgData?.id = it.data.id
                    adapterAdditionalImage?.notifyDataSetChanged()
                    updateDbData()

                    // When no additional item is pending, the chain moves to the inspection list,
                    // so both lists drain. For example, pending A1, A2 and I1 upload in the order
                    // A1, A2, I1.
                    if (result.template?.additional_images?.any { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "0" } == true) {
                        //continue uploading
                        startUploadingAdditional()
                    } else {
                        startUploadingInspection()
                    }
                }

                "4" -> {
                    val activityNow = (activity as? InspectActivity)
                    activityNow?.setUploading(false)
                    // Inspection slots keep their template id; only status and URL change.
                    result.template?.images?.find { img -> img.id == imageIdUpload }?.isUploadedStatus =
                        "2"
                    result.template?.images?.find { img -> img.id == imageIdUpload }?.media_url =
                        it.data.url
                    adapterInspectionImage.notifyDataSetChanged()
                    updateDbData()

                    // The mirror of the additional branch: it keeps draining inspection slots,
                    // then switches to additional images.
                    if (result.template?.images?.any { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "0" } == true) {
                        //continue uploading
                        startUploadingInspection()
                    } else {
                        startUploadingAdditional()
                    }
                }
            }
        }

        viewModel.blobUploadErrorLiveData.observe(this@PhotoInspectionFrag) {
            // A failure marks the item "5" and shows re-upload. The chain then continues, so one
            // failure does not stall the rest. Items marked "5" are not picked again until
            // re-upload resets them to "0".
            binding.btnReUpload.visible()
            when (it) {
                "6" -> {

                    with((activity as? InspectActivity)) {
                        this?.setUploading(false)
                    }
                    val imgData =
                        result.template?.additional_images?.find { img -> img.id == imageIdUpload }

                    imgData?.isUploading = false
                    result.template?.additional_images?.find { img -> img.id == imageIdUpload }?.isUploadedStatus =
                        "5"
                    adapterAdditionalImage?.notifyDataSetChanged()
                    updateDbData()

                    if (result.template?.additional_images?.any { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "0" } == true) {
                        //continue uploading
                        startUploadingAdditional()
                    } else {
                        startUploadingInspection()
                    }
                }

                "4" -> {

                    with((activity as? InspectActivity)) {
                        this?.setUploading(false)
                    }
                    result.template?.images?.find { img -> img.id == imageIdUpload }?.isUploadedStatus =
                        "5"
                    adapterInspectionImage.notifyDataSetChanged()
                    updateDbData()

                    if (result.template?.images?.any { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "0" } == true) {
                        //continue uploading
                        startUploadingInspection()
                    } else {
                        startUploadingAdditional()
                    }
                }
            }
        }

        // Acts only on status code 200. cls "1" empties the inspection slot at the current
        // adapterInsPosition, and cls "2" removes the additional item at the current
        // adapterPosition. Both depend on those positions not changing since the click.
        viewModel.deleteDefaultData().observe(this@PhotoInspectionFrag) {
            if (it != null) {
                if (it.data != null && it.data.statusCode == 200) {
                    when (it.data.cls) {
                        "1" -> {
                            result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].media_url = ""
                            adapterInspectionImage.notifyDataSetChanged()
                            updateDbData()
                        }

                        "2" -> {
                            result.template?.additional_images!!.removeAt(adapterPosition)
                            adapterAdditionalImage?.notifyDataSetChanged()
                            uploadItem--
                            updateDbData()
                        }
                    }
                }
            }
        }
    }

    private fun completeNavigation() {
        // An empty auth token goes to login. Otherwise the app goes home with flowType "3".
        // finishAffinity closes the inspection activities in both cases.
        if (viewModel.getAuthToken().isEmpty()) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finishAffinity()
        } else {
            startActivity(
                Intent(
                    requireActivity(),
                    HomeActivity::class.java
                ).putExtra(
                    "flowType",
                    "3"
                )
            )
            requireActivity().finishAffinity()
        }
    }


    private fun setRecyclerView() {
        // Both lists use three columns. The additional adapter may be null, and setting it leaves
        // that grid empty.
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImages.adapter = adapterInspectionImage

        binding.rvImagesAdditional.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvImagesAdditional.adapter = adapterAdditionalImage
        uploadItem = result.template?.additional_images?.size ?: 1
        adapterAdditionalImage?.notifyDataSetChanged()

        // Upload starts when online, or whenever offline mode is disabled. Only the inspection
        // list is started here. Pending additional images start only through the chaining in the
        // upload observers.
        if (viewModel.checkInternetConnection() || !mMainViewModel.getOfflineEnable()) {
            startUploadingInspection()
        }
    }

    private fun reUploadButtonHandling() {
        // An item counts as failed when it has a URL and status "5". For example, one additional
        // image in that state keeps the button visible even if every inspection slot is "2".
        val isAddImgVideoUploadError =
            result.template?.additional_images?.any { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "5" }
                ?: false
        val isInsImgVideoUploadError =
            result.template?.images?.any { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "5" }
                ?: false

        if (isAddImgVideoUploadError || isInsImgVideoUploadError) {
            binding.btnReUpload.visible()
        } else {
            binding.btnReUpload.gone()
        }
    }


    private fun fetchInsImage() {
        // Uses the source remembered by the activity. With none yet it asks through the dialog.
        // Both camera and gallery record their choice, so later picks skip the dialog.
        val uploadFrom = (activity as? InspectActivity)?.getImageForPhoto()
        when (uploadFrom) {
            UploadFrom.Camera -> {
                inspectionCamera()
            }

            UploadFrom.Gallery -> {
                gallery("4")
            }

            else -> {
                chooseInsCAMERAGALLERY()
            }
        }
    }

    private fun inspectionCamera() {
        (activity as? InspectActivity)?.setImageForPhoto(UploadFrom.Camera)

        // The capture screen works on the stored JSON. The "4" branch of onActivityResult later
        // takes components back from it.
        val inspectionData = Gson().toJson(result)
        mMainViewModel.setInspectionData(inspectionData)

        val intent = Intent(requireActivity(), ImageCaptureActivity::class.java)
        intent.putExtra("media_type", "2")
        intent.putExtra("SCREEN_TYPE", "4")
        intent.putExtra("inspection_id", inspectionId)
        // This is the index into the filtered slot list.
        intent.putExtra("adapterPosition", adapterInsPosition)
        intent.putExtra("inspection_shared", result.inspectionShared)
        startActivityForResult(intent, 201)
    }

    private fun chooseInsCAMERAGALLERY() {
        Alert.showPickImageDialog(requireActivity(),
            { inspectionCamera() },
            { gallery("4") })
    }

    private fun gallery(screen: String) {
        (activity as? InspectActivity)?.setImageForPhoto(UploadFrom.Gallery)
        // The picker opens from the permission callback, which reads screenType, so it must be set
        // first.
        screenType = screen
        checkPermission()
    }

    // Multiple Permission fired
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
            requestMultiplePermissions.launch(
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            )
        } else {
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }


    private fun openGalleryForImages() {
        // Below Android M, the action is changed to ACTION_GET_CONTENT and wrapped in a chooser.
        // From M on, ACTION_OPEN_DOCUMENT is used with openable items. Both allow multi-select and
        // return with request code 200.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            var intent = Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.type = "image/*";
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.action = Intent.ACTION_GET_CONTENT;
            startActivityForResult(Intent.createChooser(intent, "Choose Pictures"), 200);
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(intent, 200)
        }
    }

    // Additional
    private fun fetchAddImage() {
        // The same remembered-source logic as fetchInsImage, aimed at the additional list through
        // screen "6".
        when ((activity as? InspectActivity)?.getImageForPhoto()) {
            UploadFrom.Camera -> {
                additionalCamera()
            }

            UploadFrom.Gallery -> {
                gallery("6")
            }

            else -> {
                chooseAdditionalCameraGallery()
            }
        }
    }

    private fun additionalCamera() {
        (activity as? InspectActivity)?.setImageForPhoto(UploadFrom.Camera)

        val inspectionData = Gson().toJson(result)
        mMainViewModel.setInspectionData(inspectionData)

        val intent = Intent(requireActivity(), ImageCaptureActivity::class.java)
        intent.putExtra("media_type", "2")
        // No adapter position is sent, because additional captures are always appended.
        intent.putExtra("SCREEN_TYPE", "6")
        intent.putExtra("inspection_id", inspectionId)
        intent.putExtra("inspection_shared", result.inspectionShared)
        startActivityForResult(intent, 201)
    }

    private fun chooseAdditionalCameraGallery() {
        Alert.showPickImageDialog(requireActivity(), { additionalCamera() }, { gallery("6") })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A capture returns mediaUri, SCREEN_TYPE and media_type. Result code 202 with request
        // code 201 marks a finished capture.
        if (requestCode == 201 && resultCode == 202) {
            val imagePath: String? = data?.getStringExtra("mediaUri")
            val screenType = data?.getStringExtra("SCREEN_TYPE")
            val mediaType = data?.getStringExtra("media_type")

            if (screenType == "6") {
                if (imagePath != null && mediaType != null) {
                    val data = ImageData()
                    data.media_url = imagePath
                    data.mediaType = mediaType
                    data.isUploading = false

                    // Temporary local id: "AdditionalId_", the current millis, "_", and a number
                    // from 0 to 9998. A successful upload replaces it with the server id.
                    val randomNumber = "AdditionalId_" + System.currentTimeMillis() + "_" +
                            Random.nextInt(9999)

                    data.id = randomNumber
                    data.isUploadedStatus = "0"

                    result.template?.additional_images!!.add(data)
                    adapterAdditionalImage?.notifyDataSetChanged()

                    // Uploads when online or when offline mode is off. Otherwise it only persists,
                    // and the item keeps status "0" for a later pass.
                    if (mMainViewModel.checkInternetConnection() || !mMainViewModel.getOfflineEnable()) {
                        startUploadingAdditional()
                    } else {
                        updateDbData()
                    }
                }
            } else if (screenType == "4") {
                val inspectionData = mMainViewModel.getStoredInspectionData()
                var gson = Gson()
                // Only components are copied from the stored JSON, because the capture screen may
                // have changed them. The stored template must have non-null components, because of
                // the !!.
                val data = gson.fromJson(inspectionData, Result::class.java)
                this.result.template?.components = data.template?.components!!
                mMainViewModel.step4InsLiveData.postValue(this.result)

                if (imagePath != null) {
                    // The slot chosen at click time gets the new path and status "0", which makes
                    // it the next candidate for startUploadingInspection.
                    this.result.template?.images?.find { img -> img.id == imageIdSelected }?.media_url =
                        imagePath
                    this.result.template?.images?.find { img -> img.id == imageIdSelected }?.isUploadedStatus =
                        "0"
                    adapterInspectionImage.notifyDataSetChanged()

                    if (mMainViewModel.checkInternetConnection() || !mMainViewModel.getOfflineEnable()) {
                        startUploadingInspection()
                    } else {
                        updateDbData()
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                if (data?.clipData != null) {
                    val count = data.clipData!!.itemCount

                    // Remaining room is 50 minus the current list size. For example, with 47
                    // images a pick of 3 fits, while a pick of 4 adds nothing and shows the limit
                    // message.
                    val maxRemainingItem =
                        (50 - result.template?.additional_images?.size!!)
                    if (count <= maxRemainingItem) {
                        for (i in 0 until count) {
                            // Each item is resized and routed separately. A failing item is logged
                            // and skipped, and the rest still go through before the single notify
                            // below.
                            try {
                                val imageurl: Uri =
                                    data.clipData!!.getItemAt(i).uri
                                updateDataModel(AppUtils.resizeImageIfNeeded(
                                    requireContext(),
                                    context?.let { FilePath().getPath(it, imageurl) }
                                ))
                            } catch (e: Exception) {
                                e.message?.let {
                                    Log.e("PickerError", it)
                                }
                            }
                        }
                        adapterNotifyAndDbUpdate()
                    } else {
                        showMessage(getString(R.string.image_max_limit))
                    }
                } else if (data?.data != null) {
                    val imageurl: Uri? = data.data

                    // For a single pick, a failure also skips the notify and upload start.
                    try {
                        updateDataModel(AppUtils.resizeImageIfNeeded(
                            requireContext(),
                            context?.let { imageurl?.let { uri -> FilePath().getPath(it, uri) } }
                        ))

                        adapterNotifyAndDbUpdate()
                    } catch (e: Exception) {
                        e.message?.let { Log.e("PickerError", it) }
                    }
                }
            }
        }
    }

    /**
     * For "4", picks fill inspection slots from adapterInsPosition onward, advancing one per
     * image. Once the position reaches the images count, the remaining picks become additional
     * images. For example, position 2 with 4 images and 3 picks fills slots 2 and 3 and appends
     * one additional image.
     */
    private fun updateDataModel(imagePath: String?) {
        if (screenType == "6") {
            uploadAddImages(imagePath)

        } else if (screenType == "4") {
            if (imagePath != null) {
                if (adapterInsPosition < (result.template?.images?.size ?: 0)) {
                    imageIdSelected =
                        result.template?.images?.filter { it.media_type == "1" }!![adapterInsPosition].id!!
                    result.template?.images?.find { img -> img.id == imageIdSelected }?.media_url =
                        imagePath
                    result.template?.images?.find { img -> img.id == imageIdSelected }?.isUploadedStatus =
                        "0"
                    adapterInsPosition++
                } else {
                    uploadAddImages(imagePath)
                }
            }
        }
    }

    /**
     * Gallery picks are always stored with mediaType "2". A null path from resizing or path lookup
     * adds nothing.
     */
    private fun uploadAddImages(imagePath: String?) {
        if (imagePath != null) {
            val data = ImageData()
            data.media_url = imagePath
            data.mediaType = "2"
            data.isUploading = false
            data.id =
                "AdditionalId_" + System.currentTimeMillis() + "_" +
                        Random.nextInt(9999) // === used for unique ids
            data.isUploadedStatus = "0"

            result.template?.additional_images!!.add(data)
        }
    }

    /**
     * Runs once after all picked items are routed. The grid for the current screenType is
     * refreshed, then the upload starts or the result is only persisted.
     */
    private fun adapterNotifyAndDbUpdate() {
        if (screenType == "6") {
            adapterAdditionalImage?.notifyDataSetChanged()

            if (mMainViewModel.checkInternetConnection() || !mMainViewModel.getOfflineEnable()) {
                startUploadingAdditional()
            } else {
                updateDbData()
            }
        } else if (screenType == "4") {
            adapterInspectionImage.notifyDataSetChanged()

            if (mMainViewModel.checkInternetConnection() || !mMainViewModel.getOfflineEnable()) {
                startUploadingInspection()
            } else {
                updateDbData()
            }
        }
    }

    private fun startUploadingAdditional() {
        // The activity's flag is the single gate for both lists, so only one upload runs at a
        // time. The hard cast requires the host to be InspectActivity.
        var isUploading = (activity as InspectActivity).isUploading()
        if (!isUploading) {
            val imgData: ImageData? =
                result.template?.additional_images?.firstOrNull { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "0" }
            if (imgData != null) {
                imageIdUpload =
                    imgData.id

                with(((activity as? InspectActivity))) {
                    this?.setUploading(true)
                }

                binding.btnReUpload.gone()
                imgData.isUploading = true
                imgData.isUploadedStatus = "1"
                adapterAdditionalImage?.notifyDataSetChanged()

                // Sends a null request object with tag "6". The outcome comes back through
                // getUpdateTemplateData or blobUploadErrorLiveData with "6".
                viewModel.blobUploadImage(
                    imgData.media_url,
                    inspectionId,
                    "1",
                    null,
                    "6",
                    result.inspectionShared
                )
            }
        }
    }

    private fun startUploadingInspection() {
        val isUploading = (activity as InspectActivity).isUploading()
        if (!isUploading) {
            val imgData =
                result.template?.images?.firstOrNull { !it.media_url.isNullOrEmpty() && it.isUploadedStatus == "0" }

            // With nothing pending, imgData is null and toString() yields "null", so path is not
            // empty. The status check below is what stops the upload in that case.
            path = imgData?.media_url.toString()
            imageIdUpload = imgData?.id.toString()
            componentId = imgData?.component_id.toString()
            partId = imgData?.part_id.toString()
            imageMediaType = imgData?.media_type.toString()

            if (path.isNotEmpty() && imgData?.isUploadedStatus == "0") {
                val reqObj =
                    com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest()

                reqObj.component_id = componentId
                reqObj.part_id = partId
                val imgObj =
                    com.galrizo.android.data.remote.requests.updateTemplate.Image()
                imgObj.id = imageIdUpload
                // The request carries component and part ids and places the image id under images
                // or videos by media type. Any other type sends neither.
                if (imageMediaType == "1") {
                    reqObj.images = listOf(imgObj)
                } else if (imageMediaType == "2") {
                    reqObj.videos = listOf(imgObj)
                }
                result.template?.images?.find { it.id == imageIdUpload }?.isUploadedStatus =
                    "1"
                binding.btnReUpload.gone()

                with((activity as? InspectActivity)) {
                    this?.setUploading(true)
                }
                adapterInspectionImage.notifyDataSetChanged()

                viewModel.blobUploadImage(
                    path,
                    inspectionId,
                    imageMediaType,
                    reqObj,
                    "4",
                    result.inspectionShared
                )
            }
        }
    }


    private fun updateDbData() {
        // Writes happen only in offline mode, keyed by inspection_id. Online work without offline
        // mode is not stored locally.
        if (mMainViewModel.getOfflineEnable()) {
            mMainViewModel.updateInspectionData(result.inspection_id, result)
        }
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10

        /**
         * Built once when the class loads, from camera, audio and one media permission chosen by
         * SDK level.
         */
        val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

        // the fragment initialization parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PhotoInspectionFrag().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnReUpload -> {
                Log.e("isUpload working", (activity as InspectActivity).isUploading().toString())
                // Failed items in each list go back to "0" and both lists are restarted. If the
                // first call starts an upload, the flag makes the second call return. The rest
                // then follow through the observer chain.
                result.template?.images?.forEach { item ->
                    if (item.isUploadedStatus == "5") {
                        item.isUploadedStatus = "0"
                    }
                }
                result.template?.images?.let {
                    startUploadingInspection()
                }

                result.template?.additional_images?.forEach { item ->
                    if (item.isUploadedStatus == "5") {
                        item.isUploadedStatus = "0"
                    }
                }
                result.template?.additional_images?.let { startUploadingAdditional() }
            }

            binding.btnSubmit -> {
                // The confirmation dialog appears only after every check in validations passes.
                if (validations()) {
                    confirmDialog()
                }
            }

            binding.btnLogs -> {
                val navigator = ActivityNavigator(requireContext())
                // Opens the logs screen for this inspection, passing the inspection id as
                // asset_id.
                navigator.navigate(
                    navigator.createDestination().setIntent(
                        Intent(requireContext(), InspectionLogsActivity::class.java)
                            .putExtra("asset_id", inspectionId)
                            .putExtra("asset_name", "")
                    ),
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun confirmDialog() {
        val dialog = DefaultDialogNew(
            getString(R.string.completed_inspection),
            getString(R.string.complete_inspection_msg),
            null,
            getString(R.string.yes),
            getString(R.string.cancel),
            object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    // Online, completion goes to the server and its observer navigates away.
                    // Offline with offline mode on, the result is marked complete locally,
                    // persisted and closed. Offline with offline mode off, only the dialog closes.
                    if(mMainViewModel.checkInternetConnection()) {
                        viewModel.inspectionComplete(inspectionId, result.inspectionShared)
                    } else if(mMainViewModel.getOfflineEnable()) {
                        result.markCompleted = "1"
                        mMainViewModel.updateComplete(result.inspection_id, "5")
                        updateDbData()
                        completeNavigation()
                    }
                }

                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )

        // Create a transaction to add the dialog fragment
        val transaction = childFragmentManager.beginTransaction()
        // Added through childFragmentManager, so the dialog belongs to this fragment.
        transaction.add(dialog, "DIALOG_FRAGMENT_TAG")
        transaction.commit()
    }

    /**
     * Checks run in this order: component comments, part comments and ratings, rating-rule
     * comments, required images and videos, then uploads in progress. The first failure shows a
     * message and returns false.
     */
    private fun validations(): Boolean {
        // Get all components in the template
        val componentList = result.template?.components

        // Check if componentList is not null or empty
        if (!componentList.isNullOrEmpty()) {
            for (component in componentList) {
                val commentsRequired = component.is_comment_required
                var commentsVisible = component.is_comment_enabled
                val commentBox = component.comment
                val count_comment = component.commentLocal

                if (commentsRequired && commentsVisible) {
                    // Either the comment or commentLocal satisfies a required component comment.
                    if (commentBox.isNullOrEmpty() && count_comment.isNullOrEmpty()) {
                        showMessage("Please enter ${component.name}'s comment")
                        return false
                    }
                }
                for (parts in component.parts) {
                    val rating = parts.rating
                    val comments = parts.comment
                    //  Validation for comment or not
                    if (parts.is_comment_required && parts.isVisible) {
                        if (comments.isNullOrEmpty()) {
                            //comment not visible
                            showMessage("Please enter ${component.name}'s ${parts.name} comment")
                            return false
                        }
                    }
                    //  Validation for rating or not
                    if (parts.is_rating_required && parts.isVisible) {
                        if (rating.isNullOrEmpty()) {
                            //rating not visible
                            showMessage("Please select ${component.name}'s ${parts.name} rating")
                            return false
                        }
                    }

                    //  Validation for comment
                    if (parts.rating_guides != null) {
                        // Rules apply only when a rating option is chosen. Each matching rule that
                        // requires a comment needs a non-empty part comment.
                        if (!parts.rating_id.isNullOrEmpty()) {
                            for (ruleObj in parts.rating_guides.rules ?: emptyList()) {
                                when (ruleObj.operator) {

                                    ">" -> {
                                        val rule = ruleObj.value //rating rule value
                                        if (rating.isNotEmpty() && rule.isNotEmpty()) {
                                            // The comparison is numeric, and unparsable text
                                            // counts as 0.0. For example, rating "4" with rule ">
                                            // 3" gives 4.0 > 3.0, so a required comment must be
                                            // present.
                                            if ((rating.toDoubleOrNull() ?: 0.0) > (rule.toDoubleOrNull() ?: 0.0)) {
                                                if (ruleObj.is_comment_required == true) {
                                                    if (comments.isEmpty()) {
                                                        showMessage("Please enter ${component.name}'s ${parts.name} comment")
                                                        return false
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    "<" -> {
                                        val rule = ruleObj.value //rating rule value
                                        if (rating.isNotEmpty() && rule.isNotEmpty()) {
                                            if ((rating.toDoubleOrNull() ?: 0.0) < (rule.toDoubleOrNull() ?: 0.0)) {
                                                if (ruleObj.is_comment_required == true) {
                                                    if (comments.isEmpty()) {
                                                        showMessage("Please enter ${component.name}'s ${parts.name} comment")
                                                        return false
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    "=" -> {
                                        val rule = ruleObj.value //rating rule value
                                        // A digits-only rule value is compared numerically. Any
                                        // other value is compared as text; for example, rating
                                        // "Good" equals rule "Good".
                                        if (rating.isNotEmpty() && android.text.TextUtils.isDigitsOnly(
                                                rule
                                            )
                                        ) {
                                            if ((rating.toDoubleOrNull() ?: 0.0) == (rule.toDoubleOrNull() ?: 0.0)) {
                                                if (ruleObj.is_comment_required == true) {
                                                    if (comments.isEmpty()) {
                                                        showMessage("Please enter ${component.name}'s ${parts.name} comment")
                                                        return false
                                                    }
                                                }
                                            }
                                        } else {
                                            if (rating == rule) {
                                                if (ruleObj.is_comment_required == true) {
                                                    if (comments.isEmpty()) {
                                                        showMessage("Please enter ${component.name}'s ${parts.name} comment")
                                                        return false
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    "!=" -> {
                                        val rule = ruleObj.value //rating rule value
                                        if (rating.isNotEmpty() && android.text.TextUtils.isDigitsOnly(
                                                rule
                                            )
                                        ) {
                                            if ((rating.toDoubleOrNull() ?: 0.0) != (rule.toDoubleOrNull() ?: 0.0)) {
                                                if (ruleObj.is_comment_required == true) {
                                                    if (comments.isEmpty()) {
                                                        showMessage("Please enter ${component.name}'s ${parts.name} comment")
                                                        return false
                                                    }
                                                }
                                            }
                                        } else {
                                            // For a non-numeric rule, a chosen rating that differs
                                            // from the rule text triggers the comment requirement.
                                            if (rating.isNotEmpty() && rating != rule) {
                                                if (ruleObj.is_comment_required == true) {
                                                    if (comments.isEmpty()) {
                                                        showMessage("Please enter ${component.name}'s ${parts.name} comment")
                                                        return false
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    else -> {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Get all images in the template
        val imageList = result.template?.images

        // Check if imageList is not null or empty
        if (!imageList.isNullOrEmpty()) {
            // Checks the full images list, not only media_type "1", so a required entry of any
            // media type needs a URL.
            for (image in imageList) {
                if (image.is_required) {
                    if (image.media_url.isNullOrEmpty()) {
                        // There is no image selected
                        showMessage("Please select ${image.label} Image")
                        return false
                    }
                }
            }
        }
        // Get all videos in the template
        val videoList = result.template?.videos

        // Check if videoList is not null or empty
        if (!videoList.isNullOrEmpty()) {
            for (video in videoList) {
                if (video.is_required) {
                    if (video.media_url.isNullOrEmpty()) {
                        // There is no video selected
                        showMessage("Please select ${video.label} Video")
                        return false
                    }
                }
            }
        }
        // Image uploads still marked "1" block submit only when online. Video uploads marked "1"
        // block it in every case.
        if (viewModel.checkInternetConnection()) {
            if ((result.template?.images?.count { it.isUploadedStatus == "1" } ?: 0) > 0) {
                showMessage(getString(R.string.image_upload_inprogress))
                return false
            }
        }
        if ((result.template?.videos?.count { it.isUploadedStatus == "1" } ?: 0) > 0) {
            showMessage(getString(R.string.image_upload_inprogress))
            return false
        }

        // All checks passed
        return true
    }
}
