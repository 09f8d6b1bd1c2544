/*
 * Backs the template picker. getTemplate fetches the list, createInspections creates an inspection
 * and startInspections starts it, each posting into its own private MutableLiveData that the
 * screen reads through a mapped LiveData. Each request first checks connectivity, subscribes on
 * the IO scheduler and posts from that thread. Unlike the other two, createInspections posts no
 * loading or error state, so its only emission is a success.
 */
package com.galrizo.android.ui.inspection.template.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.create_inspection.createNewInspection
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

/**
 * Lists the templates an inspection may use and starts the inspection with the chosen one.
 */
class TemplateViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val templateRepo: TemplateRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Sources written only by the request methods below.
     */
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<Data>>>()
    private val startLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val createLiveData = MutableLiveData<Resource<createNewInspection>>()

    /**
     * The list is mutable, so the screen may add a placeholder row to an empty result.
     */
    val assetsData: LiveData<Resource<ArrayList<Data>>> = Transformations.map(assetsLiveData) { it }
    /**
     * Identity maps give observers read-only views of the sources.
     */
    val startInspectionData: LiveData<Resource<CommonResponse>> = Transformations.map(startLiveData) { it }
    val createData: LiveData<Resource<createNewInspection>> = Transformations.map(createLiveData) { it }

    /**
     * True only while the template request, or the start request for isAPIFetching2, is loading.
     */
    val isAPIFetching: LiveData<Boolean> = Transformations.map(assetsLiveData) { it.status == Status.LOADING }
    val isAPIFetching2: LiveData<Boolean> = Transformations.map(startLiveData) { it.status == Status.LOADING }

    /**
     * No work on creation; the screen calls getTemplate itself.
     */
    override fun onCreate() {
    }

    fun getTemplate(
        page: Int,
        limit: Int,
        search: String?,
        scope: String?,
        groupId: String?,
        assetID: String?,
        inspectionId: String?
    ) {
        // With no connection the method returns without posting, leaving the last state in place.
        if (checkInternetConnectionWithMessage()) {
            // Loading is posted first so isAPIFetching turns true. If the success is posted before
            // the main thread runs, the two can merge and only the success is seen.
            assetsLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                templateRepo.getTemplate(page, limit, search, scope, groupId, assetID, inspectionId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { assetsLiveData.postValue(Resource.success(it.result.data)) },
                        {
                            // The base class handles the failure before the list leaves loading.
                            handleNetworkError(it)
                            assetsLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    fun startInspections(jsonObject: JsonObject, inspectionId: String) {
        if (checkInternetConnectionWithMessage()) {
            // This post is what turns isAPIFetching2 true.
            startLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                templateRepo.startInspection(jsonObject, inspectionId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { startLiveData.postValue(Resource.success(it)) },
                        {
                            // The error moves startLiveData out of loading, so isAPIFetching2
                            // falls back to false.
                            handleNetworkError(it)
                            startLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /** Creates the inspection when the screen was opened before one existed. */
    fun createInspections(jsonObject: JsonObject) {
        // No loading is posted, so no flag tracks this request. On failure createLiveData keeps
        // its previous value.
        if (checkInternetConnectionWithMessage()) {
            compositeDisposable.add(
                templateRepo.createInspection(jsonObject).subscribeOn(schedulerProvider.io()).subscribe(
                    { createLiveData.postValue(Resource.success(it)) },
                    { handleNetworkError(it) }
                )
            )
        }
    }

    /**
     * Read from the repository on each call and not cached here.
     */
    fun getAuthToken(): String = templateRepo.getAuthToken()
}
