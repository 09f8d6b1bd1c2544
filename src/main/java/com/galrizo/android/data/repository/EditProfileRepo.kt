/*
 * Keeps the profile consistent between the server and local preferences. getDefaultData rebuilds a
 * Profile from cached keys, and updateProfileData writes a ProfileResponse back into those same
 * keys. Network calls cover profile and email edits, the timezone list and blob uploads, each
 * sending the stored auth_token. Only the blob upload falls back to share_auth_token. A reset
 * clears cached data while keeping the tutorial marked as shown.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.blob_upload.BlobUploadRequest
import com.galrizo.android.data.remote.requests.edit_profile.EditEmailRequest
import com.galrizo.android.data.remote.requests.edit_profile.EditProfileRequest
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import com.galrizo.android.data.remote.response.profile.Timezone
import com.galrizo.android.data.remote.response.timezone.TimeZoneResponse
import io.reactivex.Single
import javax.inject.Inject

class EditProfileRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Arguments are positional, so their order must match the Profile constructor. Swapping two
     * string keys would mix up fields without any error.
     */
    fun getDefaultData(): Profile {
        // Only the last Timezone field is filled, from the cached combined text such as "EST
        // (UTC-5)" written by updateProfileData. The other fields are left as empty strings and
        // 0.0, because that text is not split back into its parts.
        return Profile(
            sharedPreferences.getString("country_code"),
            sharedPreferences.getString("department"),
            sharedPreferences.getString("email"),
            sharedPreferences.getString("emp_id"),
            sharedPreferences.getString("user_id"),
            sharedPreferences.getString("title"),
            sharedPreferences.getString("name"),
            sharedPreferences.getString("phone_number"),
            sharedPreferences.getString("profile_url"),
            sharedPreferences.getString("organization"),
            sharedPreferences.getString("role"),
            Timezone("", 0.0, "", sharedPreferences.getString("timezone")),
            sharedPreferences.getBoolean("is_editable"),
            sharedPreferences.getBoolean("is_mfa_configured")
        )
    }

    /**
     * When profileResponse or its result is null, every key below is still written, each with
     * null, rather than being skipped.
     */
    fun updateProfileData(profileResponse: ProfileResponse?) {
        sharedPreferences.setString("emp_id", profileResponse?.result?.emp_id)
        sharedPreferences.setString("user_id", profileResponse?.result?.id)
        sharedPreferences.setString("name", profileResponse?.result?.name)
        sharedPreferences.setString("email", profileResponse?.result?.email)
        sharedPreferences.setString("profile_url", profileResponse?.result?.picture_url)
        sharedPreferences.setString("phone_number", profileResponse?.result?.phone_number)
        sharedPreferences.setString("country_code", profileResponse?.result?.country_code)
        sharedPreferences.setString("title", profileResponse?.result?.job_title)
        sharedPreferences.setString("department", profileResponse?.result?.department)
        // For example, abbr "EST" with value "UTC-5" gives "EST (UTC-5)"; a missing timezone is
        // stored as nothing.
        val timezone: String? =
            profileResponse?.result?.timezone?.let { it.abbr + " (" + it.value + ")" }
        sharedPreferences.setString("timezone", timezone)
        sharedPreferences.setString("organization", profileResponse?.result?.organization)
        sharedPreferences.setString("role", profileResponse?.result?.role)
    }


    fun clearSharedPreferences() =
        sharedPreferences.run {
            // Clearing comes before tutorial_shown is set, so that flag survives the reset as
            // true.
            clearSharedPreferencesExceptOne("login_type")
            setBoolean("tutorial_shown", true)
        }

    fun getBlobFile(request: BlobUploadRequest): Single<BlobUploadResponse> {
        // Fall back to the shared auth token when no regular token is stored
        var token = sharedPreferences.getString("auth_token")
        // The fallback is taken only when the first token is an empty string. The !! throws if
        // share_auth_token is then null.
        if (token.isEmpty()) token = sharedPreferences.getString("share_auth_token")!!
        return networkService.blobUpload(token, request = request)

    }


    fun getTimeZone(): Single<TimeZoneResponse> {
        return networkService.getTimezone(sharedPreferences.getString("auth_token")!!)
    }

    fun editProfile(
        name: String, imagePath: String?, timeZone: String, email: String,
        countryCode: String,
        phoneNumber: String,
        jobTitle: String,
        department: String
    ): Single<ProfileResponse> {
        // name, imagePath and timeZone fill the first three request fields by position, and the
        // rest are named. imagePath may be null and is passed as given.
        return networkService.editProfile(
            EditProfileRequest(
                name, imagePath, timeZone,
                country_code = countryCode,
                phone_number = phoneNumber, job_title = jobTitle,
                department = department
            ),
            sharedPreferences.getString("auth_token")!!
        )
    }


    fun editEmail(email: String, id: String): Single<CommonResponse> {
        // id is the first argument to updateEmail, followed by a request carrying only the new
        // email address, then the token.
        return networkService.updateEmail(id, EditEmailRequest(email), sharedPreferences.getString("auth_token")!!)
    }

    /**
     * Callers can use this cached flag to decide whether the email field may be edited.
     */
    fun getPermissionEmailData(): Boolean = sharedPreferences.getBoolean("is_email_edit")

}
