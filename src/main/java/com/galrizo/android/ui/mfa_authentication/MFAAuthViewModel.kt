/*
 * Sends the chosen second-factor method to MFAAuthRepo and publishes the outcome in one Resource
 * LiveData. set2FAMethod checks connectivity, posts loading, and subscribes on the io scheduler.
 * It then posts success and saves the result on a 200 reply, or posts error otherwise. The two
 * public accessors map that holder to the response data and to a loading flag, and these are what
 * the activity observes.
 */
package com.galrizo.android.ui.mfa_authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.mfa_response.MFAResponse
import com.galrizo.android.data.repository.MFAAuthRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class MFAAuthViewModel(
    schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper, private val mFAAuthRepo: MFAAuthRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {
    }

    private val mfaLiveData = MutableLiveData<Resource<MFAResponse>>()

    /**
     * Each call returns a new mapped LiveData that emits the data on every post, including loading
     * and error posts.
     */
    fun getMfaResponse(): LiveData<MFAResponse> = Transformations.map(mfaLiveData) { it.data }

    /**
     * Yields true only while the latest post is LOADING.
     */
    fun isProgressMfaMethod(): LiveData<Boolean> = Transformations.map(mfaLiveData) { it.status == Status.LOADING }

    /**
     * The type is forwarded to the repo as given, and the activity sends "1" or "2". Offline calls
     * post nothing, so the loader stays hidden.
     */
    fun set2FAMethod(type: String) {
        if (checkInternetConnectionWithMessage()) {
            mfaLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                mFAAuthRepo.set2FAMethod(type)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ mFAResponse ->
                        if (mFAResponse != null && mFAResponse.statusCode == 200) {
                            mfaLiveData.postValue(Resource.success(mFAResponse))
                            mFAAuthRepo.saveData(mFAResponse.result)
                        } else mfaLiveData.postValue(Resource.error())
                    }, {
                        // The error post that follows turns the loading flag false, so the loader
                        // overlay closes after a transport failure.
                        handleNetworkError(it)
                        mfaLiveData.postValue(Resource.error())
                    })
            )
        }
    }

    /**
     * Reads the stored status synchronously from the repo on the calling thread, with no network
     * request.
     */
    fun getMFAStatus(): Boolean = mFAAuthRepo.getMFAStatus()
}
