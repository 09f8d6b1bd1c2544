/*
 * Fetches the profile from ProfileRepo on the IO scheduler, gives each response back to the repo
 * through updateProfileData, and publishes it wrapped in a Resource, of which observers see only
 * the data. It also passes through the stored default profile and the clearing of preferences.
 * inspectionsApi fetches one page of inspections and stores its list in the repo.
 */
package com.galrizo.android.ui.home.fragment.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import com.galrizo.android.data.repository.ProfileRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class ProfileViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val profileRepo: ProfileRepo,
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {
    }

    private val profileLiveData: MutableLiveData<Resource<ProfileResponse>> = MutableLiveData()

    /**
     * Each read builds a new mapped LiveData, so observe the instance obtained instead of reading
     * the property again.
     */
    val profileDataLiveData: LiveData<ProfileResponse?>
        get() = Transformations.map(profileLiveData) { it.data }


    fun getProfileData() {
        // Offline, returns without fetching or posting.
        if (!checkInternetConnectionWithMessage()) return

        compositeDisposable.add(
            profileRepo.getProfileData()
                .subscribeOn(schedulerProvider.io())
                .subscribe({ profileResponse ->
                    profileRepo.updateProfileData(profileResponse)
                    // postValue is needed because, with subscribeOn and no observeOn, this
                    // callback runs on an IO thread, where setValue would throw.
                    profileLiveData.postValue(Resource.success(profileResponse))
                }, {
                    handleNetworkError(it)
                    // The error still reaches profileDataLiveData, mapped to whatever data
                    // Resource.error() carries.
                    profileLiveData.postValue(Resource.error())
                })
        )
    }

    fun getDefaultData() : Profile {
        return profileRepo.getDefaultData()
    }

    fun clearSharedPreferences() {
        profileRepo.clearSharedPreferences()
    }

    fun inspectionsApi(
        page: Int,
        limit: Int,
        search: String?,
        sortOrder: String?,
        tab : String
    ) {
        // Uses the check without a message, so offline calls do nothing.
        if (checkInternetConnection()) {
            compositeDisposable.add(
                profileRepo.getInspections(page, limit, search, sortOrder, tab).subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {
                            // Other status codes are dropped without storing or reporting.
                            if (it.statusCode == 200) {
                                profileRepo.insertListData(it.result.data)
                            }
                        },
                        { throwable ->
                            handleNetworkError(throwable)
                        }
                    )
            )
        }
    }
}
