package com.galrizo.android.data.remote

import com.galrizo.android.data.remote.requests.blob_upload.BlobUploadRequest
import com.galrizo.android.data.remote.requests.change_password.ChangePasswordRequest
import com.galrizo.android.data.remote.requests.contact_us.ContactUsRequest
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns
import com.galrizo.android.data.remote.requests.edit_profile.EditEmailRequest
import com.galrizo.android.data.remote.requests.edit_profile.EditProfileRequest
import com.galrizo.android.data.remote.requests.forgot_password.ForgotPasswordRequest
import com.galrizo.android.data.remote.requests.inspection.UpdateInspection
import com.galrizo.android.data.remote.requests.inspection_session.InspectionSession
import com.galrizo.android.data.remote.requests.login.LoginRequest
import com.galrizo.android.data.remote.requests.logout.LogoutRequest
import com.galrizo.android.data.remote.requests.mfa_request.MFARequest
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpRequest
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpSendRequest
import com.galrizo.android.data.remote.requests.otp_verification.OTPVerificationRequest
import com.galrizo.android.data.remote.requests.otp_verification.ResendOTPRequest
import com.galrizo.android.data.remote.requests.reset_password.ResetPasswordRequest
import com.galrizo.android.data.remote.requests.share.ShareInspection
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.CommonResponseTemplate
import com.galrizo.android.data.remote.response.LoginSsoResponse
import com.galrizo.android.data.remote.response.asset_category.AssetCategoryResponse
import com.galrizo.android.data.remote.response.asset_logs.AssetLogsResponse
import com.galrizo.android.data.remote.response.assets.AssetResponseData
import com.galrizo.android.data.remote.response.assign_employees.AssignEmployees
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.category_leaf.CategoryLeaf
import com.galrizo.android.data.remote.response.contact_us.ContactUsEmailResponse
import com.galrizo.android.data.remote.response.create_asset_form.CreateAssetFormResponse
import com.galrizo.android.data.remote.response.create_inspection.createNewInspection
import com.galrizo.android.data.remote.response.download.viewReportDownload
import com.galrizo.android.data.remote.response.edit_asset.EditAssetResponse
import com.galrizo.android.data.remote.response.forgot_password.ForgotPasswordResponse
import com.galrizo.android.data.remote.response.home_list.InspectionCount
import com.galrizo.android.data.remote.response.inspectionAction.InspectionAction
import com.galrizo.android.data.remote.response.inspection_details.InspectionDetails
import com.galrizo.android.data.remote.response.inspection_list.InspectionData
import com.galrizo.android.data.remote.response.location.LocationResponse
import com.galrizo.android.data.remote.response.login.LoginResponse
import com.galrizo.android.data.remote.response.logout.LogoutResponse
import com.galrizo.android.data.remote.response.mfa_response.MFAResponse
import com.galrizo.android.data.remote.response.notificationRedirection.notificationRedirection
import com.galrizo.android.data.remote.response.notifrication.Notification
import com.galrizo.android.data.remote.response.offine.InspectionOffline
import com.galrizo.android.data.remote.response.organization.OrganizationResponse
import com.galrizo.android.data.remote.response.otp_verification.OTPVerificationResponse
import com.galrizo.android.data.remote.response.otp_verification.ResendOTPResponse
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.galrizo.android.data.remote.response.profile.ProfileResponse
import com.galrizo.android.data.remote.response.sell_with_galrizo.SellWithGalrizo
import com.galrizo.android.data.remote.response.share.ShareData
import com.galrizo.android.data.remote.response.shared.SharedData
import com.galrizo.android.data.remote.response.support.SupportResponse
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.remote.response.templateGroup.TemplateGroup
import com.galrizo.android.data.remote.response.timezone.TimeZoneResponse
import com.galrizo.android.data.remote.response.view_report.ViewReport
import com.galrizo.android.utils.common.Preferences
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

/**
 * The app's API, relative to the base URL. Authenticated calls send the stored token in the
 * Preferences.TOKEN header: a signed-in user's "auth_token", or the "share_auth_token" of a shared
 * inspection. A null query value leaves that parameter out.
 */
interface NetworkService {

    /** Signs in with e-mail and password; the result holds the auth token or the next MFA step. */
    @POST("auth/login")
    fun login(@Body request: LoginRequest): Single<LoginResponse>

