/*
 * Runs location requests against LocationRepo and publishes each request's state through one
 * Resource LiveData. Two views are mapped from it: the response for the list and a loading flag.
 * Both request methods write to that same source, so whichever posts last decides what the screen
 * shows. No request starts when checkInternetConnectionWithMessage returns false.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import com.galrizo.android.data.remote.response.location.LocationResponse
import com.galrizo.android.data.repository.LocationRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class LocationViewModel(
    networkHelper: NetworkHelper,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val locationRepo: LocationRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    private val locationMLiveData = MutableLiveData<Resource<LocationResponse>>()

    val locationLiveData: LiveData<LocationResponse> = map(locationMLiveData) {
        // Carries only the response; loading and error states pass on whatever data their Resource
        // holds, which the fragment skips when null.
        it.data
    }

    val locationLoading: LiveData<Boolean> = map(locationMLiveData) {
        it.status == Status.LOADING
    }

    fun searchLocation(search: String?) {
        if (checkInternetConnectionWithMessage()) {
            // Set synchronously so the loading flag turns on before the request runs. This
            // assignment needs the main thread, unlike the postValue calls below, whose callbacks
            // may run on the io scheduler's thread.
            locationMLiveData.value = Resource.loading()
            compositeDisposable.add(
                locationRepo.searchLocation(search)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ response ->
                        locationMLiveData.postValue(Resource.success(response))
                    }, { throwable ->
                        locationMLiveData.postValue(Resource.error())
                        // The error state is posted first so locationLoading drops to false and
                        // the overlay hides even though the request failed.
                        handleNetworkError(throwable)
                    })
            )
        }
    }

    fun getLocationList(page: Int, limit: Int, search: String?) {
        if (checkInternetConnectionWithMessage()) {
            locationMLiveData.value = Resource.loading()
            compositeDisposable.add(
                locationRepo.getLocation(page, limit, search)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ response ->
                        locationMLiveData.postValue(Resource.success(response))
                    }, { throwable ->
                        locationMLiveData.postValue(Resource.error())
                        handleNetworkError(throwable)
                    })
            )
        }
    }

    override fun onCreate() {
    }

}
