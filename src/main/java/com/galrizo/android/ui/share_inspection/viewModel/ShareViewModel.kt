/*
 * Runs the network requests behind inspection sharing, external OTP verification, template lookup,
 * starting an inspection and asset category updates, and exposes each result as LiveData. Each
 * request method checks connectivity, posts a loading Resource, removes the previous subscription
 * of its own kind, then subscribes to a repository Single on the IO scheduler and posts success or
 * error into its own MutableLiveData. The UI reads those values only through the getter methods,
 * which wrap the private MutableLiveData in Transformations.map to pass on the whole Resource,
 * just its data, or a loading flag. Subscriptions live in the CompositeDisposable handed to
 * BaseViewModel.
 */
package com.galrizo.android.ui.share_inspection.viewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpRequest
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpSendRequest
import com.galrizo.android.data.remote.requests.share.ShareInspection
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.assign_employees.AssignEmployees
import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.share.ShareData
import com.galrizo.android.data.remote.response.shared.SharedData
import com.galrizo.android.data.remote.response.template.Template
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

/**
 * The first three arguments go straight to BaseViewModel, whose compositeDisposable,
 * schedulerProvider and connectivity check every request method here uses; inspectionRepo supplies
 * every Single as well as the stored token and profile.
 */
class ShareViewModel(    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val inspectionRepo: InspectionRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {


    /**
     * Each field keeps the Single of the last request of its kind. Once it is initialized, the
     * next call of that kind disposes the previous subscription of its own method first.
     */
    private lateinit var apiCall: Single<ShareData>
    /**
     * apiCall1 is assigned by setInspectionShareDetails, externalSendOtp and startInspections, so
     * once any one of them has run, the isInitialized guard passes in all three; the removal
     * inside the guard still targets only the calling method's own disposable.
     */
    private lateinit var apiCall1: Single<CommonResponse>
    private lateinit var apiCall2: Single<AssignEmployees>
    private lateinit var apiCall3: Single<SharedData>
    private lateinit var apiCall4: Single<Template>
    private lateinit var apiCall5: Single<BaseResponse>
    /**
     * One Disposable per request method, saved by .also right after subscribe so the next call of
     * the same method can take it out of compositeDisposable. Each starts null, and the ?.let in
     * the guards makes removal a no-op until that method has subscribed once.
     */
    private var shareDetailsDisposable: Disposable? = null
    private var sharedDetailsDisposable: Disposable? = null
    private var shareDisposable: Disposable? = null
    private var assignDisposable: Disposable? = null
    private var verifyOtpDisposable: Disposable? = null
    private var sendOtpDisposable: Disposable? = null
    private var templateDisposable: Disposable? = null
    private var startDisposable: Disposable? = null
    private var categoryDisposable: Disposable? = null



    /**
     * Only the request methods below write these holders; outside code sees them solely through
     * the mapped getters, so the UI cannot post values into them.
     */
    private val assignEmployeesLiveData = MutableLiveData<Resource<List<Data>>>()
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<com.galrizo.android.data.remote.response.template.Data>>>()
    private val startLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()
    private val inspectionShareLiveData = MutableLiveData<Resource<ShareData>>()
    private val inspectionSharedLiveData = MutableLiveData<Resource<SharedData>>()
    private val shareLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val externalEmailLiveData = MutableLiveData<Resource<SharedData>>()
    private val externalSendOtpEmailLiveData = MutableLiveData<Resource<CommonResponse>>()

    /**
     * The empty override means nothing is fetched when the view model is created; the screen has
     * to call the request methods itself.
     */
    override fun onCreate() {
    }

    /**
     * Each call builds a fresh mapped LiveData that emits true while the last posted Resource has
     * Status.LOADING and false otherwise; for example a loading post followed by a success post
     * yields true, then false. The mapping only runs while the result is observed.
     */
    fun  isAPIFetching(): LiveData<Boolean> {
        return Transformations.map(inspectionShareLiveData) { it.status==Status.LOADING  }
    }

    /**
     * Same loading flag, driven by setInspectionShareDetails.
     */
    fun  isAPIFetching1(): LiveData<Boolean> {
        return Transformations.map(shareLiveData) { it.status==Status.LOADING  }
    }

    /**
     * Same loading flag, driven by getInspectionSharedDetails.
     */
    fun  isAPIFetching3(): LiveData<Boolean> {
        return Transformations.map(inspectionSharedLiveData) { it.status==Status.LOADING  }
    }

    /**
     * Same loading flag, driven by getTemplate.
     */
    fun  isAPIFetching4(): LiveData<Boolean> {
        return Transformations.map(assetsLiveData) { it.status==Status.LOADING  }
    }

    /**
     * Same loading flag, driven by startInspections.
     */
    fun  isAPIFetching5(): LiveData<Boolean> {
        return Transformations.map(startLiveData) { it.status==Status.LOADING  }
    }

    /**
     * Same loading flag, driven by updateAssetCategory.
     */
    fun  isAPIFetching6(): LiveData<Boolean> {
        return Transformations.map(updateCategoryLiveData) { it.status==Status.LOADING  }
    }
    /**
     * Identity map: observers get the whole Resource, so they can tell loading, success and error
     * apart, unlike the data-only getters further down.
     */
    fun getAssetsData(): LiveData<Resource<ArrayList<com.galrizo.android.data.remote.response.template.Data>>> {
        return Transformations.map(assetsLiveData) { it }
    }

    fun getUpdateCategoryData(): LiveData<Resource<BaseResponse>> {
        return Transformations.map(updateCategoryLiveData) { it }
    }

    fun getStartInspectionData(): LiveData<Resource<CommonResponse>> {
        return Transformations.map(startLiveData) { it }
    }

    /**
     * Maps to data only, so the status is lost; loading and error posts still emit, carrying
     * whatever data those Resources hold.
     */
    fun getInspectionShare(): LiveData<ShareData> {
        return Transformations.map(inspectionShareLiveData) { it.data }
    }

    fun getInspectionShared(): LiveData<SharedData> {
        return Transformations.map(inspectionSharedLiveData) { it.data }
    }

    /**
     * Fed by externalVerifyOtp.
     */
    fun getExternalEmail(): LiveData<SharedData> {
        return Transformations.map(externalEmailLiveData) { it.data }
    }

    /**
     * This starts no request; it only exposes the data posted by externalSendOtp.
     */
    fun sendOtpEmail(): LiveData<CommonResponse> {
        return Transformations.map(externalSendOtpEmailLiveData) { it.data }
    }

    /**
     * The list inside is result.data of the AssignEmployees response, as extracted in
     * getAssignEmployees.
     */
    fun getAssignData(): LiveData<Resource<List<Data>>> {
        return Transformations.map(assignEmployeesLiveData) { it }
    }

    /**
     * This sends nothing; it only exposes the data posted by setInspectionShareDetails.
     */
    fun setInspectionShare(): LiveData<CommonResponse> {
        return Transformations.map(shareLiveData) { it.data }
    }

    /**
     * When checkInternetConnectionWithMessage returns false, nothing is posted and no request
     * starts, so the LiveData keeps its previous value. The sequence here, loading, then removal
     * of the old subscription, then subscribe and post success or error, repeats in every request
     * method below.
     */
    fun getInspectionShareDetails(inspectionId:String){
        if (checkInternetConnectionWithMessage()) {
            inspectionShareLiveData.postValue(Resource.loading())
            // Only the previous request of this kind is disposed; other requests still running in
            // this view model go on. The guard skips it on the first call of this kind.
            if (::apiCall.isInitialized) {
                shareDetailsDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall = inspectionRepo.getInspectionShareDetails(inspectionId)
            compositeDisposable.add(
                apiCall
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // No observeOn is applied, so these callbacks may run off the main thread;
                        // postValue is used because it hands the value over to the main thread,
                        // which setValue would require.
                        inspectionShareLiveData.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }, {
                        // handleNetworkError in BaseViewModel sees the throwable first; the error
                        // post afterwards is what turns isAPIFetching back to false.
                        handleNetworkError(it)
                        inspectionShareLiveData.postValue(Resource.error())
                    }).also { shareDetailsDisposable = it }
            )
        }
    }

    fun getInspectionSharedDetails(inspectionId:String){
        if (checkInternetConnectionWithMessage()) {
            inspectionSharedLiveData.postValue(Resource.loading())
            if (::apiCall3.isInitialized) {
                sharedDetailsDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall3 = inspectionRepo.getInspectionSharedDetails(inspectionId)
            compositeDisposable.add(
                apiCall3
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        inspectionSharedLiveData.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }, {
                        handleNetworkError(it)
                        inspectionSharedLiveData.postValue(Resource.error())
                    }).also { sharedDetailsDisposable = it }
            )
        }
    }

    /**
     * Shares apiCall1 with externalSendOtp and startInspections, but removes only its own
     * shareDisposable.
     */
    fun setInspectionShareDetails(inspectionId:String,request:ShareInspection){
        if (checkInternetConnectionWithMessage()) {
            shareLiveData.postValue(Resource.loading())
            if (::apiCall1.isInitialized) {
                shareDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall1 = inspectionRepo.setInspectionShareDetails(inspectionId, request)

            compositeDisposable.add(
                apiCall1
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        shareLiveData.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }, {
                        handleNetworkError(it)
                        shareLiveData.postValue(Resource.error())
                    }).also { shareDisposable = it }
            )
        }
    }

    /**
     * page, limit and search go to the repository unchanged; search may be null.
     */
    fun getAssignEmployees(
        page:Int,
        limit:Int,
        search:String?
    ){
        if (checkInternetConnectionWithMessage()) {
            assignEmployeesLiveData.postValue(Resource.loading())
            if (::apiCall.isInitialized) {
                assignDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall2 = inspectionRepo.getAssignEmployees(page,limit,search)

            compositeDisposable.add(
                apiCall2
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // Only result.data of the response is kept; any other fields of result are
                        // dropped here.
                        assignEmployeesLiveData.postValue(
                            Resource.success(
                                it.result.data
                            )
                        )
                    }, {
                        handleNetworkError(it)
                        assignEmployeesLiveData.postValue(Resource.error())
                    }).also { assignDisposable = it }
            )
        }
    }

    /**
     * Results land in externalEmailLiveData, which getExternalEmail exposes.
     */
    fun externalVerifyOtp(request: ExternalOtpRequest){
        if (checkInternetConnectionWithMessage()) {
            externalEmailLiveData.postValue(Resource.loading())
            if (::apiCall3.isInitialized) {
                verifyOtpDisposable?.let { compositeDisposable.remove(it) }
            }
            // This reuses apiCall3, the same slot as getInspectionSharedDetails, because both
            // return SharedData. Either call counts as "initialized" for the other's check.
            apiCall3 = inspectionRepo.externalVerifyOtp(request)

            compositeDisposable.add(
                apiCall3
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        externalEmailLiveData.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }, {
                        handleNetworkError(it)
                        externalEmailLiveData.postValue(Resource.error())
                    }).also { verifyOtpDisposable = it }
            )
        }
    }

    fun externalSendOtp(request: ExternalOtpSendRequest){
        if (checkInternetConnectionWithMessage()) {
            externalEmailLiveData.postValue(Resource.loading())
            if (::apiCall1.isInitialized) {
                sendOtpDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall1 = inspectionRepo.externalSendOtp(request)

            compositeDisposable.add(
                apiCall1
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // Success and error go to externalSendOtpEmailLiveData, which sendOtpEmail
                        // exposes.
                        externalSendOtpEmailLiveData.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }, {
                        handleNetworkError(it)
                        externalSendOtpEmailLiveData.postValue(Resource.error())
                    }).also { sendOtpDisposable = it }
            )
        }
    }

    /**
     * All seven arguments are forwarded unchanged to inspectionRepo.getTemplate; the nullable ones
     * may be passed as null.
     */
    fun getTemplate(
        page:Int,
        limit:Int,
        search:String?,
        scope:String?,
        groupId:String?,
        assetID: String?,
        inspectionId:String?
    ){
        if (checkInternetConnectionWithMessage()) {
            assetsLiveData.postValue(Resource.loading())
            if (::apiCall4.isInitialized) {
                templateDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall4 = inspectionRepo.getTemplate(page,limit,search,scope,groupId,assetID,inspectionId)

            compositeDisposable.add(
                apiCall4
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // Only result.data, an ArrayList of template Data, reaches the observers.
                        assetsLiveData.postValue(
                            Resource.success(
                                it.result.data
                            )
                        )
                    }, {
                        // Logs the throwable under the tag Throwable before the common handling;
                        // no other request method here logs.
                        Log.e("Throwable",it.toString())
                        handleNetworkError(it)
                        assetsLiveData.postValue(Resource.error())
                    }).also { templateDisposable = it }
            )
        }
    }


   /**
    * The JsonObject is passed to the repository as given, together with the inspection id; nothing
    * here builds or checks it.
    */
   fun startInspections(jsonObject: JsonObject, inspectionId:String){
       if (checkInternetConnectionWithMessage()) {
           startLiveData.postValue(Resource.loading())
           if (::apiCall1.isInitialized) {
               startDisposable?.let { compositeDisposable.remove(it) }
           }
           apiCall1 = inspectionRepo.startInspection(jsonObject,inspectionId)

           compositeDisposable.add(
               apiCall1
                   .subscribeOn(schedulerProvider.io())
                   .subscribe({
                       startLiveData.postValue(
                           Resource.success(
                               it
                           )
                       )
                   }, {
                       handleNetworkError(it)
                       startLiveData.postValue(Resource.error())
                   }).also { startDisposable = it }
           )
       }
   }

    /**
     * The map and both ids are forwarded unchanged to inspectionRepo.updateAssetCategory.
     */
    fun updateAssetCategory(assetId:String,hashMap:HashMap<String,String>,
                            inspectionID:String){
        if (checkInternetConnectionWithMessage()) {
            updateCategoryLiveData.postValue(Resource.loading())
            if (::apiCall5.isInitialized) {
                categoryDisposable?.let { compositeDisposable.remove(it) }
            }
            apiCall5 = inspectionRepo.updateAssetCategory(assetId,hashMap,inspectionID)

            compositeDisposable.add(
                apiCall5
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        updateCategoryLiveData.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }, {
                        handleNetworkError(it)
                        updateCategoryLiveData.postValue(Resource.error())
                    }).also { categoryDisposable = it }
            )
        }
    }

    /**
     * Synchronous pass-through to the repository, not tracked by any LiveData or disposable.
     */
    fun getAuthToken() : String{
        return inspectionRepo.getAuthToken()
    }

    /**
     * Stores through the repository's setShareAuthToken, while getAuthToken reads through the
     * repository's getAuthToken.
     */
    fun setAuthToken(token:String){
        inspectionRepo.setShareAuthToken(token)
    }

    /**
     * May return null, so callers must handle a missing profile.
     */
    fun getDefaultData() : Profile? {
        return inspectionRepo.getDefaultData()
    }

}