    /** Starts an SSO sign-in for the e-mail; the result is the identity provider's URL. */
    @POST("auth/sso")
    fun loginSso(@Body request: LoginRequest): Single<LoginSsoResponse>

    /** Chooses the second factor (and the phone for SMS) for the MFA token of a sign-in. */
    @POST("auth/mfa")
    fun setMfaMethod(@Body request: MFARequest): Single<MFAResponse>

    /** Checks the OTP or authenticator code of a sign-in; the result holds the auth token. */
    @POST("auth/otp/verify")
    fun verifyOtp(@Body request: OTPVerificationRequest): Single<OTPVerificationResponse>

    /** Sends the sign-in OTP again. */
    @POST("auth/otp/resend")
    fun resendOtp(@Body request: ResendOTPRequest): Single<ResendOTPResponse>

    /** Mails a password-reset link to the e-mail. */
    @POST("auth/forgot-password")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Single<ForgotPasswordResponse>

    /** Sets a new password with the token of a reset link. */
    @POST("auth/reset-password")
    fun resetPassword(@Body request: ResetPasswordRequest): Single<BaseResponse>

    /** Sets the first password with the token of an invitation link. */
    @POST("auth/set-password")
    fun setPassword(@Body request: ResetPasswordRequest): Single<BaseResponse>

    /** Ends the session of the token. */
    @POST("auth/logout")
    fun logout(@Header(Preferences.TOKEN) token: String, @Body request: LogoutRequest): Single<LogoutResponse>

    /** Changes the signed-in user's password. */
    @PUT("users/password")
    fun changePassword(@Header(Preferences.TOKEN) token: String, @Body request: ChangePasswordRequest): Single<BaseResponse>

    /** The signed-in user's profile. */
    @GET("users/profile")
    fun getProfile(@Header(Preferences.TOKEN) token: String): Single<ProfileResponse>

    /** Saves the signed-in user's profile fields. */
    @PUT("users/profile")
    fun editProfile(@Body request: EditProfileRequest, @Header(Preferences.TOKEN) token: String): Single<ProfileResponse>

    /** Changes the e-mail of the user with this id. */
    @PUT("users/{id}/email")
    fun updateEmail(
        @Path("id") id: String,
        @Body request: EditEmailRequest,
        @Header(Preferences.TOKEN) token: String
    ): Single<CommonResponse>

    /** Users of the organization an inspection can be assigned or shared to, a page at a time. */
    @GET("users")
    fun getAssignEmployees(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?
    ): Single<AssignEmployees>

    /** The time zones a profile can take. */
    @GET("timezones")
    fun getTimezone(@Header(Preferences.TOKEN) token: String): Single<TimeZoneResponse>

    /** The signed-in user's permissions, by group. */
    @GET("permissions")
    fun getOrgPermissions(@Header(Preferences.TOKEN) token: String): Single<Permissions>

    /** Upload URLs for profile and contact-us images, one per blob name. */
    @POST("blobs")
    fun blobUpload(@Header(Preferences.TOKEN) token: String, @Body request: BlobUploadRequest): Single<BlobUploadResponse>

    /** Upload URLs for an inspection's photos or videos, one per blob name. */
    @POST("blobs/inspection")
    fun blobUploadInspection(@Header(Preferences.TOKEN) token: String, @Body request: BlobUploadRequestIns): Single<BlobUploadResponse>

    /** The organization's support contact. */
    @GET("support")
    fun getOrganizationSupport(@Header(Preferences.TOKEN) token: String): Single<SupportResponse>

    /** The e-mail address that takes contact-us messages. */
    @GET("support/email")
    fun getContactEmail(@Header(Preferences.TOKEN) token: String): Single<ContactUsEmailResponse>

    /** Sends a contact-us message with optional attachment URLs. */
    @POST("support/contact")
    fun contactUs(@Body request: ContactUsRequest, @Header(Preferences.TOKEN) token: String): Single<BaseResponse>

