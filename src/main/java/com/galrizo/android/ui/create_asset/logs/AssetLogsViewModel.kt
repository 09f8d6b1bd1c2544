/*
 * Loads one page of logs for an asset and reports its progress through a single Resource LiveData.
 * getAssetLogs posts a loading state, then a success or error state, into assetLogsLiveData.
 * getAssetsLogsData passes those states through unchanged, and isAPIFetching reduces them to a
 * loading flag.
 */
package com.galrizo.android.ui.create_asset.logs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.asset_logs.AssetLogsResponse
import com.galrizo.android.data.repository.AssetLogsRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class AssetLogsViewModel(
    schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper, private val assetLogsRepo: AssetLogsRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {


    private var assetLogsLiveData = MutableLiveData<Resource<AssetLogsResponse>>()


    override fun onCreate() {


    }




    /**
     * Each call wraps the same source in a new mapped LiveData, so observers should keep the
     * instance that is returned.
     */
    fun getAssetsLogsData(): LiveData<Resource<AssetLogsResponse>> = Transformations.map(assetLogsLiveData) {
        it
    }

    /**
     * True only while a LOADING resource is the latest value; both success and error turn it
     * false.
     */
    fun isAPIFetching(): LiveData<Boolean> = Transformations.map(assetLogsLiveData) {
        (it.status == Status.LOADING)
    }


    fun getAssetLogs(assetId:String,page:Int,limit:Int) {
        // When this check returns false, nothing is posted and observers keep the previous state.
        if (checkInternetConnectionWithMessage()) {

            assetLogsLiveData.postValue(Resource.loading())
            // postValue is used because the request is subscribed on the io scheduler with no
            // observeOn, so callbacks may run off the main thread; the subscription is held in
            // compositeDisposable.
            compositeDisposable.add(
                assetLogsRepo.getAssetLogs(assetId,page,limit)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        assetLogsLiveData.postValue(Resource.success(it))
                    }, {

                        // After the shared network error handling runs, the error state ends the
                        // loading flag.
                        handleNetworkError(it)
                        assetLogsLiveData.postValue(Resource.error())
                    })
            )
        }
    }
}
