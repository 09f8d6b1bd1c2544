/*
 * Wraps the support endpoints of NetworkService: sending a help message with an optional
 * attachment, fetching the contact email and uploading a blob. Each call reads auth_token from
 * preferences when the method runs, before any subscription. A reset of local preferences is also
 * offered here.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.blob_upload.BlobUploadRequest
import com.galrizo.android.data.remote.requests.contact_us.ContactUsRequest
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.contact_us.ContactUsEmailResponse
import io.reactivex.Single
import javax.inject.Inject

class ContactUsRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {


    fun contactUs(
        imagePath: String?,
        helpText: String = ""
    ): Single<BaseResponse> {
        // A null imagePath leaves attachment_urls null, while a path such as "a.jpg" becomes the
        // one-element list ["a.jpg"]. The message defaults to an empty string when no help text is
        // given.
        val contactUsRequest = ContactUsRequest(
            attachment_urls = imagePath?.let { arrayListOf(it) },
            message = helpText
        )
        // The !! throws at once if the token lookup yields null, so no Single is returned in that
        // case.
        return networkService.contactUs(
            contactUsRequest,
            sharedPreferences.getString("auth_token")!!
        )
    }

    fun getContactEmail(): Single<ContactUsEmailResponse> {
        return networkService.getContactEmail(sharedPreferences.getString("auth_token")!!)
    }

    fun clearSharedPreferences() =
        sharedPreferences.run {
            // The clear runs first, so tutorial_shown, which is written afterwards, is kept as
            // true.
            clearSharedPreferencesExceptOne("login_type")
            setBoolean("tutorial_shown", true)
        }

    fun getBlobFile(request: BlobUploadRequest) : Single<BlobUploadResponse>{
        return networkService.blobUpload(sharedPreferences.getString("auth_token")!!, request = request)

    }


}
