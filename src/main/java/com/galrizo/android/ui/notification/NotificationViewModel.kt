/*
 * Backs the notification screen and related inspection actions. Each public request method checks
 * connectivity, posts a loading Resource, cancels its own previous pending request, then
 * subscribes to a NotificationRepo Single on the io scheduler. Success or failure is posted as a
 * Resource into one MutableLiveData per request kind, which the getters and isAPIFetching flags
 * expose read-only. Each kind keeps its own Disposable, so a repeated call replaces only its own
 * pending request, while every subscription also sits in the compositeDisposable inherited from
 * BaseViewModel.
 */
package com.galrizo.android.ui.notification

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.notificationRedirection.notificationRedirection
import com.galrizo.android.data.remote.response.notifrication.Notification
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.repository.NotificationRepo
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
 * Only notificationRepo is kept here; schedulerProvider, compositeDisposable and
 * checkInternetConnectionWithMessage, used by every request method, come from BaseViewModel.
 */
class NotificationViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val notificationRepo: NotificationRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Each of these holds the last Single built for its kind; apart from being subscribed once, it
     * is read only through isInitialized, which tells whether a request of that kind has been made
     * yet.
     */
    private lateinit var apiCall: Single<Notification>
    /**
     * Shared by setNotificationsRead, setNotificationsItemRead and startInspections, so once any
     * of the three has run, isInitialized is true for all three.
     */
    private lateinit var apiCall1: Single<CommonResponse>
    private lateinit var apiCall2: Single<notificationRedirection>
    private lateinit var apiCall3: Single<BaseResponse>
    private lateinit var apiCall4: Single<Template>

    /**
     * Each holds the subscription of the latest request of one kind so the next call of that kind
     * can remove it; a finished request's disposable stays in compositeDisposable until then.
     */
    private var notificationsDisposable: Disposable? = null
    private var readDisposable: Disposable? = null
    private var itemReadDisposable: Disposable? = null
    private var redirectionDisposable: Disposable? = null
    private var categoryDisposable: Disposable? = null
    private var templateDisposable: Disposable? = null
    private var startDisposable: Disposable? = null

    /**
     * All writes use postValue because the subscribe callbacks run on the io scheduler thread,
     * with no observeOn back to the main thread.
     */
    private val notificationListLiveData = MutableLiveData<Resource<Notification>>()
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<Data>>>()
    private val updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()
    private val notificationReadAllLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val notificationItemReadAllLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val notificationRedirectionLiveData = MutableLiveData<Resource<notificationRedirection>>()
    private val startLiveData = MutableLiveData<Resource<CommonResponse>>()

    /**
     * Each read of these properties builds a new mapped LiveData, so an observer must keep the
     * instance it subscribed to; a loading Resource maps to true, and success or error maps to
     * false.
     */
    val isAPIFetching: LiveData<Boolean> get() = Transformations.map(this.notificationListLiveData) { it.status == Status.LOADING }
    val isAPIFetching1: LiveData<Boolean> get() = Transformations.map(this.notificationReadAllLiveData) { it.status == Status.LOADING }
    val isAPIFetching3: LiveData<Boolean> get() = Transformations.map(this.updateCategoryLiveData) { it.status == Status.LOADING }
    val isAPIFetching4: LiveData<Boolean> get() = Transformations.map(this.assetsLiveData) { it.status == Status.LOADING }
    val isAPIFetching5: LiveData<Boolean> get() = Transformations.map(this.startLiveData) { it.status == Status.LOADING }

    /**
     * The identity maps give callers a LiveData they cannot post to; like the flags above, each
     * call returns a new instance over the same source.
     */
    fun getNotificationData(): LiveData<Resource<Notification>> = Transformations.map(this.notificationListLiveData) { it }
    fun getNotificationReadData(): LiveData<Resource<CommonResponse>> = Transformations.map(this.notificationReadAllLiveData) { it }
    fun getNotificationItemReadData(): LiveData<Resource<CommonResponse>> = Transformations.map(this.notificationItemReadAllLiveData) { it }
    fun getNotificationRedirectionData(): LiveData<Resource<notificationRedirection>> = Transformations.map(this.notificationRedirectionLiveData) { it }
    fun getAssetsData(): LiveData<Resource<ArrayList<Data>>> = Transformations.map(this.assetsLiveData) { it }
    fun getUpdateCategoryData(): LiveData<Resource<BaseResponse>> = Transformations.map(this.updateCategoryLiveData) { it }
    fun getStartInspectionData(): LiveData<Resource<CommonResponse>> = Transformations.map(this.startLiveData) { it }

    /**
     * Nothing is requested at creation; every request starts only when one of the methods below is
     * called.
     */
    override fun onCreate() {}

    /**
     * Forwards to the one-argument handleNetworkError; the JVM name keeps this extension from
     * sharing that method's JVM signature.
     */
    @JvmName("handleThrowable") private fun Throwable.handleNetworkError() = handleNetworkError(this)

    /**
     * If the connectivity check returns false, nothing is posted and no request starts. For
     * example, calling with page 1 and then page 2 before page 1 answers removes the page 1
     * subscription, so only the page 2 result reaches notificationListLiveData.
     */
    fun getNotifications(page: Int, limit: Int) {
        if (checkInternetConnectionWithMessage()) {
            notificationListLiveData.postValue(Resource.loading())
            // The first call of each kind skips the clear because the field is still unset. After
            // that, every call cancels the pending request of this kind.
            if (this::apiCall.isInitialized) {
                // Only the previous request of this kind is disposed. Requests of other kinds
                // keep running.
                notificationsDisposable?.let { compositeDisposable.remove(it) }
            }

            apiCall = notificationRepo.getNotifications(page, limit)

            // also stores the new disposable in notificationsDisposable before add receives it, so
            // the next call can find and remove it.
            compositeDisposable.add(
                apiCall.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        notificationListLiveData.postValue(Resource.success(it))
                    }, {
                        // On failure the error is logged, passed to the base handler, and an error
                        // Resource with no payload replaces the loading state.
                        Log.e("Throwable",it.toString())
                        it.handleNetworkError()
                        notificationListLiveData.postValue(Resource.error())
                    }).also { notificationsDisposable = it }
            )
        }
    }

    /**
     * Marks all notifications read; same cancel-then-subscribe order as getNotifications, tracked
     * by readDisposable.
     */
    fun setNotificationsRead() {
        if (checkInternetConnectionWithMessage()) {
            notificationReadAllLiveData.postValue(Resource.loading())
            if (this::apiCall1.isInitialized) {
                readDisposable?.let { compositeDisposable.remove(it) }
            }

            apiCall1 = notificationRepo.setNotificationsRead()

            compositeDisposable.add(
                apiCall1.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        notificationReadAllLiveData.postValue(Resource.success(it))
                    }, {
                        Log.e("Throwable",it.toString())
                        it.handleNetworkError()
                        notificationReadAllLiveData.postValue(Resource.error())
                    }).also { readDisposable = it }
            )
        }
    }
    fun setNotificationsItemRead(id: String) {
        if (checkInternetConnectionWithMessage()) {
            notificationItemReadAllLiveData.postValue(Resource.loading())
            // apiCall1 is shared by this method, setNotificationsRead and startInspections. A call
            // to this one cancels only its own previous pending request.
            if (this::apiCall1.isInitialized) {
                itemReadDisposable?.let { compositeDisposable.remove(it) }
            }

            // After this line apiCall1 holds the item-read request, replacing whichever of the
            // three shared request kinds set it last.
            apiCall1 = notificationRepo.setNotificationsItemRead(id)

            compositeDisposable.add(
                apiCall1.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        notificationItemReadAllLiveData.postValue(Resource.success(it))
                    }, {
                        Log.e("Throwable",it.toString())
                        it.handleNetworkError()
                        notificationItemReadAllLiveData.postValue(Resource.error())
                    }).also { itemReadDisposable = it }
            )
        }
    }

    /**
     * Fetches where a notification should lead; there is no isAPIFetching flag for this kind, so
     * callers read LOADING from getNotificationRedirectionData.
     */
    fun getNotificationsRedirection(id: String) {
        if (checkInternetConnectionWithMessage()) {
            notificationRedirectionLiveData.postValue(Resource.loading())
            if (this::apiCall2.isInitialized) {
                redirectionDisposable?.let { compositeDisposable.remove(it) }
            }

            apiCall2 = notificationRepo.getNotificationsRedirection(id)

            compositeDisposable.add(
                apiCall2.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        notificationRedirectionLiveData.postValue(Resource.success(it))
                    }, {
                        Log.e("Throwable",it.toString())
                        it.handleNetworkError()
                        notificationRedirectionLiveData.postValue(Resource.error())
                    }).also { redirectionDisposable = it }
            )
        }
    }

    /**
     * assetId, hashMap and inspectionID go to the repository unchanged; the result is exposed
     * through getUpdateCategoryData and isAPIFetching3.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String) {
        if (checkInternetConnectionWithMessage()) {
            updateCategoryLiveData.postValue(Resource.loading())
            if (this::apiCall3.isInitialized) {
                categoryDisposable?.let { compositeDisposable.remove(it) }
            }

            apiCall3 = notificationRepo.updateAssetCategory(assetId, hashMap, inspectionID)

            compositeDisposable.add(
                apiCall3.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        updateCategoryLiveData.postValue(Resource.success(it))
                    }, {
                        // This error path and the one in startInspections have no Log.e call, so a
                        // failure reaches only handleNetworkError and the error Resource.
                        it.handleNetworkError()
                        updateCategoryLiveData.postValue(Resource.error())
                    }).also { categoryDisposable = it }
            )
        }
    }

    /**
     * The nullable filters are passed through as given; any null handling is left to the
     * repository.
     */
    fun getTemplate(page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?) {
        if (checkInternetConnectionWithMessage()) {
            assetsLiveData.postValue(Resource.loading())
            if (this::apiCall4.isInitialized) {
                templateDisposable?.let { compositeDisposable.remove(it) }
            }

            apiCall4 = notificationRepo.getTemplate(page, limit, search, scope, groupId, assetID, inspectionId)

            compositeDisposable.add(
                apiCall4.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // Only the nested result.data list is posted, so observers of
                        // getAssetsData never see the rest of the Template response.
                        assetsLiveData.postValue(Resource.success(it.result.data))
                    }, {
                        Log.e("Throwable",it.toString())
                        it.handleNetworkError()
                        assetsLiveData.postValue(Resource.error())
                    }).also { templateDisposable = it }
            )
        }
    }

    /**
     * Results go to startLiveData, exposed by getStartInspectionData and isAPIFetching5, and not
     * to either read LiveData, even though the Single is stored in the shared apiCall1.
     */
    fun startInspections(jsonObject: JsonObject, inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            startLiveData.postValue(Resource.loading())
            // This checks the same apiCall1 field as the two read methods, but a start request
            // cancels only a previous pending start request.
            if (this::apiCall1.isInitialized) {
                startDisposable?.let { compositeDisposable.remove(it) }
            }
            // jsonObject is forwarded as is with inspectionId; from here on apiCall1 refers to
            // this start request.
            apiCall1 = notificationRepo.startInspection(jsonObject,inspectionId)

            compositeDisposable.add(
                apiCall1.subscribeOn(schedulerProvider.io())
                    .subscribe({
                        startLiveData.postValue(Resource.success(it))
                    }, {
                        it.handleNetworkError()
                        startLiveData.postValue(Resource.error())
                    }).also { startDisposable = it }
            )
        }
    }
}
