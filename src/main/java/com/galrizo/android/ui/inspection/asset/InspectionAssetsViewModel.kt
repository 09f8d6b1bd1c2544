package com.galrizo.android.ui.inspection.asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.assets.AssetResponseData
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.repository.AssetListRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Screen model for the asset list search and the category update; each request reports loading,
 * success or error through its own live data.
 */
class InspectionAssetsViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val assetListRepo: AssetListRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    //##############################################   Variables   ##################################################################

    /**
     * Generator
     * - isAPIFetching1: fetching update categories states
     * - isAPIFetching: fetching asset list states
     */
    val isAPIFetching1: LiveData<Boolean> get() = Transformations.map(updateCategoryLiveData) { it.status == Status.LOADING }
    /**
     * A getter, so every read builds a new mapped LiveData; observe the returned value once rather
     * than reading this property repeatedly.
     */
    val isAPIFetching: LiveData<Boolean> get() = Transformations.map(assetsLiveData) { it.status == Status.LOADING }

    /**
     * Generator
     * - updateCategoryData: update asset live data
     * - assetsData: asset list live data
     */
    val updateCategoryData: LiveData<Resource<BaseResponse>> get() = Transformations.map(updateCategoryLiveData) { it }
    val assetsData: LiveData<Resource<List<Data>>> get() = Transformations.map(assetsLiveData) { it }

    /**
     * API call
     * - apiCall: asset list search
     * - apiCall1: update category
     */
    private var apiCall: Single<AssetResponseData>? = null
    /**
     * Kept only to know whether a request was started before; cancelling goes through the
     * request's own disposable.
     */
    private var apiCall1: Single<BaseResponse>? = null
    private var apiDisposable: Disposable? = null
    private var apiDisposable1: Disposable? = null

    /**
     * Storeable Data
     * - assetsLiveData: asset list data
     * - updateCategoryLiveData: update data
     */
    private var assetsLiveData = MutableLiveData<Resource<List<Data>>>()
    private var updateCategoryLiveData = MutableLiveData<Resource<BaseResponse>>()


    /**
     * Init
     */
    override fun onCreate() {}


    //##############################################   API   ##################################################################

    /**
     * Method: getAssetListingSearch
     *
     * @param page : page number
     * @param limit : number value
     * @param search : search text
     */
    fun getAssetListingSearch(page: Int,limit : Int,search : String?) {
        // With no connection, nothing is posted, so observers keep their last state instead of
        // seeing loading.
        if (!checkInternetConnectionWithMessage()) return

        // set live data
        assetsLiveData.postValue(Resource.loading())

        // cancel previous api call
        if (apiCall != null) apiDisposable?.let { compositeDisposable.remove(it) }

        // send api request
        apiCall = assetListRepo.getAssetListingSearch(page,limit,search)

        // add subscription in Disposable
        compositeDisposable.add(
            apiCall!!.subscribeOn(schedulerProvider.io())
                .subscribe({
                    // api success, set live data
                    assetsLiveData.postValue(Resource.success(it.result.data))
                },{
                    // api fail, set live data
                    handleNetworkError(it)
                    // On failure the previous list is replaced by an error state carrying no data.
                    assetsLiveData.postValue(Resource.error())
                }).also { apiDisposable = it }
        )
    }

    /**
     * Method: updateAsset
     *
     * @param assetId : String
     * @param hashMap : body update category HashMap
     */
    fun updateAsset(assetId : String,hashMap:  HashMap<String,String>) {
        // Returns before loading is posted, so a missing connection leaves the update state
        // unchanged.
        if (!checkInternetConnectionWithMessage()) return

        // set live data
        updateCategoryLiveData.postValue(Resource.loading())

        // cancel previous api call
        if (apiCall1 != null) apiDisposable1?.let { compositeDisposable.remove(it) }

        // send api request
        apiCall1 = assetListRepo.updateAsset(assetId,hashMap)

        // add subscription in Disposable
        compositeDisposable.add(
            apiCall1!!.subscribeOn(schedulerProvider.io())
                .subscribe({
                    // api success, set live data
                    updateCategoryLiveData.postValue(Resource.success(it))
                },{
                    // api fail, set live data
                    handleNetworkError(it)
                    // Each request keeps its own disposable, so a new update cancels only the
                    // previous update and leaves a running asset search alone.
                    updateCategoryLiveData.postValue(Resource.error())
                }).also { apiDisposable1 = it }
        )
    }
}
