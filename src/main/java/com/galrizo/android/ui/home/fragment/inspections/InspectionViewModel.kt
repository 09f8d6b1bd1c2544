/*
 * Holds the screen state for the inspections list and its actions. Each network request method
 * checks connectivity, posts a loading Resource to its own holder, subscribes to an
 * InspectionListRepo Single on the io scheduler, and posts success or error from the callback.
 * Every subscription goes into the shared compositeDisposable. The download, cancel, category,
 * template and start requests also keep their Disposable, so a repeat call removes the earlier one
 * first. Screens read mapped views of these holders plus Boolean loading flags taken from each
 * Resource status, while local storage work runs on Dispatchers.IO coroutines or a blocking call.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.download.viewReportDownload
import com.galrizo.android.data.remote.response.inspection_list.Result
import com.galrizo.android.data.remote.response.inspection_list.Data as InspectionListData
import com.galrizo.android.data.remote.response.inspection_details.Result as InspectionResult
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.repository.InspectionListRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.SingleLiveEvent
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * schedulerProvider, compositeDisposable and networkHelper are plain parameters passed to
 * BaseViewModel, so the compositeDisposable and schedulerProvider used in the methods below
 * resolve to its members. Only inspectionListRepo is kept by this class.
 */
class InspectionViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val inspectionListRepo: InspectionListRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Receives the list Result from inspectionsApi after local statuses have been merged in; both
     * inspectionData and isAPIFetching() read it.
     */
    private val inspectionLiveData = SingleLiveEvent<Resource<Result>>()
    private val updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<Data>>>()
    private val startLiveData = MutableLiveData<Resource<CommonResponse>>()
    /**
     * Filled only by the offline branch of getOrgPermissionsApi with rows read from local storage,
     * and handed out as is by inspectionDbData rather than as a mapped view.
     */
    private val inspectionDbLiveData = SingleLiveEvent<List<InspectionListData>>()
    private val inspectionReportDownloadLiveData = MutableLiveData<Resource<viewReportDownload>>()
    private val cancelInspectionLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val permissionsLiveData = MutableLiveData<Resource<Permissions>>()
    /**
     * Each field keeps the last Single built for its request; being initialized only signals that
     * a request of that kind ran before, which triggers disposing its previous subscription before
     * the next one.
     */
    private lateinit var apiCall: Single<Template>
    private lateinit var apiCall1: Single<BaseResponse>
    private lateinit var apiCall3: Single<viewReportDownload>
    private lateinit var apiCall4: Single<CommonResponse>
    /**
     * Disposable of the latest template subscription, kept so the next getTemplate call can remove
     * it from compositeDisposable; the next four fields do the same for category, download, cancel
     * and start.
     */
    private var templateDisposable: Disposable? = null
    private var categoryDisposable: Disposable? = null
    private var downloadDisposable: Disposable? = null
    private var cancelDisposable: Disposable? = null
    private var startDisposable: Disposable? = null


    override fun onCreate() {

    }

    /**
     * Each read of this getter builds a new mapped LiveData that mirrors assetsLiveData, so
     * callers can observe it but cannot post to it; the other identity maps below work the same
     * way.
     */
    val assetsData: LiveData<Resource<ArrayList<Data>>> get() {
        return assetsLiveData.map { it -> it }
    }

    val startInspectionData: LiveData<Resource<CommonResponse>> get() {
        return startLiveData.map { it -> it }
    }

    val inspectionData: LiveData<Resource<Result>> get() {
        return inspectionLiveData.map { it -> it }
    }

    val inspectionDbData: SingleLiveEvent<List<InspectionListData>> get() {
        return inspectionDbLiveData
    }

    val permissions: LiveData<Resource<Permissions>> get() {
        return permissionsLiveData.map { it -> it }
    }

    /**
     * Each flag is true only while its holder's latest Resource has Status.LOADING; success and
     * error both turn it false, and it emits nothing until the holder receives its first value.
     */
    fun isAPIFetching1(): LiveData<Boolean> = permissionsLiveData.map { it.status == Status.LOADING }
    fun isAPIFetching2(): LiveData<Boolean> = updateCategoryLiveData.map { it.status == Status.LOADING }
    fun isAPIFetching3(): LiveData<Boolean> = inspectionReportDownloadLiveData.map { it.status == Status.LOADING }
    fun isAPIFetching4(): LiveData<Boolean> = cancelInspectionLiveData.map { it.status == Status.LOADING }
    fun isAPIFetching5(): LiveData<Boolean> = assetsLiveData.map { it.status == Status.LOADING }
    fun isAPIFetching6(): LiveData<Boolean> = startLiveData.map { it.status == Status.LOADING }

    /**
     * A Kotlin property whose name starts with "is" gets a JVM getter of the same name, so without
     * JvmName the getter isAPIFetching1() would clash with the function isAPIFetching1(); for
     * example, this property's getter becomes isAPIFetching1Live().
     */
    @get:JvmName("isAPIFetchingLive") val isAPIFetching get() = isAPIFetching()
    @get:JvmName("isAPIFetching1Live") val isAPIFetching1 get() = isAPIFetching1()
    @get:JvmName("isAPIFetching3Live") val isAPIFetching3 get() = isAPIFetching3()
    @get:JvmName("isAPIFetching4Live") val isAPIFetching4 get() = isAPIFetching4()
    @get:JvmName("isAPIFetching5Live") val isAPIFetching5 get() = isAPIFetching5()
    @get:JvmName("isAPIFetching6Live") val isAPIFetching6 get() = isAPIFetching6()
    fun isAPIFetching(): LiveData<Boolean> {
        return inspectionLiveData.map { it.status == Status.LOADING }
    }


    val inspectionReportDownLoadData: LiveData<Resource<viewReportDownload>> get() {
        return inspectionReportDownloadLiveData.map { it -> it }
    }

    val cancelInspection: LiveData<Resource<CommonResponse>> get() {
        return cancelInspectionLiveData.map { it -> it }
    }

    val updateCategoryData: LiveData<Resource<BaseResponse>> get() {
        return updateCategoryLiveData.map { it -> it }
    }

    /**
     * page, limit, search, sortOrder and tab go to the repository unchanged. When the connectivity
     * check fails, nothing is posted, so observers keep the previous value.
     */
    fun inspectionsApi(page: Int, limit: Int, search: String?, sortOrder: String?, tab: String) {
        if (checkInternetConnection()) {
            inspectionLiveData.postValue(Resource.loading())
            compositeDisposable.add(
            inspectionListRepo.getInspections(page, limit, search, sortOrder, tab).subscribeOn(schedulerProvider.io())
                .subscribe({ response ->

                    if (response.statusCode == 200) {

                        // With no observeOn, this callback runs on the io scheduler, so each row's
                        // local status lookup stays off the main thread and postValue carries the
                        // result over. For each row, a non-empty stored status L replaces the
                        // server status S on any page. A missing record or an empty status keeps
                        // S.
                        for (i in 0 until response.result.data.size) {
                            val status = inspectionListRepo.getInspectionStatus(response.result.data[i].inspection_id)?.status
                                ?: ""
                            if (status.isNotEmpty() && page  > 1) {
                                response.result.data[i].status = status
                            }
                            else if(status.isNotEmpty()){
                                response.result.data[i].status = status
                            }
                        }
                        inspectionLiveData.postValue(Resource.success(response.result))
                    } else {
                        // Any statusCode other than 200 counts as an error even though the Single
                        // itself succeeded, and handleNetworkError is not called on this path.
                        inspectionLiveData.postValue(Resource.error())
                    }
                }, {
                    // A failure of the Single posts the error first and then goes to
                    // handleNetworkError from BaseViewModel.
                    inspectionLiveData.postValue(Resource.error())
                    handleNetworkError(it)
                })
            )
        }


    }

    /**
     * A repeat call replaces the previous download. CompositeDisposable.remove also disposes what
     * it removes, so only the newest response reaches inspectionReportDownloadLiveData.
     */
    fun inspectionsReportDownload(inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            inspectionReportDownloadLiveData.postValue(Resource.loading())
            if (::apiCall3.isInitialized) {
                // Only the previous download is disposed; other requests in flight keep running.
                downloadDisposable?.let { compositeDisposable.remove(it) }
            }
            // The Single is assigned before subscribing, so the isInitialized check above passes
            // on every later call.
            apiCall3 = inspectionListRepo.inspectionsReportDownload(inspectionId)
            compositeDisposable.add(
            apiCall3.subscribeOn(schedulerProvider.io())
                .subscribe({ response ->
                    inspectionReportDownloadLiveData.postValue(Resource.success(response))
                }, {
                    handleNetworkError(it)
                    inspectionReportDownloadLiveData.postValue(Resource.error())
                }).also { downloadDisposable = it }
            )
        }
    }

    /**
     * Uses the same replace-previous pattern as the download: a second cancel sent before the
     * first answers disposes the first, and the holder shows only the second's outcome.
     */
    fun cancelInspection(inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            cancelInspectionLiveData.postValue(Resource.loading())
            if (::apiCall4.isInitialized) {
                cancelDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall4 = inspectionListRepo.cancelInspection(inspectionId)
            compositeDisposable.add(
            apiCall4.subscribeOn(schedulerProvider.io())
                .subscribe({ response ->
                    cancelInspectionLiveData.postValue(Resource.success(response))
                }, {
                    handleNetworkError(it)
                    cancelInspectionLiveData.postValue(Resource.error())
                }).also { cancelDisposable = it }
            )
        }
    }

    fun getOrgPermissionsApi() {
        if (checkInternetConnection()) {
            permissionsLiveData.postValue(Resource.loading())
            compositeDisposable.add(
            inspectionListRepo.getOrgPermissions().subscribeOn(schedulerProvider.io())
                .subscribe({ response ->
                    permissionsLiveData.postValue(Resource.success(response))
                    // The permissions are also handed to the repository after being posted; a
                    // failed request skips this step.
                    updatePermissionData(response)

                }, {
                    handleNetworkError(it)
                    permissionsLiveData.postValue(Resource.error())
                })
            )
        }
        else{
            // Offline: serve the inspections stored locally
            CoroutineScope(Dispatchers.IO).launch {
                // postValue is needed because this runs on an IO thread. permissionsLiveData gets
                // no value on this path, so isAPIFetching1 keeps its previous state.
                val tasks = inspectionListRepo.getListData()
                inspectionDbLiveData.postValue(tasks)
            }
        }
    }

    /**
     * Blocks the calling thread until the IO lookup finishes, then returns the stored status, or
     * an empty string when there is no record or its status is null.
     */
    fun getInspectionListData(inspectionId: String): String {
        var data = ""
        runBlocking(Dispatchers.IO) {
            data = inspectionListRepo.getInspectionStatus(inspectionId)?.status ?: ""
        }
        return data
    }

    /**
     * assetId, hashMap and inspectionID go to the repository unchanged; a newer call disposes the
     * older subscription, so only the newer result is posted.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String) {
        if (checkInternetConnectionWithMessage()) {
            updateCategoryLiveData.postValue(Resource.loading())
            if (::apiCall1.isInitialized) {
                categoryDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall1 = inspectionListRepo.updateAssetCategory(assetId, hashMap, inspectionID)
            compositeDisposable.add(
            apiCall1.subscribeOn(schedulerProvider.io())
                .subscribe({ response ->
                    updateCategoryLiveData.postValue(Resource.success(response))
                }, {
                    handleNetworkError(it)
                    updateCategoryLiveData.postValue(Resource.error())
                }).also { categoryDisposable = it }
            )
        }

    }

    /**
     * Only the list at response.result.data is posted, and the rest of the Template is not kept. A
     * failure logs the throwable under the tag "Throwable" before the usual error handling.
     */
    fun getTemplate(page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?) {
        if (checkInternetConnectionWithMessage()) {

            assetsLiveData.postValue(Resource.loading())
            if (::apiCall.isInitialized) {
                templateDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall = inspectionListRepo.getTemplate(page, limit, search, scope, groupId, assetID, inspectionId)
            compositeDisposable.add(
            apiCall.subscribeOn(schedulerProvider.io())
                .subscribe({ response ->
                    assetsLiveData.postValue(Resource.success(response.result.data))

                }, {
                    Log.e("Throwable", it.toString())
                    handleNetworkError(it)
                    assetsLiveData.postValue(Resource.error())
                }).also { templateDisposable = it }
            )


        }
    }

    fun startInspections(jsonObject: JsonObject, inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            startLiveData.postValue(Resource.loading())
            // apiCall4 is shared with cancelInspection, but a start disposes only the previous start,
            // so a cancel request that has not finished still posts its result.
            if (::apiCall4.isInitialized) {
                startDisposable?.let { compositeDisposable.remove(it) }
            }
            // After this assignment, apiCall4 holds the start Single. A later cancelInspection
            // still finds it initialized and removes only cancelDisposable, which stays null until
            // a cancel has run.
            apiCall4 = inspectionListRepo.startInspection(jsonObject, inspectionId)
            compositeDisposable.add(
            apiCall4.subscribeOn(schedulerProvider.io())
                .subscribe({ response ->
                    startLiveData.postValue(Resource.success(response))
                }, {
                    handleNetworkError(it)
                    startLiveData.postValue(Resource.error())
                }).also { startDisposable = it }
            )
        }
    }

    /**
     * The JvmName keeps this getter from compiling to getDefaultData() and clashing with the
     * function below. Both read the repository synchronously on the caller's thread.
     */
    @get:JvmName("defaultDataProfile") val defaultData get() = getDefaultData()
    fun getDefaultData(): Profile {
        return inspectionListRepo.getDefaultData()
    }

    private fun updatePermissionData(response: Permissions) {
        inspectionListRepo.updatePermissionData(response)
    }

    /**
     * Renamed for the same clash with getOfflineEnable(); the flag is read from the repository on
     * the caller's thread each time.
     */
    @get:JvmName("offlineEnableFlag") val offlineEnable get() = getOfflineEnable()
    fun getOfflineEnable(): Boolean {
        return inspectionListRepo.getOfflineEnable()
    }

    /**
     * Launches on a freshly created IO scope and returns at once, so callers get no signal when
     * the write ends.
     */
    fun updateInspectionData(inspection_id: String, data: InspectionResult) {
        CoroutineScope(Dispatchers.IO).launch {
           return@launch inspectionListRepo.updateInspectionData(inspection_id,data)
        }
    }
    /**
     * Sets markCancelled on the stored copy of the inspection; nothing is written when none is stored.
     */
    fun markCancelled(inspectionId: String) {
        // The read and the write run in one coroutine, so the write stores the record just read
        // with only markCancelled changed.
        CoroutineScope(Dispatchers.IO).launch {
            inspectionListRepo.getInspectionDetails(inspectionId)?.let {
                it.markCancelled = true
                inspectionListRepo.updateInspectionData(inspectionId, it)
            }
        }
    }

    /**
     * Runs without waiting, like updateInspectionData, and passes status to the repository as
     * given.
     */
    fun updateComplete(inspection_id: String, status: String) {
        CoroutineScope(Dispatchers.IO).launch {
           return@launch inspectionListRepo.updateComplete(inspection_id,status)
        }
    }
}
