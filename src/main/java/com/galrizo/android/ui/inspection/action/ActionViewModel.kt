/*
 * Runs the network requests for an inspection action screen and exposes their results as LiveData.
 * Each request method checks connectivity, posts to its own MutableLiveData, subscribes to an
 * InspectionRepo Single on the io scheduler, and posts a success or error Resource to that same
 * LiveData. The four request kinds each keep their own Disposable field. A repeated call therefore
 * removes, and so disposes, only its own earlier subscription from the shared CompositeDisposable.
 * Profile and permission values are read synchronously from the repository.
 */
package com.galrizo.android.ui.inspection.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.create_inspection.createInspection
import com.galrizo.android.data.remote.response.inspectionAction.InspectionAction
import com.galrizo.android.data.remote.response.inspectionAction.Result
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.sell_with_galrizo.SellWithGalrizo
import com.galrizo.android.data.repository.InspectionRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ActionViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val inspectionRepo: InspectionRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Stays null until the first action request, so the check in inspectionActionAPI skips removal
     * on that first call.
     */
    private var apiCall : Single<InspectionAction> ? = null
    private var apiCall1 : Single<createInspection> ? = null
    /**
     * Each request records its subscription through also, so the next call of the same kind can
     * find it. CompositeDisposable.remove disposes what it removes.
     */
    private var actionDisposable : Disposable? = null
    private var getSellDisposable : Disposable? = null
    private var updateSellDisposable : Disposable? = null
    private var createDisposable : Disposable? = null
    /**
     * For each request, observers see a loading Resource first, then either a success or an error
     * Resource.
     */
    private val inspectionActionLiveData = MutableLiveData<Resource<Result>>()
    private var createLiveData = MutableLiveData<Resource<createInspection>>()
    private var getSellWithGalrizoLiveData = MutableLiveData<Resource<SellWithGalrizo>>()
    private var updateSellWithGalrizoLiveData = MutableLiveData<Resource<CommonResponse>>()

    override fun onCreate() {

    }

    /**
     * Transformations.map builds a new LiveData on every call, so a caller should observe one
     * result rather than call this repeatedly. It is true only while the latest Resource has
     * LOADING status.
     */
    fun isAPIFetching() : LiveData<Boolean> {
        return Transformations.map(inspectionActionLiveData) {
            it.status == Status.LOADING
        }
    }

    fun isAPIFetching1() : LiveData<Boolean> {
        return Transformations.map(createLiveData) {
            it.status == Status.LOADING
        }
    }

    /**
     * Emits the data of every posted Resource, including those posted for loading and error, not
     * only successes.
     */
    fun getInspectionAction() : LiveData<Result> {
        return Transformations.map(inspectionActionLiveData) {
            it.data
        }
    }

    /**
     * The identity map hands out a read-only LiveData over the same Resource values.
     */
    fun getCreateInspectionData() : LiveData<Resource<createInspection>> {
        return Transformations.map(createLiveData) {
            it
        }
    }

    /**
     * Returned as MutableLiveData, so callers can also post into it.
     */
    fun getGetSellWithGalrizoData() : MutableLiveData<Resource<SellWithGalrizo>> {
        return getSellWithGalrizoLiveData
    }

    fun getUpdateSellWithGalrizoData() : MutableLiveData<Resource<CommonResponse>> {
        return updateSellWithGalrizoLiveData
    }

    /**
     * When the connectivity check fails, nothing is posted, and observers keep whatever state they
     * last saw.
     */
    fun inspectionActionAPI(assetId : String) {
        if(checkInternetConnectionWithMessage()) {
            inspectionActionLiveData.postValue(Resource.loading())
            if(apiCall != null) {
                // Only the earlier action request is dropped, so the newest action request
                // delivers results while other requests continue.
                actionDisposable?.let { compositeDisposable.remove(it) }
            }
            // The new Single replaces the old one before subscribing, so apiCall is non-null on
            // every later call.
            apiCall = inspectionRepo.getInspectionAction(assetId)
            // There is no observeOn, so callbacks run on the io thread. This is why results go
            // through postValue rather than setValue.
            compositeDisposable.add(
                apiCall!!.subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { inspectionAction ->
                            inspectionActionLiveData.postValue(Resource.success(inspectionAction.result))
                        }, {
                            // The error is handed to handleNetworkError before observers receive
                            // the error Resource.
                            handleNetworkError(it)
                            inspectionActionLiveData.postValue(Resource.error())
                        }).also { actionDisposable = it }
            )
        }
    }

    fun getSellWithGalrizoDataAPI(inspectionId: String) {
        if(checkInternetConnectionWithMessage()) {
            getSellWithGalrizoLiveData.postValue(Resource.loading())
            // Starting this fetch cancels only an earlier fetch of the same data still in flight.
            getSellDisposable?.let { compositeDisposable.remove(it) }
            compositeDisposable.add(
                inspectionRepo.getSellWithGalrizo(inspectionId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { dashboardList ->
                            getSellWithGalrizoLiveData.postValue(Resource.success(dashboardList))
                        }, {
                            handleNetworkError(it)
                            getSellWithGalrizoLiveData.postValue(Resource.error())
                        }).also { getSellDisposable = it }
            )
        }
    }

    /**
     * Unlike the other requests, no loading Resource is posted here, so observers of this LiveData
     * only receive success or error.
     */
    fun updateSellWithGalrizoDataAPI(inspectionId: String, jsonObject: JsonObject) {
        if(checkInternetConnectionWithMessage()) {
            // Only an earlier update still in flight is cancelled here; other requests continue.
            updateSellDisposable?.let { compositeDisposable.remove(it) }
            compositeDisposable.add(
                inspectionRepo.updateSelLWithGalrizo(inspectionId, jsonObject)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { commonResponse ->
                            updateSellWithGalrizoLiveData.postValue(Resource.success(commonResponse))
                        }, {
                            handleNetworkError(it)
                            updateSellWithGalrizoLiveData.postValue(Resource.error())
                        }).also { updateSellDisposable = it }
            )
        }
    }

    /**
     * Follows the same pattern as inspectionActionAPI, using apiCall1 and createDisposable, so
     * only the newest create request reaches createLiveData.
     */
    fun addInspections(jsonObject: JsonObject) {
        if(checkInternetConnectionWithMessage()) {
            createLiveData.postValue(Resource.loading())
            if(apiCall1 != null) {
                createDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall1 = inspectionRepo.addInspections(jsonObject)
            compositeDisposable.add(
                apiCall1!!.subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { inspection ->
                            createLiveData.postValue(Resource.success(inspection))
                        }, {
                            handleNetworkError(it)
                            createLiveData.postValue(Resource.error())
                        }).also { createDisposable = it }
            )
        }
    }

    /**
     * Synchronous repository read that does not go through the connectivity check or any LiveData.
     */
    fun getDefaultData() : Profile {
        return inspectionRepo.getDefaultData()
    }

    fun getPermissionAssignData() : Boolean {
        return inspectionRepo.getPermissionAssignData()
    }
}
