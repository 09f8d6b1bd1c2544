/*
 * Drives a profile-editing screen. Each request method checks connectivity, posts a loading
 * Resource into its own private MutableLiveData, runs an Rx call from EditProfileRepo on the io
 * scheduler, then posts success or error, keeping the subscription in compositeDisposable. The
 * screen observes mapped views of those holders: one for data, one for a loading flag. Saving with
 * a new picture is a chain: blobUpload requests an upload target, uploadImage sends the file and
 * calls updateData with the returned path, and a successful save is written back through the repo.
 */
package com.galrizo.android.ui.profile.edit_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galrizo.android.data.remote.requests.blob_upload.BlobUploadRequest
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import com.galrizo.android.data.remote.response.timezone.TimeZoneResponse
import com.galrizo.android.data.repository.EditProfileRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val editProfileRepo: EditProfileRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Shared by blobUpload and updateData, so the image steps and the profile save report through
     * one loading flag and one result.
     */
    private val editProfileLiveData = MutableLiveData<Resource<ProfileResponse>>()

    private val emailEditLiveData = MutableLiveData<Resource<CommonResponse>>()

    private val timezoneLiveData = MutableLiveData<Resource<TimeZoneResponse>>()

    override fun onCreate() {
    }

    /**
     * Each call builds a new mapped LiveData that passes on the Resource's data for every status,
     * so observers also receive values when loading or error is posted.
     */
    fun getEditProfile(): LiveData<ProfileResponse> {
        return Transformations.map(editProfileLiveData) { it.data }
    }

    /**
     * True only while the last posted Resource is LOADING; success and error both turn it false.
     */
    fun isEditProfileLoading(): LiveData<Boolean> {
        return Transformations.map(editProfileLiveData) { it.status == Status.LOADING }
    }
    fun getEmailEdit(): LiveData<CommonResponse> {
        return Transformations.map(emailEditLiveData) { it.data }
    }

    fun isEmailEditLoading(): LiveData<Boolean> {
        return Transformations.map(emailEditLiveData) { it.status == Status.LOADING }
    }

    fun getTimeZoneLiveData(): LiveData<TimeZoneResponse> {
        return Transformations.map(timezoneLiveData) { it.data }
    }

    fun isTimeZoneLoading(): LiveData<Boolean> {
        return Transformations.map(timezoneLiveData) { it.status == Status.LOADING }
    }

    fun getDefaultData(): Profile {
        return editProfileRepo.getDefaultData()
    }

    /**
     * Reached from the getBlobFile subscriber; it launches a coroutine so the blocking upload can
     * wait on IO, with the save starting only after it returns.
     */
    fun uploadImage(
        uploadUrl: BlobUploadResponse,
        imagePath: String,
        name: String,
        timeZone: String,
        email: String,
        countryCode: String,
        phoneNumber: String,
        jobTitle: String,
        department: String
    ) {
        if (checkInternetConnectionWithMessage()) {
            var uri = ""
            viewModelScope.launch {
                // Adding Dispatchers.IO to the scope's context keeps the upload cancellable with
                // viewModelScope while running it off the main thread.
                withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    AppUtils.uploadBlob(uploadUrl, imagePath)
                }
                // The path that updateData saves is the first entry of the upload response's
                // result, not the local imagePath.
                uri = uploadUrl.result[0].path
                updateData(
                    name,
                    uri,
                    timeZone,
                    email,
                    countryCode,
                    phoneNumber,
                    jobTitle,
                    department
                )
            }

        }
    }

    fun updateData(
        name: String,
        imagePath: String?,
        timeZone: String,
        email: String,
        countryCode: String,
        phoneNumber: String,
        jobTitle: String,
        department: String
    ) {
        if (checkInternetConnectionWithMessage()) {
            editProfileLiveData.postValue(Resource.loading())
            // No observeOn is applied, so both callbacks run on the io scheduler, which is why
            // results go through postValue instead of setValue.
            compositeDisposable.add(
                editProfileRepo.editProfile(
                    name, imagePath, timeZone, email, countryCode, phoneNumber, jobTitle, department
                )
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        editProfileLiveData.postValue(Resource.success(it))
                        // The repo refreshes the stored profile only on success; on error it is
                        // left as it was.
                        updateProfileData(it)
                    }, {
                        handleNetworkError(it)
                        editProfileLiveData.postValue(Resource.error())
                    })
            )
        }
    }

    /**
     * Follows the same pattern as updateData but with its own holder, so email changes have a
     * separate loading flag and leave the stored profile alone.
     */
    fun editEmail(email: String, id: String) {
        if (checkInternetConnectionWithMessage()) {
            emailEditLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                editProfileRepo.editEmail(email, id)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        emailEditLiveData.postValue(Resource.success(it))
                    }, {
                        handleNetworkError(it)
                        emailEditLiveData.postValue(Resource.error())
                    })
            )
        }
    }

    fun getTimeZone() {
        if (checkInternetConnectionWithMessage()) {
            timezoneLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                editProfileRepo.getTimeZone()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        timezoneLiveData.postValue(Resource.success(it))
                    }, {
                        handleNetworkError(it)
                        timezoneLiveData.postValue(Resource.error())
                    })
            )
        }
    }

    fun blobUpload(
        name: String,
        imagePath: String?,
        timeZone: String,
        email: String,
        countryCode: String,
        phoneNumber: String,
        jobTitle: String,
        department: String
    ) {
        // Uses the silent check because the fallback updateData below checks again with a message,
        // so an offline user sees the message once.
        if (checkInternetConnection()) {
            if (!imagePath.isNullOrEmpty()) {
                editProfileLiveData.postValue(Resource.loading())
                // The file name is the text after the last slash: "/storage/pics/me.jpg" gives
                // "me.jpg"; a path with no slash is used whole.
                val strArray = imagePath.split("/")
                val fileName = strArray.last()
                compositeDisposable.add(
                    editProfileRepo.getBlobFile(
                        BlobUploadRequest(arrayListOf(fileName), "USER_PROFILE")
                    )
                        .subscribeOn(schedulerProvider.io())
                        .subscribe({
                            uploadImage(
                                it,
                                imagePath,
                                name,
                                timeZone,
                                email,
                                countryCode,
                                phoneNumber,
                                jobTitle,
                                department
                            )
                        }, {
                            // On failure here an error value is posted, so editProfileLiveData
                            // leaves the loading state.
                            handleNetworkError(it)
                            editProfileLiveData.postValue(Resource.error())
                        })
                )
                // Returning skips the save below; the save happens later from uploadImage once the
                // upload finishes.
                return
            }
        }
        // Without a connection or an image, the profile is saved without a new image; an empty
        // path (a removed picture) clears the stored one, null keeps it
        updateData(
            name,
            imagePath,
            timeZone,
            email,
            countryCode,
            phoneNumber,
            jobTitle,
            department
        )
    }

    /**
     * Hands the saved response to the repo, which decides what is stored.
     */
    private fun updateProfileData(profileResponse: ProfileResponse) {
        editProfileRepo.updateProfileData(profileResponse)
    }

    /**
     * Delegates directly to the repo, with no network check and no LiveData.
     */
    fun getPermissionEmailData(): Boolean {
       return editProfileRepo.getPermissionEmailData()
    }

    fun clearSharedPreferences() {
        editProfileRepo.clearSharedPreferences()
    }

}
