/*
 * Links the template and inspection screens to NetworkService, Room and preferences. token() picks
 * the preference key per call: most requests pass false and always send "auth_token". Completion
 * and template updates pass the caller's inspectionShared, so a share-link session sends
 * "share_auth_token". Uploads prefer the signed-in token and fall back to the share token. The
 * inspection in progress is kept as one JSON string under "inspection_data", and edits to a
 * downloaded inspection go to Room through updateInspectionData.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns
import com.galrizo.android.data.remote.requests.inspection.UpdateInspection
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.CommonResponseTemplate
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.data.remote.response.create_inspection.createNewInspection
import com.galrizo.android.data.remote.response.download.viewReportDownload
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.template.Template
import com.galrizo.android.data.remote.response.templateGroup.TemplateGroup
import com.galrizo.android.data.remote.response.view_report.ViewReport
import com.google.gson.JsonObject
import com.galrizo.android.data.remote.response.otp_verification.Profile
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

/**
 * Repository for choosing a template and for the review, report and completion of an inspection.
 * A shared inspection (inspectionShared) is worked on with the "share_auth_token".
 */
class TemplateRepo @Inject constructor(
    private val databaseClass: DatabaseClass,
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Read at call time. With true it never looks at "auth_token", even when someone is signed in,
     * which differs from InspectionRepo.userOrShareToken.
     */
    private fun token(inspectionShared: Boolean): String =
        sharedPreferences.getString(if (inspectionShared) "share_auth_token" else "auth_token")

    fun getTemplate(
        page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?
    ): Single<Template> =
        networkService.getTemplates(token(false), page, limit, search, scope, groupId, assetID, inspectionId)

    fun getGroupTemplate(page: Int, limit: Int, search: String?, scope: String, assetId: String): Single<TemplateGroup> =
        networkService.getTemplateGroups(token(false), page, limit, search, scope, assetId)

    /**
     * Same network call as InspectionRepo.addInspections, but the response is returned as is
     * instead of being mapped.
     */
    fun createInspection(jsonObject: JsonObject): Single<createNewInspection> =
        networkService.createInspection(token(false), jsonObject)

    fun startInspection(jsonObject: JsonObject, inspectionId: String): Single<CommonResponse> =
        networkService.startInspection(token(false), inspectionId, jsonObject)

    /**
     * Map values may be null here, unlike the HashMap<String, String> the other repositories pass.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String?>, inspectionId: String): Single<BaseResponse> =
        networkService.updateAssetCategory(token(false), assetId, hashMap, inspectionId)

    fun getOfflineEnable(): Boolean = sharedPreferences.getBoolean("offline_enable")

    fun getDefaultData(): Profile = EditProfileRepo(networkService, sharedPreferences).getDefaultData()

    /**
     * Pass true only for an inspection opened through a share link; the flag alone decides which
     * token is sent.
     */
    fun inspectionComplete(inspectionId: String, inspectionShared: Boolean): Single<CommonResponse> =
        networkService.completeInspection(token(inspectionShared), inspectionId)

    fun inspectionsReport(inspectionId: String): Single<ViewReport> =
        networkService.getInspectionReport(token(false), inspectionId)

    fun inspectionsReportDownload(inspectionId: String): Single<viewReportDownload> =
        networkService.getInspectionReportPdf(token(false), inspectionId)

    /**
     * Falls back to the shared auth token when no regular token is stored, like the profile
     * upload.
     */
    fun getBlobFileIns(payload: BlobUploadRequestIns): Single<BlobUploadResponse> =
        networkService.blobUploadInspection(getAuthToken().ifEmpty { token(true) }, payload)

    /**
     * Sends ratings, comments and media as an inspection update; null list entries are left out.
     */
    fun inspectionTemplateUpdate(
        request: TemplateRequest, inspectionId: String, inspectionShared: Boolean
    ): Single<CommonResponseTemplate> =
        networkService.updateInspection(
            token(inspectionShared), inspectionId,
            UpdateInspection(
                inspection = request.inspection?.filterNotNull(),
                additional_images = request.additional_images?.filterNotNull(),
                additional_videos = request.additional_videos?.filterNotNull()
            )
        )

    /**
     * Always the signed-in token, "" when nobody is signed in; getBlobFileIns checks it with
     * ifEmpty before falling back.
     */
    fun getAuthToken(): String = token(false)

    /**
     * Writes to Room: call it off the main thread. data carries its inspection_id.
     */
    fun updateInspectionData(inspectionId: String, data: Result) = databaseClass.daoClass().updateInspectionData(data)

    /**
     * The inspection being worked on, as JSON.
     */
    fun getInspectionData(): String = sharedPreferences.getString("inspection_data")

    /**
     * One key holds one inspection, so storing a new one replaces the previous JSON.
     */
    fun setInspectionData(json: String) = sharedPreferences.setString("inspection_data", json)

    /**
     * Reads the keys SettingsRepo and LoginRepo write, so a toggle changed there shows up here.
     */
    fun getOverlayData(): Boolean = sharedPreferences.getBoolean("is_overlay_on")

    fun isMediaVisible(): Boolean = sharedPreferences.getBoolean("is_media_visible")
}