    /** The signed-in user's notifications, a page at a time. */
    @GET("notifications")
    fun getNotifications(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<Notification>

    /** Marks all of the signed-in user's notifications read. */
    @PUT("notifications/read")
    fun readAllNotifications(@Header(Preferences.TOKEN) token: String): Single<CommonResponse>

    /** Marks one notification read. */
    @PUT("notifications/{id}/read")
    fun readNotification(@Header(Preferences.TOKEN) token: String, @Path("id") id: String): Single<CommonResponse>

    /** Where a notification leads: the inspection and whether it has started. */
    @GET("notifications/{id}/redirection")
    fun getNotificationRedirection(@Header(Preferences.TOKEN) token: String, @Path("id") id: String): Single<notificationRedirection>

    /** Assets, a page at a time, optionally by active state and a search text. */
    @GET("assets")
    fun getAssets(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("is_active") isActive: Boolean?,
        @Query("search") search: String?
    ): Single<AssetResponseData>

    /** The fields of the asset creation form. */
    @GET("assets/form")
    fun createAssetForm(@Header(Preferences.TOKEN) token: String): Single<CreateAssetFormResponse>

    /** Creates an asset from the form's field values. */
    @POST("assets")
    fun fillAssetForm(@Header(Preferences.TOKEN) token: String, @Body hashMap: HashMap<String, Any>): Single<BaseResponse>

    /** One asset as an editable form, with its links. */
    @GET("assets/{assetId}")
    fun getAssetDetails(@Header(Preferences.TOKEN) token: String, @Path("assetId") assetId: String): Single<EditAssetResponse>

    /** Stores the given field values on the asset. */
    @PATCH("assets/{assetId}")
    fun updateAssetDetail(
        @Header(Preferences.TOKEN) token: String,
        @Path("assetId") assetId: String,
        @Body hashMap: HashMap<String, String>
    ): Single<BaseResponse>

    /** Sets the category of the asset an inspection is about. */
    @PATCH("assets/{assetId}/category")
    fun updateAssetCategory(
        @Header(Preferences.TOKEN) token: String,
        @Path("assetId") assetId: String,
        @Body hashMap: @JvmSuppressWildcards Map<String, String?>,
        @Query("inspection_id") inspectionId: String
    ): Single<BaseResponse>

    /** An asset's change log, a page at a time. */
    @GET("assets/{assetId}/logs")
    fun getAssetLog(
        @Header(Preferences.TOKEN) token: String,
        @Path("assetId") assetId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<AssetLogsResponse>

    /** Categories, a page at a time: the top level, or those under parentId matching search. */
    @GET("categories")
    fun getCategories(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("parent_id") parentId: String?,
        @Query("search") search: String?
    ): Single<AssetCategoryResponse>

    /** The children of a category, a page at a time, with its breadcrumb. */
    @GET("categories/{categoryId}/children")
    fun getCategoryChildren(
        @Header(Preferences.TOKEN) token: String,
        @Path("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<AssetCategoryResponse>

    /** The category a leaf category id names, for display. */
    @GET("categories/{categoryId}/leaf")
    fun getCategoryLeaf(@Header(Preferences.TOKEN) token: String, @Path("categoryId") categoryId: String): Single<CategoryLeaf>

    /** The categories of a classification, a page at a time. */
    @GET("classifications/{classificationId}/categories")
    fun getClassificationCategories(
        @Header(Preferences.TOKEN) token: String,
        @Path("classificationId") classificationId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<AssetCategoryResponse>

    /** Locations matching search; all of them when page and limit are null. */
    @GET("locations")
    fun getLocations(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("search") search: String?
    ): Single<LocationResponse>

    /** Organizations matching search. */
    @GET("organizations")
    fun getOrganizations(@Header(Preferences.TOKEN) token: String, @Query("search") search: String?): Single<OrganizationResponse>

    /** The signed-in user's inspection counters for the home screen. */
    @GET("inspections/count")
    fun getInspectionCount(@Header(Preferences.TOKEN) token: String): Single<InspectionCount>

    /** The inspections of a list tab, a page at a time, optionally searched and sorted. */
    @GET("inspections")
    fun getInspections(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @Query("sort_order") sortOrder: String?,
        @Query("tab") tab: String
    ): Single<InspectionData>

    /** The signed-in user's open inspections with their details, for the offline copy. */
    @GET("inspections/offline")
    fun getInspectionsOffline(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sync") sync: Boolean
    ): Single<InspectionOffline>

    /** Records when the listed inspections were last worked on offline. */
    @POST("inspections/sessions")
    fun syncInspectionSession(@Header(Preferences.TOKEN) token: String, @Body request: InspectionSession): Single<CommonResponse>

    /** The inspection actions offered for an asset. */
    @GET("inspections/actions")
    fun getInspectionActions(@Header(Preferences.TOKEN) token: String, @Query("asset_id") assetId: String): Single<InspectionAction>

    /** Creates an inspection (asset, type, group or template, assignee, sell request). */
    @POST("inspections")
    fun createInspection(@Header(Preferences.TOKEN) token: String, @Body request: JsonObject): Single<createNewInspection>

    /** One inspection with its asset, specifications and templates. */
    @GET("inspections/{inspectionId}")
    fun getInspectionDetails(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<InspectionDetails>

    /** Stores the sections the request holds (asset, specifications, ratings, comments, media). */
    @PUT("inspections/{inspectionId}")
    fun updateInspection(
        @Header(Preferences.TOKEN) token: String,
        @Path("inspectionId") inspectionId: String,
        @Body request: UpdateInspection
    ): Single<CommonResponseTemplate>

    /** Starts an inspection, with the template_id the body may name. */
    @POST("inspections/{inspectionId}/start")
    fun startInspection(
        @Header(Preferences.TOKEN) token: String,
        @Path("inspectionId") inspectionId: String,
        @Body request: JsonObject
    ): Single<CommonResponse>

    /** Marks an inspection completed. */
    @PUT("inspections/{inspectionId}/complete")
    fun completeInspection(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<CommonResponse>

    /** Cancels an inspection. */
    @PUT("inspections/{inspectionId}/cancel")
    fun cancelInspection(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<CommonResponse>

    /** An inspection's report. */
    @GET("inspections/{inspectionId}/report")
    fun getInspectionReport(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<ViewReport>

    /** The URL of an inspection's report PDF. */
    @GET("inspections/{inspectionId}/report/pdf")
    fun getInspectionReportPdf(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<viewReportDownload>

    /** An inspection's activity log, a page at a time. */
    @GET("inspections/{inspectionId}/logs")
    fun getInspectionLogs(
        @Header(Preferences.TOKEN) token: String,
        @Path("inspectionId") inspectionId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<AssetLogsResponse>

    /** An inspection's sell-with-Galrizo request. */
    @GET("inspections/{inspectionId}/sell-with-galrizo")
    fun getSellWithGalrizo(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<SellWithGalrizo>

    /** Saves an inspection's sell-with-Galrizo request. */
    @PUT("inspections/{inspectionId}/sell-with-galrizo")
    fun updateSellWithGalrizo(
        @Header(Preferences.TOKEN) token: String,
        @Path("inspectionId") inspectionId: String,
        @Body request: JsonObject
    ): Single<CommonResponse>

    /** Who an inspection is shared with, and how. */
    @GET("inspections/{inspectionId}/share")
    fun getInspectionShare(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<ShareData>

    /** Shares an inspection with users or a group, or removes users. */
    @PUT("inspections/{inspectionId}/share")
    fun updateInspectionShare(
        @Header(Preferences.TOKEN) token: String,
        @Path("inspectionId") inspectionId: String,
        @Body request: ShareInspection
    ): Single<CommonResponse>

    /** What the share token of a link allows on an inspection (mode, screen, asset). */
    @GET("inspections/{inspectionId}/shared")
    fun getSharedInspection(@Header(Preferences.TOKEN) token: String, @Path("inspectionId") inspectionId: String): Single<SharedData>

    /** Mails an OTP to the outside e-mail a share link was sent to. */
    @POST("shared/otp/send")
    fun sendSharedOtp(@Body request: ExternalOtpSendRequest): Single<CommonResponse>

    /** Checks the OTP of a share link; the result holds the share token. */
    @POST("shared/otp/verify")
    fun verifySharedOtp(@Body request: ExternalOtpRequest): Single<SharedData>

    /** Inspection templates, a page at a time, by scope, group, asset or inspection. */
    @GET("templates")
    fun getTemplates(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @Query("scope") scope: String?,
        @Query("group_id") groupId: String?,
        @Query("asset_id") assetId: String?,
        @Query("inspection_id") inspectionId: String?
    ): Single<Template>

    /** Template groups for an asset and scope, a page at a time. */
    @GET("template-groups")
    fun getTemplateGroups(
        @Header(Preferences.TOKEN) token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @Query("scope") scope: String?,
        @Query("asset_id") assetId: String?
    ): Single<TemplateGroup>
}
