/*
 * Runs the change-password request and exposes its progress. updatePassword posts a loading
 * resource, calls the repository on the io scheduler, and posts success or error into a single
 * MutableLiveData. Both public views, the response body and the loading flag, are mapped from that
 * one source, so they always reflect the same latest state.
 */
package com.galrizo.android.ui.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.repository.ChangePasswordRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ChangePasswordViewModel(
    schedulers: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val changePasswordRepo: ChangePasswordRepo
) : BaseViewModel(schedulers, compositeDisposable, networkHelper) {

    //region variables
    private val changePasswordLiveData = MutableLiveData<Resource<BaseResponse>>()
    //endregion

    //region getter liveData variable
    val changePassword: LiveData<BaseResponse?>
        get() = Transformations.map(changePasswordLiveData) {
            // Each read of this getter builds a new mapped LiveData, and the value is null
            // whenever the resource carries no data.
            it.data
        }
    fun isAPIFetching(): LiveData<Boolean> {
        return Transformations.map(changePasswordLiveData) {
            // Only LOADING maps to true, so both success and error resources map to false.
            it.status == Status.LOADING
        }
    }
    //endregion

    //region updatePassword
    fun updatePassword(oldPassword: String, newPassword: String) {
        // Without a connection the method returns without posting anything, so the loader never
        // appears.
        if (checkInternetConnectionWithMessage()) {
            changePasswordLiveData.postValue(Resource.loading())
            compositeDisposable.add(changePasswordRepo.changePassword(oldPassword, newPassword)
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    // postValue is used here because, with subscribeOn(io) and no observeOn, these
                    // callbacks run off the main thread.
                    changePasswordLiveData.postValue(Resource.success(it))
                }, {
                    // Shared error handling runs first, then the error resource ends the LOADING
                    // state.
                    handleNetworkError(it)
                    changePasswordLiveData.postValue(Resource.error())
                }))
        }
    }
    //endregion

    //region onCreate override
    override fun onCreate() { }
    //endregion

    fun clearSharedPreferences() {
        // Delegates to the repository reset and is called from the activity's logout observer.
        changePasswordRepo.reset()
    }
}
