/*
 * Sends the chosen country code and number to the repository as the two-factor method, tracking
 * the request in one private Resource live data. Both public streams are mapped from it: one to
 * the response data and one to a loading flag. updatePhoneNumber sets loading directly, subscribes
 * on the io scheduler, and posts success or error from the callback thread.
 */
package com.galrizo.android.ui.add_mobile_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.repository.MFAAuthRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import com.galrizo.android.data.remote.response.mfa_response.MFAResponse

class AddMobileNumberViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val mfaAuthRepo: MFAAuthRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Nothing is requested at start; work begins only on updatePhoneNumber.
     */
    override fun onCreate() {}
    private val mfaLiveData: MutableLiveData<Resource<MFAResponse>> = MutableLiveData()
    /**
     * Each access of this getter builds a new mapped LiveData, so callers must observe the
     * instance they read. The same applies to isProgressMfaMethod.
     */
    val mfaResponse: LiveData<MFAResponse>
        get() = Transformations.map(mfaLiveData) {
            it.data
        }

    val isProgressMfaMethod: LiveData<Boolean>
        get() = Transformations.map(mfaLiveData) {
            it.status==Status.LOADING
        }
    fun updatePhoneNumber(selectedCountryCode: String?, number: String) {
        // With no connection, nothing is sent and the live data is left unchanged.
        if (checkInternetConnectionWithMessage()) {
            // setValue is used here, so this must be called on the main thread, as the activity's
            // click listener does.
            mfaLiveData.value = Resource.loading()
            compositeDisposable.add(
                mfaAuthRepo.set2FAMethod(selectedCountryCode!!, number)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            // Only a 200 status posts success and saves the result; any other
                            // status posts an error, which hides the overlay.
                            if (it != null && it.statusCode == 200) {
                                mfaLiveData.postValue(Resource.success(it))
                                // The result is saved on the io thread right after the post,
                                // without waiting for observers to run.
                                mfaAuthRepo.saveData(it.result)
                            } else mfaLiveData.postValue(Resource.error())
                        },
                        {
                            // Errors post an error resource first, so the overlay hides, then hand
                            // the throwable to the base handler.
                            mfaLiveData.postValue(Resource.error())
                            handleNetworkError(it)
                        }
                    )
            )
        }
    }




}
