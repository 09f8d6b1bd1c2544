/*
 * Holds the state for an inspection flow. Network calls for details, basic-detail updates,
 * creation and completion go through the repository on the IO scheduler and post loading, then
 * success or error, into LiveData holders. Local-storage reads and writes run in coroutines on
 * Dispatchers.IO. Observers read the holders through the getters and the isAPIFetching mappings,
 * while per-step holders, a shared loader flag and a navigation holder pass data between screens
 * that share this view model.
 */
package com.galrizo.android.ui.inspect.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.navigation.NavDirections
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionBasicRequest
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.CommonResponseTemplate
import com.galrizo.android.data.remote.response.create_inspection.createInspection
import com.galrizo.android.data.remote.response.inspection_details.InspectionDetails
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.repository.InspectRepo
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * The three base arguments go to BaseViewModel, whose schedulerProvider, compositeDisposable,
 * checkInternetConnectionWithMessage and handleNetworkError are used by every network method
 * below.
 */
class InspectViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val inspectRepo: InspectRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<Data>>>()
    /**
     * Receives loading, success and error from inspectionBasicDetailsUpdate; isAPIFetching4 turns
     * it into a loading flag.
     */
    private val createDefaultLiveData = SingleLiveEvent<Resource<CommonResponseTemplate>>()
    fun getCreateDefaultData(): SingleLiveEvent<Resource<CommonResponseTemplate>> {
        return createDefaultLiveData
    }

    private val createCommentDefaultLiveData =
        MutableLiveData<Resource<CommonResponseTemplate>>()
    /**
     * Receives the states of addInspections and is read through isAPIFetching1.
     */
    private val createLiveData = MutableLiveData<Resource<createInspection>>()

    /**
     * Receives the states of inspectionsDetails and is read through isAPIFetching2.
     */
    private val inspectionDetailsData = SingleLiveEvent<Resource<InspectionDetails>>()
    fun getInspectionData(): SingleLiveEvent<Resource<InspectionDetails>> {
        return inspectionDetailsData
    }


    /**
     * Filled by getInspectionsOffline from a background coroutine with the stored Result, so it is
     * written with postValue rather than setValue.
     */
    private val inspectionDetailsDataOffline = SingleLiveEvent<Result>()
    fun getInspectionDataOffline(): SingleLiveEvent<Result> {
        return inspectionDetailsDataOffline
    }

    var stepLiveData = MutableLiveData<Int>()

    /**
     * None of the step holders is written in this class; each carries an inspection Result set by
     * whoever shares this view model, and each is reachable both as a public var and through its
     * getter.
     */
    var step0LiveData = SingleLiveEvent<Result>()
    fun getStep0Data(): SingleLiveEvent<Result> {
        return step0LiveData
    }

    var step1LiveData = MutableLiveData<Result>()

    var step2LiveData = SingleLiveEvent<Result>()

    fun getStep2Data(): SingleLiveEvent<Result> {
        return step2LiveData
    }

    var step3LiveData = SingleLiveEvent<Result>()


    fun getStep3Data(): SingleLiveEvent<Result> {
        return step3LiveData
    }

    var step4LiveData = SingleLiveEvent<Result>()
    fun getStep4Data(): SingleLiveEvent<Result> {
        return step4LiveData
    }

    var step4InsLiveData = SingleLiveEvent<Result>()
    fun getStep4InsData(): SingleLiveEvent<Result> {
        return step4InsLiveData
    }

    var step4PhoLiveData = SingleLiveEvent<Result>()
    fun getStep4PhoData(): SingleLiveEvent<Result> {
        return step4PhoLiveData
    }

    var step4VideoLiveData = SingleLiveEvent<Result>()
    fun getStep4VideoData(): SingleLiveEvent<Result> {
        return step4VideoLiveData
    }

    var step5LiveData = SingleLiveEvent<Result>()
    fun getStep5Data(): SingleLiveEvent<Result> {
        return step5LiveData
    }

    /**
     * Both getLoaderLiveData and getLoaderInsData return this same instance, so a value set
     * through either is seen by observers of both.
     */
    private val loaderLiveData = SingleLiveEvent<Boolean>()
    fun getLoaderLiveData(): SingleLiveEvent<Boolean> {
        return loaderLiveData
    }


    fun getLoaderInsData(): SingleLiveEvent<Boolean> {
        return loaderLiveData
    }

    private val updateTemplateLiveData = MutableLiveData<Resource<CommonResponseTemplate>>()
    /**
     * Receives the states of inspectionComplete.
     */
    private val completeInspectionLiveData = MutableLiveData<Resource<CommonResponse>>()

    /**
     * Only setDirection writes this backing field; outside code sees the read-only LiveData below.
     */
    private val _navDirectionLiveData = MutableLiveData<NavDirections>()
    val navDirectionLiveData: LiveData<NavDirections>
        get() = _navDirectionLiveData

    override fun onCreate() {
    }

    /**
     * Each call builds a new mapped LiveData, so an observer should keep the returned object; a
     * LOADING resource maps to true, SUCCESS or ERROR to false.
     */
    fun isAPIFetching(): LiveData<Boolean> {
        return Transformations.map(assetsLiveData) {
            it.status == Status.LOADING
        }
    }
    fun isAPIFetching1(): LiveData<Boolean> {
        return Transformations.map(createLiveData) {
            it.status == Status.LOADING
        }
    }

    fun isAPIFetching2(): LiveData<Boolean> {
        return Transformations.map(inspectionDetailsData) {
            it.status == Status.LOADING
        }
    }

    fun isAPIFetching3(): LiveData<Boolean> {
        return Transformations.map(createCommentDefaultLiveData) {
            it.status == Status.LOADING
        }
    }

    fun isAPIFetching4(): LiveData<Boolean> {
        return Transformations.map(createDefaultLiveData) {
            it.status == Status.LOADING
        }
    }


    /**
     * An identity map that exposes the mutable holder as read-only LiveData; like the loading
     * flags, each call returns a new object.
     */
    fun getAssetsData(): LiveData<Resource<ArrayList<Data>>> {
        return Transformations.map(assetsLiveData) {
            it
        }
    }

    private var apiCall: Single<Template>? = null

    private var apiCall1: Single<createInspection>? = null
    private var apiCall2: Single<InspectionDetails>? = null
    private var apiCall3: Single<CommonResponse>? = null
    /**
     * Each disposable is captured with also right after subscribe, so the next call of the same
     * kind can pass it to compositeDisposable.remove, which in RxJava 2 also disposes it.
     */
    private var apiDisposable1: Disposable? = null
    private var apiDisposable2: Disposable? = null
    private var apiDisposable3: Disposable? = null
    /**
     * Without a connection nothing is posted and no request starts. The chain uses subscribeOn but
     * no observeOn, so the callbacks run on an IO thread, which is why results are posted instead
     * of set.
     */
    fun inspectionsDetails(inspectionId: String, inspectionShared: Boolean) {
        if (checkInternetConnectionWithMessage()) {
            inspectionDetailsData.postValue(Resource.loading())
            // Only a second or later call removes the previous details request; the first call
            // adds to whatever the disposable already holds.
            if (apiCall2 != null) {
                // Removes only the previous details call from the shared disposable.
                apiDisposable2?.let { compositeDisposable.remove(it) }
            }
            // The new Single is stored before subscribing so the null check of the next call sees
            // it.
            apiCall2 = inspectRepo.inspectionsDetails(inspectionId, inspectionShared)
            compositeDisposable.add(
                apiCall2!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            inspectionDetailsData.postValue(Resource.success(it)) },
                        {
                            // The base class handles the error first; observers then get an error
                            // Resource with no payload.
                            handleNetworkError(it)
                            inspectionDetailsData.postValue(Resource.error())
                        }
                    ).also { apiDisposable2 = it }
            )
        }
    }

    /**
     * All results land in the same holder, so the request that finishes last wins: if update A is
     * sent before B but answers after it, observers end on A's result.
     */
    fun inspectionBasicDetailsUpdate(request: InspectionBasicRequest, inspectionId: String, inspectionShared: Boolean) {
        if (checkInternetConnectionWithMessage()) {
            createDefaultLiveData.postValue(Resource.loading())
            // Unlike the other network calls, this one keeps no handle and cancels nothing, so
            // repeated updates run side by side.
            compositeDisposable.add(
                inspectRepo.inspectionBasicDetailsUpdate(request, inspectionId, inspectionShared)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { createDefaultLiveData.postValue(Resource.success(it)) },
                        {
                            handleNetworkError(it)
                            createDefaultLiveData.postValue(Resource.error())
                        }
                    )
            )

        }
    }
    /**
     * The JsonObject is handed to the repository as it stands; the result arrives in
     * createLiveData.
     */
    fun addInspections(jsonObject: JsonObject) {
        if (checkInternetConnectionWithMessage()) {
            createLiveData.postValue(Resource.loading())
            // Same rule as the details call: once addInspections has run once, any later call
            // cancels its own previous request before adding a new one.
            if (apiCall1 != null) {
                apiDisposable1?.let { compositeDisposable.remove(it) }
            }
            // Replaces the stored Single; the old one stays cancelled only because its disposable
            // was removed just above.
            apiCall1 = inspectRepo.addInspections(jsonObject)
            compositeDisposable.add(
                apiCall1!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            createLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            createLiveData.postValue(Resource.error())
                        }
                    ).also { apiDisposable1 = it }
            )
        }
    }



    /**
     * A direct pass-through that runs on the caller's thread and returns the repository's Profile.
     */
    fun getDefaultData(): Profile {
        return inspectRepo.getDefaultData()
    }






    /**
     * Posts into completeInspectionLiveData and follows the same connectivity check, cancel and
     * subscribe order as the other network calls.
     */
    fun inspectionComplete(inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            completeInspectionLiveData.postValue(Resource.loading())
            // Once apiCall3 is set, every later completion call cancels the previous completion
            // request only.
            if (apiCall3 != null) {
                apiDisposable3?.let { compositeDisposable.remove(it) }
            }
            apiCall3 = inspectRepo.inspectionComplete(inspectionId)
            compositeDisposable.add(
                apiCall3!!
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            completeInspectionLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            completeInspectionLiveData.postValue(Resource.error())
                        }
                    ).also { apiDisposable3 = it }
            )
        }
    }


    /**
     * Uses setValue, which LiveData only allows on the main thread; any other thread gets an
     * IllegalStateException.
     */
    fun setDirection(navDirections: NavDirections) {
        _navDirectionLiveData.value = navDirections
    }

    /**
     * Returns the repository's token property as it is at the time of the call.
     */
    fun getAuthToken(): String {
        return inspectRepo.authToken
    }


    /**
     * Works without the connectivity check. The scope is made per call and is not cancelled with
     * this view model, so the read runs to its end even after the screen goes away.
     */
    fun getInspectionsOffline(inspectionId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val inspectionDet = inspectRepo.getInspectionParticularData(inspectionId)
            inspectionDetailsDataOffline.postValue(inspectionDet)
        }
    }
    /**
     * Each of these writes returns at once and runs in its own launch, so an update started right
     * after an insert is not ordered after it.
     */
    fun updateInspectionData(inspection_id: String, data:Result) {
        CoroutineScope(Dispatchers.IO).launch {
            inspectRepo.updateInspectionData(inspection_id, data)
        }
    }
    fun insertInspectionDetails(inspection_id: String, data:Result) {
        CoroutineScope(Dispatchers.IO).launch {
            inspectRepo.insertInspectionDetails(inspection_id, data)
        }
    }
    /**
     * The status string is passed to the repository unchanged, with no check of its value.
     */
    fun updateComplete(inspection_id: String, status:String) {
        CoroutineScope(Dispatchers.IO).launch {
            inspectRepo.updateComplete(inspection_id, status)
        }
    }

    /**
     * Read synchronously on the calling thread, unlike the coroutine-based storage calls above.
     */
    fun getOfflineEnable(): Boolean {
      return  inspectRepo.getOfflineEnable()
    }

    /**
     * Stores the JSON string through the repository on the calling thread; getStoredInspectionData
     * reads it back.
     */
    fun setInspectionData(json: String)
    {
        inspectRepo.setInspectionData(json)
    }

    fun getStoredInspectionData(): String
    {

        return inspectRepo.getInspectionData()
    }
}
