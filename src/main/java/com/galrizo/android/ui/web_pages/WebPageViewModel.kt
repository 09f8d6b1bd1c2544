/*
 * Holds the state of the profile request made after sign-on. Every stage of the request is posted
 * into one private Resource holder, and the public profile and loading streams are derived from
 * it. The activity calls setAuthToken before getProfileData.
 */
package com.galrizo.android.ui.web_pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import com.galrizo.android.data.repository.WebPageRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class WebPageViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val webPageRepo: WebPageRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }

    private val profileLiveData = MutableLiveData<Resource<ProfileResponse>>()
    val profileDataLiveData: LiveData<ProfileResponse?>
        get() = Transformations.map(profileLiveData){it.data}
    val isAPIFetching: LiveData<Boolean>
        get() = Transformations.map(profileLiveData){
            // True only while the status is LOADING; both success and error turn it false.
            it.status == Status.LOADING
        }

    fun setAuthToken(token: String){
        webPageRepo.setShareAuthToken(token)
    }

    fun getProfileData() {
        // When the connection check fails, nothing is posted, so observers keep their previous
        // state.
        if (checkInternetConnectionWithMessage()) {
            profileLiveData.postValue(Resource.loading())
            // There is no observeOn, so the callbacks run on the io scheduler; this is why
            // postValue is used rather than setValue.
            compositeDisposable.add(
                webPageRepo.getProfileData()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            // The profile is saved through the repo before success is posted, so
                            // it is stored before the activity navigates.
                            webPageRepo.updateProfileData(it)
                            profileLiveData.postValue(Resource.success(it))
                        },
                        {
                            handleNetworkError(it)
                            profileLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }
}
