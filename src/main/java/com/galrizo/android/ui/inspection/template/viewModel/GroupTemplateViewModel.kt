/*
 * Drives the group-template screen through five requests to TemplateRepo. Each request has a
 * private MutableLiveData, a read-only mapped view and a loading flag. All five go through one
 * helper that checks connectivity, posts loading, subscribes on the IO scheduler and posts success
 * or error. The calls do not depend on one another, so the screen chains them by observing one
 * result before it fires the next.
 */
package com.galrizo.android.ui.inspection.template.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.create_inspection.createNewInspection
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import com.galrizo.android.data.remote.response.templateGroup.Data as GroupData

/**
 * Lists the template groups of a scope, creates the inspection for the chosen group, sets the
 * asset's category when it has none, then finds the template and starts the inspection.
 */
class GroupTemplateViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val templateRepo: TemplateRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Private sources written only by request. Observers see them through the mapped LiveData
     * below.
     */
    private val templateGroupLiveData = MutableLiveData<Resource<List<GroupData>>>()
    private val createLiveData = MutableLiveData<Resource<createNewInspection>>()
    private val updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()
    private val assetsLiveData = MutableLiveData<Resource<ArrayList<Data>>>()
    private val startLiveData = MutableLiveData<Resource<CommonResponse>>()

    /**
     * Identity maps that expose each source as read-only LiveData.
     */
    val templateGroupData: LiveData<Resource<List<GroupData>>> = Transformations.map(templateGroupLiveData) { it }
    val createData: LiveData<Resource<createNewInspection>> = Transformations.map(createLiveData) { it }
    val updateCategoryData: LiveData<Resource<BaseResponse>> = Transformations.map(updateCategoryLiveData) { it }
    val assetsData: LiveData<Resource<ArrayList<Data>>> = Transformations.map(assetsLiveData) { it }
    val startInspectionData: LiveData<Resource<CommonResponse>> = Transformations.map(startLiveData) { it }

    /**
     * Each flag is true only while its request is loading: groups, create (2), category (3),
     * template (5), start (6).
     */
    val isAPIFetching: LiveData<Boolean> = Transformations.map(templateGroupLiveData) { it.status == Status.LOADING }
    val isAPIFetching2: LiveData<Boolean> = Transformations.map(createLiveData) { it.status == Status.LOADING }
    val isAPIFetching3: LiveData<Boolean> = Transformations.map(updateCategoryLiveData) { it.status == Status.LOADING }
    val isAPIFetching5: LiveData<Boolean> = Transformations.map(assetsLiveData) { it.status == Status.LOADING }
    val isAPIFetching6: LiveData<Boolean> = Transformations.map(startLiveData) { it.status == Status.LOADING }

    /**
     * The signed-in user's cached profile, read again on each access.
     */
    val defaultData: Profile
        get() = templateRepo.getDefaultData()

    /**
     * Nothing is loaded on creation; the screen starts each request itself.
     */
    override fun onCreate() {
    }

    /**
     * Subscribes on the IO scheduler and posts loading, then the result or an error, to target.
     */
    private fun <T, R> request(target: MutableLiveData<Resource<R>>, call: Single<T>, result: (T) -> R) {
        // Without a connection nothing is posted, so the target keeps its last value and its
        // loading flag does not change.
        if (checkInternetConnectionWithMessage()) {
            // postValue is used because the callbacks run off the main thread. Posted values can
            // merge, so a fast success may replace loading before an observer sees it.
            target.postValue(Resource.loading())
            // No observeOn is applied, so result runs on the thread that emitted.
            compositeDisposable.add(
                call.subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { target.postValue(Resource.success(result(it))) },
                        {
                            // The base class handles the failure first, then the target leaves
                            // loading.
                            handleNetworkError(it)
                            target.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Unwraps result.data, so observers get only the group list.
     */
    fun getGroupTemplate(page: Int, limit: Int, search: String?, scope: String, assetId: String) =
        request(templateGroupLiveData, templateRepo.getGroupTemplate(page, limit, search, scope, assetId)) { it.result.data }

    /**
     * The whole response is passed through unchanged.
     */
    fun createInspections(jsonObject: JsonObject) =
        request(createLiveData, templateRepo.createInspection(jsonObject)) { it }

    /**
     * The same pass-through pattern, feeding updateCategoryData and isAPIFetching3.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String?>, inspectionId: String) =
        request(updateCategoryLiveData, templateRepo.updateAssetCategory(assetId, hashMap, inspectionId)) { it }

    /**
     * The same query as TemplateViewModel.getTemplate; the list goes into assetsLiveData and
     * drives isAPIFetching5.
     */
    fun getTemplate(
        page: Int,
        limit: Int,
        search: String?,
        scope: String?,
        groupId: String?,
        assetID: String?,
        inspectionId: String?
    ) = request(assetsLiveData, templateRepo.getTemplate(page, limit, search, scope, groupId, assetID, inspectionId)) { it.result.data }

    /**
     * The start response is passed through unchanged into startLiveData.
     */
    fun startInspections(jsonObject: JsonObject, inspectionId: String) =
        request(startLiveData, templateRepo.startInspection(jsonObject, inspectionId)) { it }
}
