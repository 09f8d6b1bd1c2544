/*
 * Drives the network work of the inspection template screen. Each request method checks
 * connectivity, posts a loading Resource, subscribes a TemplateRepo Single on the io scheduler and
 * posts success or error to its own MutableLiveData, which the screen reads through the mapped
 * getters. Media goes through a chain: blobUploadImage asks for an upload target, and uploadImage
 * writes the file there in a coroutine. It then either builds a top-level image or video request
 * or fills the caller's InspectionRequest through updateDataInspection, and both paths end in
 * inspectionTemplateUpdate. The tag s travels the whole chain and comes back on
 * blobUploadErrorLiveData on failure, or as cls on the update response.
 */
package com.galrizo.android.ui.inspection.template.details.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns
import com.galrizo.android.data.remote.requests.createCustomtemplate.Image
import com.galrizo.android.data.remote.requests.createCustomtemplate.Video
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.requests.updateTemplate.Image as UpdateImage
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.CommonResponseTemplate
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.download.viewReportDownload
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.view_report.ViewReport
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.random.Random

/**
 * Rx scheduling, the shared CompositeDisposable and the connectivity checks come from
 * BaseViewModel, and templateRepo supplies every request and stored setting.
 */
class TemplateDetailsViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val templateRepo: TemplateRepo
) :
    BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

        /**
         * Each field holds the last Single built for its request kind, and apiCall is reassigned
         * by both inspectionTemplateUpdate and deleteAdditionalImage. Besides being subscribed,
         * apiCall1 to apiCall3 show through isInitialized whether that request was made before.
         */
        private lateinit var apiCall: Single<CommonResponseTemplate>
        private lateinit var apiCall1: Single<CommonResponse>
        private lateinit var apiCall2: Single<ViewReport>
        private lateinit var apiCall3: Single<viewReportDownload>
        /**
         * These are the handles of the latest completion, report and download subscriptions, set
         * in also right after subscribe so that the next call of the same kind can remove them
         * from compositeDisposable.
         */
        private var completeDisposable: Disposable? = null
        private var reportDisposable: Disposable? = null
        private var downloadDisposable: Disposable? = null

        /**
         * There is one stream per request kind. The callbacks run on the io scheduler with no
         * observeOn, so every update uses postValue, because setValue is only allowed on the main
         * thread.
         */
        private val updateTemplateLiveData = MutableLiveData<Resource<CommonResponseTemplate>>()
        private val completeInspectionLiveData = MutableLiveData<Resource<CommonResponse>>()
        private val inspectionReportLiveData = MutableLiveData<Resource<ViewReport>>()
        private val inspectionReportDownloadLiveData = MutableLiveData<Resource<viewReportDownload>>()

        private val deleteMediaDefaultLiveData =
        MutableLiveData<Resource<CommonResponseTemplate>>()

        /**
         * Emits true while the last Resource on updateTemplateLiveData is loading and false once
         * success or error arrives, and isAPIFetching1 to 3 do the same for completion, report and
         * download. Each call builds a new mapped LiveData, so observe the instance returned.
         */
        fun isAPIFetching(): LiveData<Boolean> = Transformations.map(updateTemplateLiveData) { it.status == Status.LOADING }

        fun isAPIFetching1(): LiveData<Boolean> =
            Transformations.map(completeInspectionLiveData) { it.status == Status.LOADING }

        fun isAPIFetching2(): LiveData<Boolean> =
            Transformations.map(inspectionReportLiveData) { it.status == Status.LOADING }

        fun isAPIFetching3(): LiveData<Boolean> = Transformations.map(inspectionReportDownloadLiveData) { it.status == Status.LOADING }

        /**
         * This identity map hands the screen a read-only LiveData of the delete result, made anew
         * on each call like the getters below.
         */
        fun deleteDefaultData() =
            Transformations.map(deleteMediaDefaultLiveData) {
                it
            }

        fun getUpdateTemplateData() = Transformations.map(updateTemplateLiveData) {
            it
        }

        fun getCompleteInspectionData() =
            Transformations.map(completeInspectionLiveData) {
                it
            }

        fun getInspectionReportData() =
            Transformations.map(inspectionReportLiveData) {
                it
            }

        fun getInspectionReportDownLoadData() = Transformations.map(inspectionReportDownloadLiveData) { it }

        /**
         * The value is read from templateRepo on every call, and nothing is cached in this
         * ViewModel.
         */
        fun getOfflineEnable(): Boolean {
            return templateRepo.getOfflineEnable()
        }


        /**
         * Loading is posted only after the connectivity check passes, so with no connection the
         * LiveData keeps whatever it held before.
         */
        fun inspectionComplete(inspectionId: String, inspectionShared: Boolean) {
            if (checkInternetConnectionWithMessage()) {
                completeInspectionLiveData.postValue(Resource.loading())
                compositeDisposable.apply {
                    // Only an earlier completion request is disposed before this one is subscribed.
                    if (::apiCall1.isInitialized) {
                        completeDisposable?.let { remove(it) }
                    }
                    apiCall1 = templateRepo.inspectionComplete(inspectionId, inspectionShared)
                    add(
                        apiCall1
                            .subscribeOn(schedulerProvider.io())
                            .subscribe(
                                {
                                    completeInspectionLiveData.postValue(Resource.success(it))
                                },
                                {
                                    // handleNetworkError sees the throwable first, and the
                                    // observer then gets an error Resource with no arguments.
                                    handleNetworkError(it)
                                    completeInspectionLiveData.postValue(Resource.error())
                                }
                            ).also { completeDisposable = it })
                }
            }
        }

        /**
         * Follows the same pattern as inspectionComplete, keeping its subscription in
         * reportDisposable.
         */
        fun inspectionsReport(inspectionId: String) {
            if (checkInternetConnectionWithMessage()) {
                inspectionReportLiveData.postValue(Resource.loading())
                compositeDisposable.apply {
                    // Guarded by its own call field, as the other calls are.
                    if (::apiCall2.isInitialized) {
                        reportDisposable?.let { remove(it) }
                    }
                    apiCall2 = templateRepo.inspectionsReport(inspectionId)
                    add(
                        apiCall2
                            .subscribeOn(schedulerProvider.io())
                            .subscribe(
                                {
                                    inspectionReportLiveData.postValue(Resource.success(it))
                                },
                                {
                                    handleNetworkError(it)
                                    inspectionReportLiveData.postValue(Resource.error())
                                }
                            ).also { reportDisposable = it })
                }
            }
        }


        fun inspectionsReportDownload(inspectionId: String) {
            if (checkInternetConnectionWithMessage()) {
                inspectionReportDownloadLiveData.postValue(Resource.loading())
                compositeDisposable.apply {
                    // The report download is guarded by its own call field and disposes only an
                    // earlier download, not other pending work.
                    if (::apiCall3.isInitialized) {
                        downloadDisposable?.let { remove(it) }
                    }
                    apiCall3 = templateRepo.inspectionsReportDownload(inspectionId)
                    add(
                        apiCall3
                            .subscribeOn(schedulerProvider.io())
                            .subscribe(
                                {
                                    inspectionReportDownloadLiveData.postValue(Resource.success(it))
                                },
                                {
                                    handleNetworkError(it)
                                    inspectionReportDownloadLiveData.postValue(
                                        Resource.error()
                                    )
                                }
                            ).also { downloadDisposable = it })
                }
            }
        }


        /**
         * Carries the caller's s tag back whenever a step of the upload chain fails, so the
         * observer can match the failure to the request that started it. Two failures with the
         * same tag post equal values.
         */
        val blobUploadErrorLiveData = MutableLiveData<String>()

        /**
         * First step of a media upload. mediaType "1" asks for an image target and "2" asks for a
         * video target with an .mp4 name, while any other value sends the no-argument
         * BlobUploadRequestIns(). It uses checkInternetConnection rather than the WithMessage
         * variant, and no loading state is posted.
         */
        fun blobUploadImage(
            imagePath: String,
            inspectionId: String,
            mediaType: String,
            requestApi: InspectionRequest? = null,
            s: String,
            inspectionShared:Boolean = false,
        ) {


            if (checkInternetConnection() && imagePath.isNotEmpty()) {

                // nextInt(9999) yields 0 to 9998, and together with the millisecond clock it gives
                // names such as And_<millis>_42. Two uploads in the same millisecond only collide
                // if both draws match.
                val randomNumber = Random.nextInt(9999)

                val imageName = "And_"+System.currentTimeMillis()+"_"+randomNumber

                var payload = BlobUploadRequestIns()

                when (mediaType) {
                    "1" -> {
                        payload = BlobUploadRequestIns(arrayListOf(imageName), "INSPECTION_IMAGE", inspectionId)
                    }
                    "2" -> {
                        payload = BlobUploadRequestIns(arrayListOf(imageName+".mp4"), "INSPECTION_VIDEO", inspectionId)
                    }
                }


                compositeDisposable.add(
                    templateRepo.getBlobFileIns(payload)
                        .subscribeOn(schedulerProvider.io())
                        .subscribe(
                            {
                                // The target response is handed on from the io thread, and
                                // uploadImage then does its file work in its own coroutine.
                                uploadImage(it, imagePath,inspectionId,mediaType,requestApi,s,inspectionShared)
                            },
                            {
                                handleNetworkError(it)
                                blobUploadErrorLiveData.postValue(s)
                            }
                        )
                )

            } else {
                blobUploadErrorLiveData.postValue(s)
            }
        }

        /**
         * Second step: it writes the local file to the target from blobUploadImage and turns the
         * returned path, media id and file size into a template update. It is public, so it can
         * also be called with a target obtained elsewhere.
         */
        fun uploadImage(
            uploadUrl: BlobUploadResponse,
            imagePath: String,
            inspectionId: String,
            mediaType: String,
            requestApi: InspectionRequest? = null,
            s: String,
            inspectionShared:Boolean
        ) {

            if (checkInternetConnectionWithMessage()) {

                var imageServerUrl: String = ""
                var imageServerPath: String = ""
                var imageId: String = ""

                // viewModelScope cancels this coroutine when the ViewModel is cleared, so an
                // unfinished upload then posts nothing.
                viewModelScope.launch {

                    val imageUploaded = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                        AppUtils.uploadBlob(uploadUrl, imagePath)
                    }

                    // A null result from uploadBlob counts as a failed write and is reported only
                    // through the tag.
                    if (imageUploaded!=null) {

                        // Only the first result entry is read, which matches the single name sent
                        // in blobUploadImage. An empty result would make first() throw inside the
                        // coroutine.
                        imageServerUrl = uploadUrl.result.first().url
                        imageServerPath = uploadUrl.result.first().path
                        imageId = uploadUrl.result.first().media_id

                        // File.length() returns 0 for a file that no longer exists, so such a file
                        // goes on with size 0. A 1048576-byte file gives "1048576" and then the
                        // Int 1048576.
                        val fileSize = File(imagePath).length().toString()
                        // A length of 2 GiB or more does not fit in an Int, so such a file is
                        // reported through blobUploadErrorLiveData instead of giving a size.
                        val size = fileSize.toIntOrNull()
                        if (size == null) {
                            blobUploadErrorLiveData.postValue(s)
                            return@launch
                        }

                        Log.e("BlobSuccess", imageServerUrl + " __ " + imageServerPath + " __ " + size)

                        // Tags "6" and "7" send the media as a top-level image or video with
                        // imageId as the upload id. Any other tag fills the caller's
                        // InspectionRequest instead. If requestApi is null, nothing more is sent
                        // or posted.
                        if (s == "6" || s == "7") {

                            // A mediaType other than "1" or "2" in this branch also ends without a
                            // request or a posted result.
                            when (mediaType) {
                                "1" -> {

                                    val image = Image(imageServerPath, imageId, size)
                                    val request = TemplateRequest(null, arrayListOf(image), null)

                                    inspectionTemplateUpdate(request, inspectionId, s, imageServerUrl,imageId,inspectionShared)

                                }
                                "2" -> {

                                    val image = Video(imageServerPath, imageId, size)
                                    val request = TemplateRequest(null, null, arrayListOf(image))

                                    inspectionTemplateUpdate(request, inspectionId, s,imageServerUrl,imageId,inspectionShared)

                                }
                            }
                        } else {
                            requestApi?.let {
                                // mediaType is passed as templateName and inspectionShared as
                                // fromMarketScan, with the server path rather than the URL going
                                // into the request.
                                updateDataInspection(it, mediaType, inspectionId, imageServerUrl, imageServerPath, s,inspectionShared, size)
                            }
                        }

                    } else {

                        blobUploadErrorLiveData.postValue(s)

                    }
                }


            } else {
                blobUploadErrorLiveData.postValue(s)
            }

        }

        /**
         * Deletes one media item by sending an update that carries only its id, with an empty path
         * and size 0. "1" and "4" place it in the fifth or sixth list of an InspectionRequest for
         * componentId, and "2" and "3" place it in the top-level image or video list. Any other
         * value sends an empty TemplateRequest().
         */
        fun deleteAdditionalImage(id: String, componentId: String, mediaType: String, inspectionId: String , inspectionShared: Boolean) {

            if(checkInternetConnection()){
                deleteMediaDefaultLiveData.postValue(Resource.loading())

                var request = TemplateRequest()

                when (mediaType) {

                    "1" -> {
                        val image = UpdateImage(id,"",0)
                        request = TemplateRequest(arrayListOf(InspectionRequest(null,componentId,null,null,arrayListOf(image),null)), null, null)
                    }
                    "2" -> {
                        val image = Image("",id,0)
                        request = TemplateRequest(null, arrayListOf(image), null)
                    }
                    "3" -> {
                        val video = Video("",id,0)
                        request = TemplateRequest(null, null, arrayListOf(video))
                    }
                    "4" -> {
                        val image = UpdateImage(id,"",0)
                        request = TemplateRequest(arrayListOf(InspectionRequest(null,componentId,null,null,null,arrayListOf(image))), null, null)
                    }
                }

                compositeDisposable.apply {
                    // The delete shares apiCall with inspectionTemplateUpdate. It is added beside
                    // any pending call without disposing it.
                    apiCall = templateRepo.inspectionTemplateUpdate(request, inspectionId , inspectionShared)
                    add(
                        apiCall
                            .subscribeOn(schedulerProvider.io())
                            .subscribe(
                                {
                                    // cls is overwritten with mediaType so that the observer knows
                                    // which of the four kinds was deleted.
                                    it.cls = mediaType
                                    deleteMediaDefaultLiveData.postValue(Resource.success(it))
                                },
                                {
                                    handleNetworkError(it)
                                    deleteMediaDefaultLiveData.postValue(Resource.error())
                                }
                            ))
                }
            }

        }

        /**
         * Writes the uploaded path and size into the first image (templateName "1") or the first
         * video ("2") of requestApi, changing the caller's object, then sends it as the only
         * InspectionRequest of an update with an empty upload id. A null list is skipped by ?.,
         * while an empty one makes first() throw.
         */
        private fun updateDataInspection(
            requestApi: InspectionRequest,
            templateName: String,
            inspectionId: String,
            imageUrl: String,
            imagePath: String,
            errorCode: String,
            fromMarketScan: Boolean,
            size: Int? = null
        ) {
            when (templateName) {
                "1" -> {
                    requestApi.images?.first()?.media_url = imagePath
                    requestApi.images?.first()?.size = size

                }
                "2" -> {
                    requestApi.videos?.first()?.media_url = imagePath
                    requestApi.videos?.first()?.size = size

                }
            }

            // The other two lists of TemplateRequest keep their defaults, so only this inspection
            // entry is sent.
            val request = TemplateRequest(mutableListOf(requestApi))

            inspectionTemplateUpdate(request, inspectionId, errorCode, imageUrl,"",fromMarketScan)

        }

        //Template details api
        fun inspectionTemplateUpdate(
            request: TemplateRequest,
            inspectionId: String,
            s: String = "",
            imageUrl: String = "",
            uploadId: String,
            inspectionShared: Boolean = false
        ) {
            // This is the final step of both upload paths and can also be called directly. Without
            // a connection the WithMessage check ends the call and no error goes to
            // blobUploadErrorLiveData.
            if (checkInternetConnectionWithMessage()) {

                updateTemplateLiveData.postValue(Resource.loading())
                compositeDisposable.apply {
                    // The update is added to the shared CompositeDisposable beside any pending
                    // template update, upload, delete or report call, so none of them is dropped.
                    apiCall = templateRepo.inspectionTemplateUpdate(request, inspectionId , inspectionShared)
                    add(
                        apiCall
                            .subscribeOn(schedulerProvider.io())
                            .subscribe(
                                {
                                    // The response is mutated before posting, so observers get the
                                    // upload id, the caller's tag and the upload URL along with
                                    // the server's result. On the updateDataInspection path the id
                                    // is empty.
                                    it.id = uploadId
                                    it.cls = s
                                    it.url = imageUrl
                                    updateTemplateLiveData.postValue(Resource.success(it))

                                },
                                {
                                    handleNetworkError(it)
                                    updateTemplateLiveData.postValue(Resource.error())
                                    // The tag also goes to blobUploadErrorLiveData, so a failure
                                    // at this step is reported the same way as a failed blob
                                    // write.
                                    blobUploadErrorLiveData.postValue(s)

                                }
                            ))
                }
            }
        }

        fun getAuthToken(): String {
            return templateRepo.getAuthToken()
        }

        fun updateInspectionData(inspection_id: String,data: Result) {

            // The write runs on a new CoroutineScope rather than viewModelScope, so it is not
            // cancelled with the ViewModel, and the call returns before the write finishes.
            CoroutineScope(Dispatchers.IO).launch {
                templateRepo.updateInspectionData(inspection_id,data)
            }

        }

        /**
         * The stored inspection JSON passes through as a raw string, and this ViewModel never
         * parses it.
         */
        fun getInspectionData(): String {
            return templateRepo.getInspectionData()
        }

        fun  setInspectionData(json: String) {
            return templateRepo.setInspectionData(json)
        }

        /**
         * Nothing happens at creation; work starts only when the screen calls one of the request
         * methods.
         */
        override fun onCreate() {

        }

    /**
     * The flag is read from templateRepo on each call, as is isMediaVisible below.
     */
    fun getOverlayData(): Boolean {
        return templateRepo.getOverlayData()
    }

    fun isMediaVisible(): Boolean {
        return templateRepo.isMediaVisible()
    }

}
