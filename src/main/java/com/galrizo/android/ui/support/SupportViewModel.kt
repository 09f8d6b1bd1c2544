/*
 * Fetches an organization's support details through the repository and exposes them as LiveData.
 * getOrganizationDetails posts a loading Resource, subscribes on the io scheduler, and posts
 * either success or error into organizationLiveData. organizationData and isDataFetching are both
 * derived from that one source. As a result, the data and the loader state always reflect the same
 * Resource.
 */
package com.galrizo.android.ui.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.support.SupportResponse
import com.galrizo.android.data.repository.SupportRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class SupportViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val supportRepo: SupportRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {
    }

    /**
     * Single private source; callers only see the mapped views below.
     */
    private val organizationLiveData: MutableLiveData<Resource<SupportResponse>> = MutableLiveData()

    fun getOrganizationDetails() {
        // Without a connection nothing is posted, so the loader is never shown.
        if (checkInternetConnectionWithMessage()) {
            // postValue is used because the callbacks below run on an io thread, and postValue may
            // be called from a background thread.
            organizationLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                supportRepo.getOrganizationSupport()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            organizationLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            // Posting the error ends the loading state, so isDataFetching turns
                            // false after a failure.
                            organizationLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Each access builds a new mapped LiveData; the activity reads this once in setupObservers, so
     * it gets one observer.
     */
    val organizationData: LiveData<SupportResponse?>
        get() = Transformations.map(organizationLiveData) {
            it.data
        }

    fun clearSharedPreferences() {
        return supportRepo.clearPreferences()
    }


    /**
     * True only for LOADING; success and error both map to false.
     */
    val isDataFetching: LiveData<Boolean>
        get() = Transformations.map(organizationLiveData) {
            it.status == Status.LOADING
        }

}
