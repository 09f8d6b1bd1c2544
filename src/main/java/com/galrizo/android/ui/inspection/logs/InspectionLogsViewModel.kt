/*
 * Fetches one page of asset logs from the repository and publishes each request's loading, success
 * or error state through a single private MutableLiveData. Screens read it through two derived
 * LiveData, one passing the Resource through and one reporting whether a request is loading.
 */
package com.galrizo.android.ui.inspection.logs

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

class InspectionLogsViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val assetLogsRepo: AssetLogsRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    override fun onCreate() {
    }
    private var assetLogsLiveData: MutableLiveData<Resource<AssetLogsResponse>> =
        MutableLiveData()
    val assetsLogsData: LiveData<Resource<AssetLogsResponse>>
        get() = Transformations.map(assetLogsLiveData) {
            it
        }
    val isAPIFetching: LiveData<Boolean>
        get() = Transformations.map(assetLogsLiveData) {
            // True only while the latest posted state is LOADING; success or error turn it false.
            it.status == Status.LOADING
        }

    /**
     * Without a connection nothing is posted and no request is made.
     */
    fun getAssetLogs(assetId: String, page: Int,limit:Int) {
        if (checkInternetConnectionWithMessage()) {
            // Posted before subscribing, so observers see loading before any result.
            assetLogsLiveData.postValue(Resource.loading())
            // The subscription is held in compositeDisposable alongside the base view model's
            // other subscriptions.
            compositeDisposable.add(
                assetLogsRepo.getInspectionLogs(assetId, page, limit)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // postValue is used because results arrive on the io scheduler, not the
                        // main thread.
                        assetLogsLiveData.postValue(Resource.success(it))
                    }, {
                        handleNetworkError(it)
                        // The error state carries no data; handleNetworkError runs first with the
                        // throwable.
                        assetLogsLiveData.postValue(Resource.error())
                    })
            )
        }
    }
}
