/*
 * Drives the home screen's inspection work against HomeRepo: remote requests run as RxJava
 * Singles, most local reads and writes run as coroutines on Dispatchers.IO, and results reach the
 * UI through LiveData. Remote results are wrapped in Resource and move from loading to success or
 * error, and the isAPIFetching functions turn those states into booleans. Media takes a three-step
 * path: a blob slot request, the file upload inside viewModelScope, then a call that registers the
 * uploaded media and posts the stamped response to inspectionMediaData. All Rx subscriptions share
 * the inherited CompositeDisposable. The requests that can be repeated keep their own Disposable,
 * so a repeat removes only its predecessor.
 */
package com.galrizo.android.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns
import com.galrizo.android.data.remote.requests.createCustomtemplate.CreateCustomTemplateReq
import com.galrizo.android.data.remote.requests.createCustomtemplate.DefaultRequest
import com.galrizo.android.data.remote.requests.createCustomtemplate.Image
import com.galrizo.android.data.remote.requests.createCustomtemplate.Video
import com.galrizo.android.data.remote.requests.inspection.UpdateInspection
import com.galrizo.android.data.remote.requests.inspection_session.InspectionSession
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.CommonResponseTemplate
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.notificationRedirection.notificationRedirection
import com.galrizo.android.data.remote.response.offine.InspectionOffline
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.repository.HomeRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.SingleLiveEvent
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scheduler provider, CompositeDisposable and network helper go to BaseViewModel. Every Rx
 * call here subscribes on schedulerProvider.io() and is added to that one CompositeDisposable.
 */
class HomeViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val homeRepo: HomeRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Each apiCall field keeps the last Single built for its kind of request. The methods test it
     * only for null, which marks that an earlier request of that kind was made. apiCall4 is
     * written by both cancelInspection and startInspections.
     */
    private var apiCall2: Single<notificationRedirection>? = null
    private var apiCall3: Single<BaseResponse>? = null
    private var apiCall4: Single<CommonResponse>? = null
    private var apiCall5: Single<Template>? = null
    /**
     * The Disposables of the repeatable requests are kept apart, so each new request removes only
     * its own predecessor from the shared container.
     */
    private var pageCall: Disposable? = null
    private var redirectionCall: Disposable? = null
    private var cancelCall: Disposable? = null
    private var startCall: Disposable? = null
    private var categoryCall: Disposable? = null
    /**
     * Each Resource holder is set with postValue, so the RxJava callbacks can update it from a
     * background thread.
     */
    private var updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()
    private var assetsLiveData = MutableLiveData<Resource<ArrayList<com.galrizo.android.data.remote.response.template.Data>>>()
    private var startLiveData = MutableLiveData<Resource<CommonResponse>>()
    private var notificationRedirectionLiveData = MutableLiveData<Resource<notificationRedirection>>()
    /**
     * Holds offline inspection lists read from the repository. getInspectionsOffline posts here or
     * to inspectionDetailsTriggerOffline, depending on its flag.
     */
    private var inspectionDetailsDataOffline = SingleLiveEvent<List<Result>>()
    var downloadStatusOfflineLive = SingleLiveEvent<Boolean>()
    private var inspectionDetailsTriggerOffline = SingleLiveEvent<List<Result>>()
    var inspectionSettingOfflineLive = SingleLiveEvent<Boolean>()
    /**
     * Posted by getInspectionsOfflineApi with the result of a response whose status is 200, after
     * its rows are handed to the repository.
     */
    private var inspectionSyncOfflineLive = SingleLiveEvent<com.galrizo.android.data.remote.response.offine.Result>()

    override fun onCreate() {}

    /**
     * Reads every stored inspection detail on Dispatchers.IO in a scope not tied to
     * viewModelScope, so clearing the view model does not cancel the read. The same list goes to
     * one of two channels: true sends it to inspectionDataOffline and false to
     * inspectionTriggerOffline, so two observers can react to separate requests.
     */
    fun getInspectionsOffline(isDataTrigger: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = homeRepo.getInspectionDetailsAll()
            if (isDataTrigger) {
                inspectionDetailsDataOffline.postValue(data)
            } else {
                inspectionDetailsTriggerOffline.postValue(data)
            }
        }
    }

    val inspectionDataOffline: SingleLiveEvent<List<Result>>
        get() = inspectionDetailsDataOffline
    val downloadStatusOffline: SingleLiveEvent<Boolean>
        get() = downloadStatusOfflineLive
    val inspectionTriggerOffline: SingleLiveEvent<List<Result>>
        get() = inspectionDetailsTriggerOffline
    val inspectionSettingOffline: SingleLiveEvent<Boolean>
        get() = inspectionSettingOfflineLive
    val inspectionSyncOffline: SingleLiveEvent<com.galrizo.android.data.remote.response.offine.Result>
        get() = inspectionSyncOfflineLive
    /**
     * This is an identity map, and every read of this getter builds a new LiveData over
     * assetsLiveData, so an observer should keep the instance it subscribed to. The same holds for
     * startInspectionData, updateCategoryData and notificationRedirectionData.
     */
    val assetsData: LiveData<Resource<ArrayList<Data>>>
        get() = Transformations.map(assetsLiveData) {
            it
        }
    val startInspectionData: LiveData<Resource<CommonResponse>>
        get() = Transformations.map(startLiveData) {
            it
        }
    val updateCategoryData: LiveData<Resource<BaseResponse>>
        get() = Transformations.map(updateCategoryLiveData) {
            it
        }

    /**
     * Each isAPIFetching function maps one Resource holder to true while its status is LOADING and
     * to false after success or error, and each call returns a new LiveData. Number 3 watches
     * category updates, 4 the template page, 5 start and 6 notification redirection.
     */
    fun isAPIFetching3(): LiveData<Boolean> {
        return Transformations.map(updateCategoryLiveData) {
            it.status === Status.LOADING
        }
    }

    fun isAPIFetching4(): LiveData<Boolean> {
        return Transformations.map(assetsLiveData) {
            it.status === Status.LOADING
        }
    }

    fun isAPIFetching5(): LiveData<Boolean> {
        return Transformations.map(startLiveData) {
            it.status === Status.LOADING
        }
    }

    fun isAPIFetching6(): LiveData<Boolean> {
        return Transformations.map(notificationRedirectionLiveData) {
            it.status === Status.LOADING
        }
    }

    private val _navDirectionLiveData = MutableLiveData<NavDirections>()
    val navDirectionLiveData: LiveData<NavDirections> = _navDirectionLiveData
    private var cancelInspectionLiveData = MutableLiveData<Resource<CommonResponse>>()
    private var completeInspectionLiveData = MutableLiveData<Resource<CommonResponse>>()
    private var inspectionUpdateLiveData = SingleLiveEvent<Resource<CommonResponseTemplate>>()
    val inspectionUpdateData: SingleLiveEvent<Resource<CommonResponseTemplate>>
        get() = inspectionUpdateLiveData
    /**
     * Both media paths post here: updateDataCustom and inspectionTemplateUpdate. Success values
     * carry the url and module stamped on after the response, and, on the template route, the id
     * too.
     */
    private var inspectionMediaUpdateLiveData = MutableLiveData<Resource<CommonResponseTemplate>>()
    val inspectionMediaData: MutableLiveData<Resource<CommonResponseTemplate>>
        get() = inspectionMediaUpdateLiveData
    val inspectionCompleteData: MutableLiveData<Resource<CommonResponse>>
        get() = completeInspectionLiveData

    /**
     * Without a connection nothing is posted, so redirection observers keep their last state. On
     * failure, handleNetworkError runs before the error Resource is posted.
     */
    fun getNotificationsRedirection(id: String) {
        if (checkInternetConnectionWithMessage()) {
            notificationRedirectionLiveData.postValue(Resource.loading())
            if (apiCall2 != null) {
                // Every tracked call in this view model shares one CompositeDisposable, so only
                // the previous redirection subscription is removed here; uploads, updates and
                // syncs go on.
                redirectionCall?.let { compositeDisposable.remove(it) }
            }
            apiCall2 = homeRepo.getNotificationsRedirection(id)
            compositeDisposable.add(
                apiCall2!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            notificationRedirectionLiveData.postValue(Resource.success(it))
                        },
                        {
                            Log.e("Throwable", it.toString())
                            handleNetworkError(it)
                            notificationRedirectionLiveData.postValue(Resource.error())
                        }
                    ).also { redirectionCall = it }
            )
        }
    }

    /**
     * A synchronous repository read on the calling thread.
     */
    fun getOfflineEnable(): Boolean {
        return homeRepo.getOfflineEnable()
    }

    /**
     * Posts loading, then success or error, to inspectionUpdateData. The subscription is not kept
     * in its own field, so a second call runs beside the first and both post to the same holder.
     */
    fun inspectionBasicDetailsUpdate(
        request:UpdateInspection,
        inspectionId:String,
        inspectionShared: Boolean
    ) {
        if (checkInternetConnectionWithMessage()) {
            inspectionUpdateLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                homeRepo.inspectionBasicDetailsUpdate(request,inspectionId,inspectionShared)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { template ->
                            inspectionUpdateLiveData.postValue(Resource.success(template))
                        },
                        {
                            handleNetworkError(it)
                            inspectionUpdateLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Results go only to cancelInspectionLiveData, which callers read through getCancelInspection.
     */
    fun cancelInspection(inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            cancelInspectionLiveData.postValue(Resource.loading())
            if (apiCall4 != null) {
                // Shared with startInspections: apiCall4 holds whichever of cancel or start ran
                // last; only the previous cancel subscription is dropped here.
                cancelCall?.let { compositeDisposable.remove(it) }
            }
            apiCall4 = homeRepo.cancelInspection(inspectionId)
            compositeDisposable.add(
                apiCall4!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            cancelInspectionLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            (it as? HttpException)?.code()
                            cancelInspectionLiveData.postValue(Resource.error())
                        }
                    ).also { cancelCall = it }
            )
        }
    }

    /**
     * Deletes locally on Dispatchers.IO outside viewModelScope. No result is posted, so callers
     * get no completion or failure signal.
     */
    fun deleteInspection(inspectionId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            homeRepo.deleteInspection(inspectionId)
        }
    }

    val getCancelInspection: MutableLiveData<Resource<CommonResponse>>
        get() = cancelInspectionLiveData

    /**
     * Unlike the other request methods, no loading state is posted here, so inspectionCompleteData
     * goes straight from its previous value to success or error.
     */
    fun inspectionComplete(
        inspectionId: String,
        inspectionShared: Boolean
    ) {
        if (checkInternetConnectionWithMessage()) {
            compositeDisposable.add(
                homeRepo.inspectionComplete(
                    inspectionId,
                    inspectionShared
                )
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { response ->
                            completeInspectionLiveData.postValue(Resource.success(response))
                        },
                        {
                            handleNetworkError(it)
                            completeInspectionLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Writes the detail row on Dispatchers.IO outside viewModelScope; nothing is posted when it
     * finishes.
     */
    fun updateInspectionData(inspection_id:String,data: Result){
        CoroutineScope(Dispatchers.IO).launch {
            homeRepo.updateInspectionData(inspection_id,data)
        }
    }

    /**
     * First step of the custom media path. It asks the server for an upload slot, then
     * uploadImageCustom sends the file and updateDataCustom registers it. It runs only with a
     * connection and a non-empty path. This check shows no message, while the next step uses the
     * variant with a message.
     */
    fun blobUploadImageCustom(
        module: String,
        imagePath: String,
        inspectionId: String,
        mediaType: String,
        inspectionShared:Boolean
    ){
        if (checkInternetConnection() && imagePath.isNotEmpty()) {
            // nextInt(9999) gives 0 to 9998, so a name reads like And_<millis>_42. The random
            // suffix keeps two files named in the same millisecond apart.
            val index = Random.nextInt(9999)
            val fileName = "And"+"_"+System.currentTimeMillis()+"_"+index
            // Media type 2 asks for an image slot and 3 for a video slot. Any other value sends an
            // empty BlobUploadRequestIns, and its response still flows into uploadImageCustom.
            val ins =     when (mediaType) {
                "2" -> {
                    BlobUploadRequestIns(
                        arrayListOf(fileName),
                        "INSPECTION_IMAGE",
                        inspectionId
                    )
                }
                "3" -> {
                    BlobUploadRequestIns(
                        arrayListOf(fileName),
                        "INSPECTION_VIDEO",
                        inspectionId
                    )
                }
                else->{
                    BlobUploadRequestIns()
                }
            }
            compositeDisposable.add(
                homeRepo.getBlobFileIns(ins)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { response ->
                            uploadImageCustom(response,imagePath,inspectionId,mediaType,inspectionShared,module)
                        },
                        {
                            // A failed slot request ends the chain after handleNetworkError. No
                            // Resource is posted, so media observers see neither loading nor error
                            // for this step.
                            handleNetworkError(it)
                        }
                    )
            )
        }
    }

    /**
     * The work runs in viewModelScope, so clearing the view model cancels the upload and every
     * step after it.
     */
    private fun uploadImageCustom(
        uploadUrl: BlobUploadResponse,
        imagePath: String,
        inspectionId: String,
        mediaType: String,
        inspectionShared:Boolean,
        module: String
    ){
        if (checkInternetConnectionWithMessage()) {
            var imageServerUrl = ""
            var imageServerPath = ""
            var imageId = ""
            viewModelScope.launch {
                // Only the blob upload runs on Dispatchers.IO. The rest of the block resumes on
                // the viewModelScope dispatcher, which is the main thread.
                withContext(viewModelScope.coroutineContext+Dispatchers.IO) {
                    AppUtils.uploadBlob(uploadUrl, imagePath)
                }
                // first() throws NoSuchElementException when the slot response has an empty result
                // list. The url, path and media_id all come from that first entry.
                imageServerUrl = uploadUrl.result.first().url
                imageServerPath = uploadUrl.result.first().path
                imageId = uploadUrl.result.first().media_id
                val media = File(imagePath)
                // length() is a Long. A file of 2^31 bytes or more (2 GiB) does not fit in an Int,
                // so its upload stops here instead of crashing. A missing file gives 0.
                val fileSize = (media.length()).toString().toIntOrNull() ?: return@launch
                Log.e("BlobSuccess",imageServerUrl+" __ "+imageServerPath+" __ "+fileSize)
                updateDataCustom("",imageServerPath,mediaType,inspectionId,imageServerUrl,imageId,inspectionShared,module,fileSize)
            }
        }
    }

    /**
     * Builds the request from type: 1 sends commentText alone, 2 sends one Image and 3 sends one
     * Video, each built from mediaPath, imageId and fileSize. Any other type leaves all three
     * fields null. uploadImageCustom always passes an empty commentText.
     */
    private fun updateDataCustom(
        commentText: String,
        mediaPath: String,
        type: String,
        inspectionId: String,
        imageUrl:String,
        imageId:String,
        inspectionShared:Boolean,
        module:String,
        fileSize : Int
    ){
        // Without a connection nothing is posted and the uploaded blob is not registered.
        if (checkInternetConnection()) {
            inspectionMediaUpdateLiveData.postValue(Resource.loading())

            var request= DefaultRequest(null, null, null)
            when (type) {
                "1" -> {
                    request = DefaultRequest(
                        commentText,
                        null,
                        null
                    )
                }
                "2" -> {
                    val image = Image(mediaPath,imageId,fileSize)
                    request = DefaultRequest(
                        null,
                        arrayListOf(image),
                        null
                    )
                }
                "3" -> {
                    val video = Video(mediaPath,imageId,fileSize)
                    request = DefaultRequest(
                        null,
                        null,
                        arrayListOf(video)
                    )
                }
            }
            val req= CreateCustomTemplateReq(request)
            compositeDisposable.add(
                homeRepo.createCustomTemplate(req,inspectionId,inspectionShared)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { template ->
                            template.url = imageUrl
                            template.module = module
                            inspectionMediaUpdateLiveData.postValue(Resource.success(template))
                        },
                        {
                            // As in inspectionTemplateUpdate, an error is posted here, so
                            // observers leave the loading state after a failure.
                            handleNetworkError(it)
                            inspectionMediaUpdateLiveData.postValue(Resource.error())
                        }
                    )
            )

        }
    }

    //Upload Image and get blob media id

    fun blobUploadImageTemplate(
        imagePath: String,
        inspectionId: String,
        mediaType: String,
        requestApi : InspectionRequest? = null,
        module: String,
        inspectionShared:Boolean = false
    ){
        // Template media path: a slot request, then uploadImageTemplate uploads the file and
        // registers it, either directly or through updateDataInspection. An empty path or no
        // connection does nothing.
        if (checkInternetConnection()) {
            if (imagePath.isNotEmpty()) {
                // The slot is named after the last path segment, so /storage/a/photo.jpg asks for
                // photo.jpg, and a path without slashes is used whole. Two files with the same
                // name in different folders ask for the same name.
                val fileName = imagePath.split("/").last()
                val ins =     when (mediaType) {
                    "2" -> {
                        BlobUploadRequestIns(
                            arrayListOf(fileName),
                            "INSPECTION_IMAGE",
                            inspectionId
                        )
                    }
                    "3" -> {
                        BlobUploadRequestIns(
                            arrayListOf(fileName),
                            "INSPECTION_VIDEO",
                            inspectionId
                        )
                    }
                    else->{
                        BlobUploadRequestIns()
                    }
                }

                compositeDisposable.add(
                    homeRepo.getBlobFileIns(ins)
                        .subscribeOn(schedulerProvider.io())
                        .subscribe(
                            { response ->
                                uploadImageTemplate(response,imagePath,inspectionId,mediaType,requestApi,module,inspectionShared)
                            },
                            {
                                // As in blobUploadImageCustom, a failed slot request posts nothing
                                // to the media holder.
                                handleNetworkError(it)
                            }
                        )
                )
            }
        }
    }

    /**
     * This is public, so it can also be called directly with a slot response obtained elsewhere.
     * Upload, cancellation and the empty-result rule work as in uploadImageCustom.
     */
    fun uploadImageTemplate(
        uploadUrl: BlobUploadResponse,
        imagePath: String,
        inspectionId: String,
        mediaType: String,
        requestApi : InspectionRequest? = null,module: String,inspectionShared: Boolean
    ){
        if (checkInternetConnectionWithMessage()) {
            var imageServerUrl = ""
            var imageServerPath = ""
            var imageId = ""
            viewModelScope.launch {
                withContext(viewModelScope.coroutineContext+Dispatchers.IO) {
                    AppUtils.uploadBlob(uploadUrl, imagePath)
                }
                imageServerUrl = uploadUrl.result.first().url
                imageServerPath = uploadUrl.result.first().path
                imageId = uploadUrl.result.first().media_id
                val media = File(imagePath)
                val fileSize = (media.length()).toString().toIntOrNull() ?: return@launch
                Log.e("BlobSuccess",imageServerUrl+" __ "+imageServerPath+" __ "+fileSize)
                // Modules 6 and 7 build a fresh TemplateRequest holding only the new Image or
                // Video. For these modules, a media type other than 2 or 3 ends the block without
                // a request. Every other module needs requestApi: when it is null, the file is
                // uploaded but never registered.
                if ( (module == "6") or (module == "7")){
                    when (mediaType) {
                        "2" -> {
                            val image = Image(imageServerPath,imageId,fileSize)
                            val request =
                                TemplateRequest(
                                    null,
                                    arrayListOf(image),
                                    null
                                )
                            // uploadId is the blob media_id here, so the posted template's id
                            // matches the uploaded media.
                            inspectionTemplateUpdate(request,inspectionId,module,imageServerUrl,imageId,inspectionShared)
                        }
                        "3" -> {
                            val video = Video(imageServerPath,imageId,fileSize)
                            val request =
                                TemplateRequest(
                                    null,
                                    null,
                                    arrayListOf(video)
                                )
                            inspectionTemplateUpdate(request,inspectionId,module,imageServerUrl,imageId,inspectionShared)
                        }
                    }
                }else {
                    // imageServerUrl goes in as imageUrl and imageServerPath as imagePath, which
                    // matches updateDataInspection's parameter order. The server path, not the
                    // local one, ends up in the request.
                    requestApi?.let {
                        updateDataInspection(
                            it,
                            mediaType,
                            inspectionId,
                            imageServerUrl,
                            imageServerPath,
                            module,
                            inspectionShared,
                            fileSize
                        )
                    }
                }
            }
        }
    }

    /**
     * Last step shared by the template media routes. It sends the request, then stamps module, url
     * and id on the response before posting it. Only module, imageUrl and inspectionShared have
     * defaults, so uploadId must always be given.
     */
    private fun inspectionTemplateUpdate(
        request:TemplateRequest,
        inspectionId: String,
        module : String="",
        imageUrl : String="",
        uploadId:String,
        inspectionShared:Boolean=false
    ) {
        if (checkInternetConnectionWithMessage()) {
            compositeDisposable.add(
                homeRepo.inspectionTemplateUpdate(
                    request,
                    inspectionId,inspectionShared
                )
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { template ->
                            template.module = module
                            template.url = imageUrl
                            template.id = uploadId
                            inspectionMediaUpdateLiveData.postValue(Resource.success(template))
                        },
                        {
                            handleNetworkError(it)
                            inspectionMediaUpdateLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Edits the caller's InspectionRequest in place: the server path and size go into its first
     * image for type 2 or its first video for type 3. The request is then wrapped alone in a
     * TemplateRequest. A null list is skipped by ?., but an empty one makes first() throw. An
     * empty uploadId is passed, so the posted template's id is empty on this route.
     */
    private fun updateDataInspection(
        requestApi : InspectionRequest,
        mediaType: String,
        inspectionId: String,
        imageUrl:String,
        imagePath: String,
        module: String,
        inspectionShared:Boolean,
        fileSize : Int? = null
    ){
        when (mediaType) {
            "2" -> {
                requestApi.images?.first()?.media_url = imagePath
                requestApi.images?.first()?.size = fileSize
            }
            "3" -> {
                requestApi.videos?.first()?.media_url = imagePath
                requestApi.videos?.first()?.size = fileSize
            }
        }
        val request = TemplateRequest(arrayListOf(requestApi))
        inspectionTemplateUpdate(request,inspectionId,module,imageUrl,"",inspectionShared)
    }

    /**
     * Sends the session through getSyncOffline. The response is not posted to any LiveData, and
     * errors go only to handleNetworkError.
     */
    fun inspectionSession(request: InspectionSession) {
        if (checkInternetConnection()) {
            compositeDisposable.add(
                homeRepo.getSyncOffline(request)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { response ->
                            if (response.statusCode == 200) {

                            }
                        },
                        {
                            handleNetworkError(it)
                        }
                    )
            )
        }
    }
    val notificationRedirectionData: LiveData<Resource<notificationRedirection>>
        get() = Transformations.map(notificationRedirectionLiveData) {
            it
        }
    /**
     * Fetches one page for offline use. Only a statusCode of 200 stores the rows through
     * insertListData and posts the result to inspectionSyncOffline. Any other status, or an error,
     * posts nothing, so observers get no reply in those cases.
     */
    fun getInspectionsOfflineApi(
        page: Int,
        limit: Int,
        sync: Boolean
    ) {
        if (checkInternetConnection()) {
            compositeDisposable.add(
                homeRepo.getInspectionsOffline(
                    page,
                    limit,
                    sync
                ).subscribeOn(schedulerProvider.io()).subscribe(
                    { response: InspectionOffline ->
                        if (response.statusCode == 200) {
                            homeRepo.insertListData(response.result.rows.list)
                            inspectionSyncOfflineLive.postValue(response.result)
                        }
                    }
                ) { throwable: Throwable ->
                    handleNetworkError(
                        throwable
                    )
                }
            )
        }
    }

    //Assets List Home
    fun getTemplate(
        page: Int,
        limit: Int,
        search: String?,
        scope: String?,
        groupId: String?,
        assetID: String?,
        inspectionId: String?
    ) {
        // Loads one page of templates; each nullable filter is passed through to the repository
        // unchanged. Success posts result.data, the page's own list, so each page replaces the
        // last value rather than adding to it.
        if (checkInternetConnectionWithMessage()) {
            assetsLiveData.postValue(Resource.loading())
            if (apiCall5 != null) {
                // A new page request drops the earlier page only; the other calls in the shared
                // container (pending media uploads among them) go on.
                pageCall?.let { compositeDisposable.remove(it) }
            }
            apiCall5 = homeRepo.getTemplate(page, limit, search, scope, groupId, assetID, inspectionId)
            compositeDisposable.add(
                apiCall5!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            assetsLiveData.postValue(Resource.success(it.result.data))
                        },
                        {
                            Log.e("Throwable", it.toString())
                            handleNetworkError(it)
                            assetsLiveData.postValue(Resource.error())
                        }
                    ).also { pageCall = it }
            )
        }
    }

    /**
     * Results go only to startLiveData. apiCall4 is overwritten here, but cancelCall keeps the
     * cancel Disposable, so both kinds stay removable on their own.
     */
    fun startInspections(jsonObject: JsonObject, inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            startLiveData.postValue(Resource.loading())
            if (apiCall4 != null) {
                // Only the previous start subscription is dropped, so a cancel that is still in
                // flight still posts its result to cancelInspectionLiveData.
                startCall?.let { compositeDisposable.remove(it) }
            }
            apiCall4 = homeRepo.startInspection(jsonObject, inspectionId)
            compositeDisposable.add(
                apiCall4!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            startLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            startLiveData.postValue(Resource.error())
                        }
                    ).also { startCall = it }
            )
        }
    }

    //update Asset's Category
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String) {
        // hashMap is forwarded unchanged to the repository. The state of this request shows
        // through updateCategoryData and isAPIFetching3.
        if (checkInternetConnectionWithMessage()) {
            updateCategoryLiveData.postValue(Resource.loading())
            if (apiCall3 != null) {
                // A category update drops only the previous category update; other requests still
                // running go on.
                categoryCall?.let { compositeDisposable.remove(it) }
            }
            apiCall3 = homeRepo.updateAssetCategory(assetId, hashMap, inspectionID)
            compositeDisposable.add(
                apiCall3!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            updateCategoryLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            updateCategoryLiveData.postValue(Resource.error())
                        }
                    ).also { categoryCall = it }
            )
        }
    }

    //insert inspection details
    fun insertInspectionDetails(inspection_id: String,data: Result) {
        // Writes on Dispatchers.IO outside viewModelScope and reports nothing back;
        // insertListDetails below works the same way.
        CoroutineScope(Dispatchers.IO).launch {
            homeRepo.insertInspectionDetails(inspection_id,data)
        }
    }

    fun insertListDetails(data: List<Result>) {
        CoroutineScope(Dispatchers.IO).launch {
            homeRepo.insertListDetails(data)
        }
    }

    /**
     * Runs synchronously on the calling thread, unlike the coroutine-based writes above.
     */
    fun setDownloadStatus(status : Boolean) {
        homeRepo.setDownloadStatus(status)
    }
    fun isMediaVisible() : Boolean
    {
        return  homeRepo.isMediaVisible()
    }
}
