/*
 * Drives the home screen's inspection work through HomeRepo: it fetches inspection counts, paged
 * inspection lists, templates and organisation permissions, and it starts, cancels and
 * re-categorises inspections. Each network method first checks connectivity. Where it has a
 * loading state it posts that next, then subscribes on the IO scheduler and posts a success or
 * error Resource into a private MutableLiveData. Views observe read-only mapped copies of those
 * values and the isAPIFetching flags, which are derived from the LOADING status. Template, cancel,
 * start and category requests keep their Disposable, so the next call of the same kind disposes
 * the earlier one, while the other requests can run side by side. Local inspection edits go
 * through coroutines on Dispatchers.IO instead of Rx.
 */
package com.galrizo.android.ui.home.fragment.home

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.home_list.InspectionCount
import com.galrizo.android.data.remote.response.inspection_list.InspectionData
import com.galrizo.android.data.remote.response.inspection_list.Result
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.repository.HomeRepo
import com.galrizo.android.ui.base.BaseViewModel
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

/**
 * The first three parameters go straight to BaseViewModel. homeRepo is the only data source here
 * and the target of every local write.
 */
class HomeViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val homeRepo: HomeRepo,
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Receives loading, then either the template result's data list or an error, all from
     * getTemplate.
     */
    private val assetsLiveData: MutableLiveData<Resource<ArrayList<Data>>> = MutableLiveData()
    private val startLiveData: MutableLiveData<Resource<CommonResponse>> = MutableLiveData()

    /**
     * These keep the last Single of each kind. Their only read is a null test that decides whether
     * the saved disposable is removed, so in practice they act as "called before" flags.
     */
    private var apiCall: Single<Template>? = null
    private  var apiCall1: Single<BaseResponse>? = null
    private var apiCall4: Single<CommonResponse>? = null
    /**
     * Each is captured with also{} right after subscribe. A later call of the same kind passes it
     * to CompositeDisposable.remove, which disposes the subscription as well as dropping it.
     */
    private var apiCallDisposable: Disposable? = null
    private var apiCall1Disposable: Disposable? = null
    private var cancelDisposable: Disposable? = null
    private var startDisposable: Disposable? = null

    /**
     * The type is nullable because inspectionsApi posts inspectionData.result as it arrives, so a
     * success can carry null.
     */
    private val inspectionLiveData = MutableLiveData<Resource<Result?>>()
    private val inspectionCountLiveData =
        MutableLiveData<Resource<InspectionCount>>()
    private val permissionsLiveData = MutableLiveData<Resource<Permissions>>()
    private val cancelInspectionLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val updateCategoryLiveData = MutableLiveData<Resource<BaseResponse?>>()

    /**
     * The identity map only hides the mutable type. Every read of a getter like this builds a new
     * LiveData, so an observer should keep the instance it got.
     */
    val assetsData: LiveData<Resource<ArrayList<Data>>>
        get() = Transformations.map<Resource<ArrayList<Data>>, Resource<ArrayList<Data>>>(
            assetsLiveData
        ) { it }

    val startInspectionData: LiveData<Resource<CommonResponse?>?>
        get() = Transformations.map<Resource<CommonResponse>, Resource<CommonResponse?>?>(
            startLiveData
        ) { it }

    val permissions: LiveData<Resource<Permissions>>
    get() = Transformations.map(permissionsLiveData) { it }

    /**
     * Flag sources are: 1 for permissions, unnumbered for the inspection list, 2 for category
     * update, 4 for cancel, 5 for templates and 6 for start. Each one is true only while the last
     * posted value is LOADING. Inspection count has no flag because it never posts loading.
     */
    val isAPIFetching1: LiveData<Boolean>
    get() = Transformations.map(permissionsLiveData){it.status == Status.LOADING}

    val isAPIFetching: LiveData<Boolean>
        get() = Transformations.map(inspectionLiveData){it.status == Status.LOADING}

    val isAPIFetching4: LiveData<Boolean>
        get() = Transformations.map(cancelInspectionLiveData){it.status == Status.LOADING}

    val isAPIFetching2: LiveData<Boolean>
        get() = Transformations.map(updateCategoryLiveData){it.status == Status.LOADING}

    val isAPIFetching5: LiveData<Boolean>
        get() = Transformations.map(assetsLiveData){it.status == Status.LOADING}

    val isAPIFetching6: LiveData<Boolean>
        get() = Transformations.map(startLiveData){it.status == Status.LOADING}

    val inspectionCount: LiveData<Resource<InspectionCount>>
        get() = Transformations.map(inspectionCountLiveData) { it }

    val inspection: LiveData<Resource<Result?>?>
        get() = Transformations.map(inspectionLiveData) { it }

    /**
     * This is read through from the repo on every access, and nothing is cached in the view model.
     */
    val designation: String?
        get() = homeRepo.designation

    val name: String
        get() = homeRepo.name

    val cancelInspection: LiveData<Resource<CommonResponse?>?>
        get() = Transformations.map(cancelInspectionLiveData) { it }

    val updateCategoryData: LiveData<Resource<BaseResponse?>?>
        get() = Transformations.map(updateCategoryLiveData) { it }

    fun inspectionCountApi() {
        // When the check fails, nothing is posted, so observers keep whatever value they last saw.
        if (checkInternetConnectionWithMessage()) {
            // No loading state is posted here. With only subscribeOn, the callbacks run on the IO
            // thread, which is why postValue is used rather than setValue.
            compositeDisposable.add(homeRepo.inspectionCount().subscribeOn(schedulerProvider.io())
                .subscribe({ inspectionCount ->
                        inspectionCountLiveData.postValue(Resource.success(inspectionCount))
                }) { throwable ->
                    inspectionCountLiveData.postValue(Resource.error())
                    // The error is posted before handleNetworkError runs, so observers see the
                    // failure even if that handler throws.
                    handleNetworkError(throwable)
                })
        }
    }

    fun inspectionsApi(
        page: Int,
        limit: Int,
        search: String?,
        sortOrder: String?,
        tab: String
    ) {
        if (checkInternetConnectionWithMessage()) {
            inspectionLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                homeRepo.getInspections(page, limit, search, sortOrder, tab)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ inspectionData ->
                        if (inspectionData.statusCode == 200) {
                            inspectionLiveData.postValue(
                                Resource.success(
                                    inspectionData.result
                                )
                            )
                        } else {
                            inspectionLiveData.postValue(Resource.error<Result?>())
                        }
                    }) { throwable ->
                        inspectionLiveData.postValue(Resource.error<Result?>())
                        handleNetworkError(throwable)
                    })
        }
    }

    fun cancelInspection(inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            cancelInspectionLiveData.postValue(Resource.loading())
            if (apiCall4!= null)
                // Only the previous cancel request is disposed; subscriptions started by other
                // methods keep running.
                cancelDisposable?.let { compositeDisposable.remove(it) }
            // The Single is only built here, and the request begins when it is subscribed on the
            // next line, so the old subscription is already removed by then.
            apiCall4 = homeRepo.cancelInspection(inspectionId)
            compositeDisposable.add(apiCall4!!.subscribeOn(schedulerProvider.io())
                .subscribe({ commonResponse ->
                        cancelInspectionLiveData.postValue(
                            Resource.success(
                                commonResponse
                            )
                        )
                }) { throwable ->
                    handleNetworkError(throwable)
                    // Here handleNetworkError runs before the error is posted, which is the
                    // reverse of the order used by inspectionCountApi and inspectionsApi.
                    cancelInspectionLiveData.postValue(Resource.error())
                }.also { cancelDisposable = it })
        }
    }


    fun updateAssetCategory(
        assetId: String,
        hashMap: HashMap<String?, String?>,inspectionID : String
    ) {
        if (checkInternetConnectionWithMessage()) {
            updateCategoryLiveData.postValue(Resource.loading())
            if (apiCall1 != null)
                // Because apiCall1 is set below and never reset, every call after the first disposes
                // the previous category update.
                apiCall1Disposable?.let { compositeDisposable.remove(it) }
            // The map is handed to the repo as given, with its null keys or values left in place.
            apiCall1 = homeRepo.updateAssetCategory(assetId, hashMap,inspectionID)
            compositeDisposable.add(apiCall1!!.subscribeOn(schedulerProvider.io())
                .subscribe({ assetCategory ->
                        updateCategoryLiveData.postValue(Resource.success(assetCategory))
                }) { throwable ->
                    handleNetworkError(throwable)
                    updateCategoryLiveData.postValue(Resource.error())
                }.also { apiCall1Disposable = it })
        }
    }
  /**
   * Sets markCancelled on the stored copy of the inspection; nothing is written when none is stored.
   */
  fun markCancelled(inspectionId: String) {
      // The scope is created per call and is not tied to the view model, so the method returns at
      // once and the read and write happen later on an IO thread.
      CoroutineScope(Dispatchers.IO).launch {
          // The object that was read is changed in place and written back whole, so every other
          // field of the stored copy is kept.
          homeRepo.getInspectionDetails(inspectionId)?.let {
              it.markCancelled = true
              homeRepo.updateInspectionData(inspectionId, it)
          }
      }
  }

  /**
   * This is fire-and-forget: the caller gets no signal when the write finishes or fails.
   */
  fun updateInspectionData(inspection_id: String, data: com.galrizo.android.data.remote.response.inspection_details.Result){
      CoroutineScope(Dispatchers.IO).launch {
          homeRepo.updateInspectionData(inspection_id,data)
      }
  }

    /**
     * Nothing loads at creation. Every request starts only when the screen calls one of the api
     * methods.
     */
    override fun onCreate() {

    }

    fun getOrgPermissionsApi() {
        if (checkInternetConnectionWithMessage()) {
            permissionsLiveData.postValue(Resource.loading())
            compositeDisposable.add(homeRepo.orgPermissions.subscribeOn(schedulerProvider.io())
                .subscribe({ permissions->
                        permissionsLiveData.postValue(Resource.success(permissions))
                        // Permissions are stored in the repo only after the success value is
                        // posted. On error, the stored permissions stay as they were.
                        updatePermissionData(permissions)
                    }) { throwable ->
                    handleNetworkError(throwable)
                    permissionsLiveData.postValue(Resource.error())
                })
        }
    }

    fun getTemplate(
        page: Int,
        limit: Int,
        search: String?,
        scope: String?,
        groupId: String?,
        assetID : String?,
        inspectionId : String?
    ) {
        if (checkInternetConnectionWithMessage()) {
            // Example: the user requests page 1 and then page 2 quickly. The second call removes
            // the first subscription, so only the page 2 result reaches assetsLiveData.
            assetsLiveData.postValue(Resource.loading())
            if (apiCall !=null)
                // Clearing here drops the previous template request, so a later result never gets
                // overwritten by an earlier, slower one. Other subscriptions keep running.
                apiCallDisposable?.let { compositeDisposable.remove(it) }
            apiCall = homeRepo.getTemplate(page, limit, search, scope, groupId,assetID,inspectionId)
            compositeDisposable.add(apiCall!!.subscribeOn(schedulerProvider.io()).subscribe(
                { assetsData ->
                        assetsLiveData.postValue(Resource.success(assetsData.result.data))
                },{ throwable ->Log.e("Throwable",throwable.toString())
                    handleNetworkError(throwable)
                    assetsLiveData.postValue(Resource.error())
                    }
            ).also { apiCallDisposable = it })
        }
    }

    fun startInspections(jsonObject: JsonObject, inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            startLiveData.postValue(Resource.loading())
            // apiCall4 is shared with cancelInspection. The check only asks whether any request was
            // ever assigned, not whether it is still running. After the first call, every later call
            // disposes the previous start request only.
            if (apiCall4!= null)
                startDisposable?.let { compositeDisposable.remove(it) }
            // Example: cancelInspection runs first, then startInspections. apiCall4 is non-null
            // but startDisposable is still null, so nothing is removed and both requests keep
            // running.
            apiCall4 = homeRepo.startInspection(jsonObject, inspectionId)
            compositeDisposable.add(apiCall4!!.subscribeOn(schedulerProvider.io())
                .subscribe({ inspectionsData->
                        startLiveData.postValue(Resource.success(inspectionsData))
                }) { throwable ->
                    handleNetworkError(throwable)
                    startLiveData.postValue(Resource.error())
                }.also { startDisposable = it })
        }
    }

    /**
     * This profile is fetched from the repo on each access rather than held here.
     */
    val defaultData: Profile
        get() = homeRepo.defaultData

    /**
     * This is called only from the success path of getOrgPermissionsApi.
     */
    private fun updatePermissionData(permissions: Permissions) {
        homeRepo.updatePermissionData(permissions)
    }

    /**
     * This is read through from the repo on each access, so it reflects the current stored
     * setting.
     */
    val offlineEnable: Boolean
        get() = homeRepo.offlineEnable


}
