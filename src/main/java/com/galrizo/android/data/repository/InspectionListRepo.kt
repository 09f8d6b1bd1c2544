/*
 * Online calls read "auth_token" at call time. getInspections also uses doOnSuccess to stamp the
 * requested tab onto the result before any subscriber sees it, so asking for tab "x" yields
 * result.tab == "x". The offline side reads list rows (Data) and detail rows (Result) from Room
 * and edits them in place. updateComplete changes a list row's status, and updateInspectionData
 * replaces a detail row. Permissions are fetched with getOrgPermissions and stored through a new
 * AssetListRepo, and getPermissionData then reads back "is_inspection_edit".
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.download.viewReportDownload
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.data.remote.response.inspection_list.InspectionData
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.galrizo.android.data.remote.response.template.Template
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

/**
 * Repository for the inspections tab and its offline copy. The Room members block: call them off
 * the main thread.
 */
class InspectionListRepo @Inject constructor(
    private val databaseClass: DatabaseClass,
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * The page comes back tagged with the tab it was asked for, which each tab checks before
     * showing it.
     */
    fun getInspections(page: Int, limit: Int, search: String?, sortOrder: String?, tab: String): Single<InspectionData> =
        networkService.getInspections(sharedPreferences.getString("auth_token"), page, limit, search, sortOrder, tab)
            .doOnSuccess { it.result.tab = tab }

    /**
     * The stored list row, or null when the inspection is not stored.
     */
    fun getInspectionStatus(inspectionId: String): Data? = databaseClass.daoClass().getInspectionStatus(inspectionId)

    /**
     * Fetches the report download for one inspection with the regular token.
     */
    fun inspectionsReportDownload(inspectionId: String): Single<viewReportDownload> =
        networkService.getInspectionReportPdf(sharedPreferences.getString("auth_token"), inspectionId)

    /**
     * Cancels with the regular token; this repo has no shared variant.
     */
    fun cancelInspection(inspectionId: String): Single<CommonResponse> =
        networkService.cancelInspection(sharedPreferences.getString("auth_token"), inspectionId)

    /**
     * Only fetches; pass the result to updatePermissionData to store the flags.
     */
    fun getOrgPermissions(): Single<Permissions> = networkService.getOrgPermissions(sharedPreferences.getString("auth_token"))

    /**
     * All stored list rows, read synchronously.
     */
    fun getListData(): List<Data> = databaseClass.daoClass().getInspectionAll()

    /**
     * Same request as AssetListRepo.updateAssetCategory and HomeRepo.updateAssetCategory.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String): Single<BaseResponse> =
        networkService.updateAssetCategory(sharedPreferences.getString("auth_token"), assetId, hashMap, inspectionID)

    /**
     * All seven filters are forwarded in order after the token, and any of them may be null.
     */
    fun getTemplate(
        page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?
    ): Single<Template> =
        networkService.getTemplates(
            sharedPreferences.getString("auth_token"), page, limit, search, scope, groupId, assetID, inspectionId
        )

    /**
     * The network call takes the inspection id before the body, the reverse of these parameters.
     */
    fun startInspection(jsonObject: JsonObject, inspectionId: String): Single<CommonResponse> =
        networkService.startInspection(sharedPreferences.getString("auth_token"), inspectionId, jsonObject)

    /**
     * A new EditProfileRepo reads the stored profile; nothing is fetched.
     */
    fun getDefaultData(): Profile = EditProfileRepo(networkService, sharedPreferences).getDefaultData()

    /**
     * Writes the same four permission keys as the asset and home screens.
     */
    fun updatePermissionData(permissions: Permissions) =
        AssetListRepo(networkService, sharedPreferences).updatePermissionData(permissions)

    /**
     * "offline_enable" is read fresh on every call.
     */
    fun getOfflineEnable(): Boolean = sharedPreferences.getBoolean("offline_enable")

    /**
     * data carries its inspection_id, which picks the stored row to replace.
     */
    fun updateInspectionData(inspectionId: String, data: Result) = databaseClass.daoClass().updateInspectionData(data)

    /**
     * The stored copy of one inspection, or null when none is stored.
     */
    fun getInspectionDetails(inspectionId: String): Result? = databaseClass.daoClass().getInspectionDataParticular(inspectionId)

    /**
     * Sets the stored list row's status (e.g. "5" while it waits to sync).
     */
    fun updateComplete(inspectionId: String, status: String) = databaseClass.daoClass().updateComplete(inspectionId, status)

    /**
     * Reads back the "is_inspection_edit" flag written by updatePermissionData; it goes stale
     * until permissions are stored again.
     */
    fun getPermissionData(): Boolean = sharedPreferences.getBoolean("is_inspection_edit")
}
