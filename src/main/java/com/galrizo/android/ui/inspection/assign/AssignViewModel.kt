/*
 * Runs the network requests of the inspection-assignment screen. Each request method checks
 * connectivity, posts a loading Resource, subscribes to a repository Single on the io scheduler,
 * and posts a success or error Resource to its own MutableLiveData. The view reads results through
 * the get...Data methods and loading flags through the isAPIFetching methods, which all map those
 * same MutableLiveData fields. Subscriptions go into the CompositeDisposable inherited from
 * BaseViewModel and are also kept in one Disposable per request type. Profile and permission
 * values come straight from the repository, without LiveData.
 */
package com.galrizo.android.ui.inspection.assign

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.assign_employees.AssignEmployees
import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.create_inspection.createInspection
import com.galrizo.android.data.remote.response.create_inspection.createNewInspection
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.repository.AssetListRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Each request type has its own LiveData, its own lateinit Single and its own Disposable. Starting
 * a request a second time cancels only the previous request of the same type that is still in
 * flight.
 */
class AssignViewModel constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val assetListRepo: AssetListRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Each field holds the latest Resource for one request, moving from loading to success or
     * error. LiveData replays that last value to an observer that attaches later.
     */
    private val assignEmployeesLiveData = MutableLiveData<Resource<List<Data>>>()
    private val createInspectionLiveData = MutableLiveData<Resource<createNewInspection>>()
    private val createLiveData = MutableLiveData<Resource<createInspection>>()
    private val updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()
    /**
     * Uses the template package's Data, which is a different type from the assign_employees Data
     * used for employees.
     */
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<com.galrizo.android.data.remote.response.template.Data>>>()
    private val startLiveData = MutableLiveData<Resource<CommonResponse>>()

    /**
     * These Singles are read only through isInitialized checks, and each is replaced on every call
     * of its request method.
     */
    private lateinit var apiCall: Single<AssignEmployees>
    private lateinit var apiCall1: Single<createNewInspection>
    private lateinit var apiCall2: Single<BaseResponse>
    private lateinit var apiCall3: Single<Template>
    private lateinit var apiCall4: Single<CommonResponse>
    /**
     * Each holds the subscription of the latest request of one type so that the next call can
     * dispose it; each stays null until that type's first subscription.
     */
    private var apiDisposable: Disposable? = null
    private var apiDisposable1: Disposable? = null
    private var apiDisposable2: Disposable? = null
    private var apiDisposable3: Disposable? = null
    private var apiDisposable4: Disposable? = null

    /**
     * Left empty, so nothing is fetched until the view calls one of the request methods.
     */
    override fun onCreate() {
    }

    /**
     * When checkInternetConnectionWithMessage returns false, nothing is posted and observers keep
     * their previous state. On success only result.data of the response is posted, not the whole
     * response.
     */
    fun getAssignEmployees(page: Int, limit: Int, search: String?) {
        if (checkInternetConnectionWithMessage()) {
            assignEmployeesLiveData.postValue(Resource.loading())
            if (::apiCall.isInitialized) {
                // Removing the previous employee subscription from the CompositeDisposable
                // disposes it, leaving calls started by the other methods of this ViewModel
                // running. It runs only after the first call, because
                // isInitialized is false until apiCall is assigned.
                apiDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall = assetListRepo.getAssignEmployees(page, limit, search)
            // No observeOn is applied, so the callbacks run on the thread the Single emits on.
            // postValue may be called off the main thread and delivers to observers on the main
            // thread. If several values are posted before the main thread runs, observers see only
            // the last one, so a quick result can hide the loading value.
            compositeDisposable.add(
                apiCall
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            assignEmployeesLiveData.postValue(Resource.success(it.result.data))
                        },
                        {
                            // handleNetworkError runs before the error Resource is posted, and
                            // Resource.error() is built without the Throwable.
                            handleNetworkError(it)
                            assignEmployeesLiveData.postValue(Resource.error())
                        }
                    )
                    .also { apiDisposable = it }
            )
        }
    }

    /**
     * Sends the given JSON body to create an inspection and posts the whole response, not a data
     * field, to createInspectionLiveData.
     */
    fun createInspections(jsonObject: JsonObject) {
        if (checkInternetConnectionWithMessage()) {
            createInspectionLiveData.postValue(Resource.loading())
            if (::apiCall1.isInitialized) {
                // This has the same effect as in getAssignEmployees: only the last inspection
                // creation is disposed, not the other pending requests in this ViewModel.
                apiDisposable1?.let { compositeDisposable.remove(it) }
            }
            apiCall1 = assetListRepo.createInspection(jsonObject)
            compositeDisposable.add(
                apiCall1
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            createInspectionLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            createInspectionLiveData.postValue(Resource.error())
                        }
                    )
                    .also { apiDisposable1 = it }
            )
        }
    }

    /**
     * hashMap is passed to the repository unchanged. Example: two quick calls for different assets
     * dispose the first subscription, so only the second update's outcome reaches
     * updateCategoryLiveData.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String) {
        if (checkInternetConnectionWithMessage()) {
            updateCategoryLiveData.postValue(Resource.loading())
            if (::apiCall2.isInitialized) {
                apiDisposable2?.let { compositeDisposable.remove(it) }
            }
            apiCall2 = assetListRepo.updateAssetCategory(assetId, hashMap, inspectionID)
            compositeDisposable.add(
                apiCall2
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            updateCategoryLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            updateCategoryLiveData.postValue(Resource.error())
                        }
                    )
                    .also { apiDisposable2 = it }
            )
        }
    }

    /**
     * The nullable arguments are passed through to the repository as given. Example: calling with
     * page 1 and then page 2 before page 1 answers disposes the page 1 subscription, so
     * assetsLiveData receives only page 2's list. Each success replaces the previous list rather
     * than appending to it.
     */
    fun getTemplate(
        page: Int,
        limit: Int,
        search: String?,
        scope: String?,
        groupId: String?,
        assetID: String?,
        inspectionId: String?
    ) {
        if (checkInternetConnectionWithMessage()) {
            assetsLiveData.postValue(Resource.loading())
            if (::apiCall3.isInitialized) {
                apiDisposable3?.let { compositeDisposable.remove(it) }
            }
            apiCall3 = assetListRepo.getTemplate(page, limit, search, scope, groupId, assetID, inspectionId)
            compositeDisposable.add(
                apiCall3
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            assetsLiveData.postValue(Resource.success(it.result.data))
                        },
                        {
                            // Logs the Throwable's text under the tag "Throwable" before the
                            // shared error handling; this is the only request in this class that
                            // logs.
                            Log.e("Throwable", it.toString())

                            handleNetworkError(it)
                            assetsLiveData.postValue(Resource.error())
                        }
                    )
                    .also { apiDisposable3 = it }
            )
        }
    }

    /**
     * Starts the inspection identified by inspectionId with the given JSON body and posts the full
     * CommonResponse on success.
     */
    fun startInspections(jsonObject: JsonObject, inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            startLiveData.postValue(Resource.loading())
            if (::apiCall4.isInitialized) {
                apiDisposable4?.let { compositeDisposable.remove(it) }
            }
            apiCall4 = assetListRepo.startInspection(jsonObject, inspectionId)
            compositeDisposable.add(
                apiCall4
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            startLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            startLiveData.postValue(Resource.error())
                        }
                    )
                    .also { apiDisposable4 = it }
            )
        }
    }

    /**
     * Runs synchronously on the calling thread and may return null.
     */
    fun getDefaultData(): Profile? {
        return assetListRepo.getDefaultData()
    }

    fun getPermissionData(): Boolean {
        return assetListRepo.getPermissionData()
    }

    /**
     * Each call builds a new mapped LiveData over createLiveData; the identity map exposes it
     * without its setter.
     */
    fun getCreateInspectionData(): LiveData<Resource<createInspection>> {
        return Transformations.map(createLiveData) { it }
    }

    /**
     * Reflects createInspections results, because createInspectionLiveData is the field that
     * method posts to.
     */
    fun getCreateData(): LiveData<Resource<createNewInspection>> {
        return Transformations.map(createInspectionLiveData) { it }
    }

    fun getStartInspectionData(): LiveData<Resource<CommonResponse>> {
        return Transformations.map(startLiveData) { it }
    }

    fun getUpdateCategoryData(): LiveData<Resource<BaseResponse>> {
        return Transformations.map(updateCategoryLiveData) { it }
    }

    fun getAssetsData(): LiveData<Resource<ArrayList<com.galrizo.android.data.remote.response.template.Data>>> {
        return Transformations.map(assetsLiveData) { it }
    }

    /**
     * True only while the latest employee Resource is loading; success and error both map to
     * false. Nothing is emitted before the first request.
     */
    fun isAPIFetching(): LiveData<Boolean> {
        return Transformations.map(assignEmployeesLiveData) { it.status == Status.LOADING }
    }

    fun isAPIFetching1(): LiveData<Boolean> {
        return Transformations.map(createLiveData) { it.status == Status.LOADING }
    }

    fun isAPIFetching2(): LiveData<Boolean> {
        // Tracks createInspections, since it maps createInspectionLiveData.
        return Transformations.map(createInspectionLiveData) { it.status == Status.LOADING }
    }

    /**
     * Tracks updateAssetCategory.
     */
    fun isAPIFetching3(): LiveData<Boolean> {
        return Transformations.map(updateCategoryLiveData) { it.status == Status.LOADING }
    }

    /**
     * Tracks getTemplate.
     */
    fun isAPIFetching5(): LiveData<Boolean> {
        return Transformations.map(assetsLiveData) { it.status == Status.LOADING }
    }

    /**
     * Tracks startInspections.
     */
    fun isAPIFetching6(): LiveData<Boolean> {
        return Transformations.map(startLiveData) { it.status == Status.LOADING }
    }

    /**
     * Exposes the employee list that getAssignEmployees posts on success.
     */
    fun getAssignData(): LiveData<Resource<List<Data>>> {
        return Transformations.map(assignEmployeesLiveData) { it }
    }
}
