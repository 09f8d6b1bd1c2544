/*
 * Drives the organization search. Each call checks connectivity, emits a loading Resource and
 * queries the location repository on the io scheduler. Results land in one MutableLiveData, and
 * its two mapped views give the fragment the response data and a loading flag.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.organization.OrganizationResponse
import com.galrizo.android.data.repository.LocationRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class OrganizationViewModel(
    networkHelper: NetworkHelper,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val locationRepo: LocationRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    private val locationMLiveData = MutableLiveData<Resource<OrganizationResponse>>()
    val locationLiveData: LiveData<OrganizationResponse> = Transformations.map(locationMLiveData) { it.data }
    /**
     * LOADING maps to true, while success and error both map to false, so the overlay hides
     * however the request ends.
     */
    val locationLoading: LiveData<Boolean> = Transformations.map(locationMLiveData) { it.status == Status.LOADING }

    override fun onCreate() {
    }

    /**
     * Null is passed unchanged to the repository, and the fragment uses it to ask for an
     * unfiltered search.
     */
    fun searchOrganization(search: String?) {
        // When this check fails nothing is emitted and no request is made, so the list and the
        // loading state stay as they were.
        if (checkInternetConnectionWithMessage()) {
            // Set synchronously so the loading state shows before the request is subscribed.
            locationMLiveData.value = Resource.loading()
            compositeDisposable.add(
                locationRepo.searchOrganization(search)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            // No observeOn is applied, so the result also arrives on the io
                            // scheduler. Earlier requests are not disposed, so when searches
                            // overlap, whichever finishes last stays on screen.
                            locationMLiveData.postValue(Resource
                                .success(it))
                        },
                        { throwable ->
                            // Errors arrive on the io scheduler, so post instead of set
                            locationMLiveData.postValue(Resource.error())
                            // After the error Resource is posted, the throwable goes to the base
                            // class's shared network error handling.
                            handleNetworkError(throwable)
                        }
                    )
            )

        }
    }
}
