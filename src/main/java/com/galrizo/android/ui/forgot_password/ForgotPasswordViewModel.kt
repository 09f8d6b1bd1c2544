/*
 * Runs the password-reset request for an email and exposes its progress. One MutableLiveData of
 * Resource holds the latest state. Two public LiveData views map that state to the response data
 * and to a loading flag. The request method moves the state from loading to success or error.
 */
package com.galrizo.android.ui.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.forgot_password.ForgotPasswordResponse
import com.galrizo.android.data.repository.ForgotPasswordRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

class ForgotPasswordViewModel(schedulerProvider: SchedulerProvider,
                              compositeDisposable: CompositeDisposable,
                              networkHelper: NetworkHelper,
                              private val forgotPasswordRepo: ForgotPasswordRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    override fun onCreate() {

    }
    /* Variables */
    private val forgotPasswordLiveData = MutableLiveData<Resource<ForgotPasswordResponse>>()

    /* Getters */
    val forgotPassword: LiveData<ForgotPasswordResponse>
        get() = Transformations.map(forgotPasswordLiveData) {
            // Each read of this property builds a new mapped LiveData, so an observer is tied to
            // the instance returned when it subscribed.
            it.data
        }

    fun isApiFetching(): LiveData<Boolean> {
        return Transformations.map(forgotPasswordLiveData) {
            it.status == Status.LOADING
        }
    }

    /* Functions */
    fun forgotPassword(email: String) {
        // When the connectivity check fails, no state is posted and the loader stays hidden.
        if (checkInternetConnectionWithMessage()) {
            // Posted before subscribing so the loader appears while the request runs. postValue is
            // used because the callbacks run on the io scheduler.
            forgotPasswordLiveData.postValue(Resource.loading())
            // The subscription is kept alongside the base view model's others in
            // compositeDisposable.
            compositeDisposable.add(
                forgotPasswordRepo.forgotPassword(email)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            forgotPasswordLiveData.postValue(Resource.success(it))
                        },
                        { itError ->
                            handleNetworkError(itError)
                            // Runs after the base class handles the throwable and replaces the
                            // loading state, which hides the loader.
                            forgotPasswordLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }
}
