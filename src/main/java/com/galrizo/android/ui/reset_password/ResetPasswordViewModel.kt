/*
 * Runs the password requests for the reset screen and reports their progress. Each request method
 * first checks connectivity, then posts a loading state. It subscribes on the io scheduler and
 * posts either success with the response or, after handleNetworkError, an error state. Both
 * methods write into one shared live data, and isApiFetching and resetPassword are both mapped
 * from it, so either flow feeds the same observers.
 */
package com.galrizo.android.ui.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.repository.ResetPasswordRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ResetPasswordViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val resetPasswordRepo: ResetPasswordRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Holds the latest Resource from whichever request ran last.
     */
    private val resetPasswordLiveData = MutableLiveData<Resource<BaseResponse>>()

    override fun onCreate() {

    }

    /**
     * Builds a new mapped LiveData on each call. It is true only for LOADING and false for success
     * or error.
     */
    fun isApiFetching(): LiveData<Boolean> {
        return Transformations.map(resetPasswordLiveData) {
            it.status == Status.LOADING
        }
    }

    fun resetPassword(password: String,token: String) {
        // Without a connection nothing is posted, so observers see no state change.
        if (checkInternetConnectionWithMessage()){
        resetPasswordLiveData.postValue(Resource.loading())
        // The repo takes the token first, so the arguments are passed in the reverse of this
        // method's order.
        compositeDisposable.add(resetPasswordRepo.resetPassword(token,password)
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                {
                    resetPasswordLiveData.postValue(Resource.success(it))
                },
                {
                    handleNetworkError(it)
                    resetPasswordLiveData.postValue(Resource.error())
                }))
        }
    }

    fun changePassword(password: String,token: String) {
        if (checkInternetConnectionWithMessage()){
            resetPasswordLiveData.postValue(Resource.loading())
            // Same flow as resetPassword but calls the change endpoint, so the screen cannot tell
            // which request produced a result.
            compositeDisposable.add(resetPasswordRepo.changePassword(token,password)
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        resetPasswordLiveData.postValue(Resource.success(it))
                    },
                    {
                        handleNetworkError(it)
                        resetPasswordLiveData.postValue(Resource.error())
                    }))
        }
    }

    /**
     * As a getter it maps afresh on every read and passes through the Resource's data, which may
     * be null.
     */
    val resetPassword: LiveData<BaseResponse?>
        get() = Transformations.map(resetPasswordLiveData) {
            it.data
        }

}
