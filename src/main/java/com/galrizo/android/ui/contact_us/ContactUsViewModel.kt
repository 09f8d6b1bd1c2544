/*
 * Backs a contact-us screen. It sends a help message, optionally with an attached image, and
 * fetches a support email, exposing each request's loading state and result as LiveData. A message
 * with an image takes three steps: blobUpload asks the repository for an upload target,
 * uploadImage sends the file there on an IO dispatcher, and contactUs posts the message with the
 * resulting path. Without an image or a connection, blobUpload goes straight to contactUs. Rx
 * subscriptions are collected in the shared compositeDisposable.
 */
package com.galrizo.android.ui.contact_us

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galrizo.android.data.remote.requests.blob_upload.BlobUploadRequest
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.contact_us.ContactUsEmailResponse
import com.galrizo.android.data.repository.ContactUsRepo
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

class ContactUsViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val contactUsRepo : ContactUsRepo
): BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Shared by messageSubmit and isMessageApiProgress, so one postValue updates both the result
     * and the progress state.
     */
    private val messageSubmitLiveData = MutableLiveData<Resource<String>>()
    private val emailLiveData = MutableLiveData<Resource<ContactUsEmailResponse>>()

    /**
     * The getter calls Transformations.map on every read, so each access returns a new LiveData;
     * observers should keep the instance they subscribe to.
     */
    val messageSubmit: LiveData<String>
        get() = Transformations.map(messageSubmitLiveData) {
            it.data
        }

    val isMessageApiProgress: LiveData<Boolean>
        get() = Transformations.map(messageSubmitLiveData) {
            // True only while a LOADING resource is the latest value; a success or error post
            // turns it false.
            it.status == Status.LOADING
        }

    fun getEmailLiveData(): LiveData<ContactUsEmailResponse> =
        Transformations.map(emailLiveData) {
            it.data
        }

    val isEmailApiProgress: LiveData<Boolean>
        get() = Transformations.map(emailLiveData) {
            it.status == Status.LOADING
        }

    override fun onCreate() {
    }

    /**
     * Runs from the blob-upload success callback; launch moves the upload and the follow-up
     * request into viewModelScope.
     */
    fun uploadImage(uploadUrl: BlobUploadResponse, imagePath: String, helpText: String) {
        if (checkInternetConnectionWithMessage()){
            var imageUrl = ""
            viewModelScope.launch {
                // withContext suspends until the file upload returns, so the path is read and the
                // message sent only afterwards.
                withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    AppUtils.uploadBlob(
                        uploadUrl,
                        imagePath
                    )
                }
                // Uses the path of the first result entry; an empty result list throws here.
                imageUrl = uploadUrl.result[0].path
                contactUs(imageUrl,helpText)
            }
        }
    }

    fun blobUpload(imagePath: String?, helpText: String = "") {
        // A null or empty path, or no connection, skips the upload and sends text only; contactUs
        // then checks the connection again and shows a message.
        if (checkInternetConnection() && !imagePath.isNullOrEmpty()) {
            messageSubmitLiveData.postValue(Resource.loading())
            // Keeps the segment after the last slash, e.g. "/sdcard/a/pic.jpg" gives "pic.jpg".
            val fileName = imagePath.split("/").last()
            val blobUploadRequest = BlobUploadRequest(arrayListOf(fileName), "CONTACT_IMAGE")
            compositeDisposable.add(
                contactUsRepo.getBlobFile(blobUploadRequest)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { response ->
                            uploadImage(response,imagePath,helpText)
                        },
                        {  error ->
                            handleNetworkError(error)
                            // Posting an error ends the loading state posted above, so
                            // isMessageApiProgress turns false.
                            messageSubmitLiveData.postValue(Resource.error())
                        }
                    )
            )
        } else {
            contactUs(null,helpText)
        }
    }

    fun contactUs(imagePath: String?, helpText: String = "") {
        if (checkInternetConnectionWithMessage()){
            // Posting loading again after blobUpload's loading keeps the progress state on through
            // this second request.
            messageSubmitLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                contactUsRepo.contactUs( imagePath, helpText)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { response: BaseResponse ->
                            messageSubmitLiveData.postValue(Resource.success(response.message))
                        },
                        {  error ->
                            handleNetworkError(error)
                            messageSubmitLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Results go to emailLiveData, read through getEmailLiveData and isEmailApiProgress.
     */
    fun getSupportUrl() {
        if (checkInternetConnectionWithMessage()){
            emailLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                contactUsRepo.getContactEmail()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        {  response ->
                            emailLiveData.postValue(Resource.success(response))
                        },
                        {  error ->
                            handleNetworkError(error)
                            emailLiveData.postValue(Resource.error())
                        }
                    )
            )
        }
    }

    /**
     * Delegates to the repository; none of this view model's LiveData is reset.
     */
    fun clearSharedPreferences() {
        contactUsRepo.clearSharedPreferences()
    }
}
