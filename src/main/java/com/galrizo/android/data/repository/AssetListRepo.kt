/*
 * Every call reads the "auth_token" preference at the moment the method is called and hands it,
 * with the caller's arguments, to NetworkService, returning that Single unchanged. A Single built
 * before sign-in therefore keeps the token of that moment. Permissions take three steps:
 * getOrgPermissions fetches them, updatePermissionData writes them as flags, and getPermissionData
 * reads "is_asset_edit" back. The read reflects only the last stored fetch.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.assets.AssetResponseData
import com.galrizo.android.data.remote.response.assign_employees.AssignEmployees
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.create_inspection.createNewInspection
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.galrizo.android.data.remote.response.template.Template
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

/**
 * Repository for the asset list and for creating an inspection from a chosen asset. It also
 * stores the user's permissions as the flags other screens read.
 */
class AssetListRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * The caller picks the isActive filter. Both it and search are forwarded exactly as given.
     */
    fun getAssetListing(page: Int, limit: Int, isActive: Boolean?, search: String?): Single<AssetResponseData> =
        networkService.getAssets(sharedPreferences.getString("auth_token"), page, limit, isActive, search)

    /**
     * Always passes null for isActive, so this is the same request as getAssetListing(page, limit,
     * null, search).
     */
    fun getAssetListingSearch(page: Int, limit: Int, search: String?): Single<AssetResponseData> =
        networkService.getAssets(sharedPreferences.getString("auth_token"), page, limit, null, search)

    /**
     * Only fetches; nothing is stored until the result is passed to updatePermissionData.
     */
    fun getOrgPermissions(): Single<Permissions> = networkService.getOrgPermissions(sharedPreferences.getString("auth_token"))

    /**
     * Stores the flags read elsewhere: "is_asset_edit" (asset edit screen), "is_inspection_edit"
     * (inspection rows), "is_inspection_assign" (action screen), "is_email_edit" (profile).
     */
    fun updatePermissionData(permissions: Permissions) {
        // Each flag is overwritten separately from this one result, so all four keys end up
        // reflecting the same fetch.
        val result = permissions.result
        sharedPreferences.setBoolean("is_asset_edit", result.ASSETS.is_edit)
        sharedPreferences.setBoolean("is_inspection_edit", result.INSPECTIONS.is_edit)
        // Edit and assign rights for inspections go to separate keys, so one can be granted
        // without the other.
        sharedPreferences.setBoolean("is_inspection_assign", result.INSPECTIONS.is_assign)
        sharedPreferences.setBoolean("is_email_edit", result.USERS.is_email)
    }

    /**
     * The caller's map is passed through untouched; this repo adds only the token.
     */
    fun updateAsset(assetId: String, hashMap: HashMap<String, String>): Single<BaseResponse> =
        networkService.updateAssetDetail(sharedPreferences.getString("auth_token"), assetId = assetId, hashMap = hashMap)

    fun getAssignEmployees(page: Int, limit: Int, search: String?): Single<AssignEmployees> =
        networkService.getAssignEmployees(sharedPreferences.getString("auth_token"), page, limit, search)

    fun createInspection(jsonObject: JsonObject): Single<createNewInspection> =
        networkService.createInspection(sharedPreferences.getString("auth_token"), jsonObject)

    /**
     * Same request as HomeRepo.updateAssetCategory and InspectionListRepo.updateAssetCategory; the
     * inspection id travels with the asset id.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String): Single<BaseResponse> =
        networkService.updateAssetCategory(sharedPreferences.getString("auth_token"), assetId, hashMap, inspectionID)

    /**
     * Any of the filters may be null. All seven go to getTemplates in this order after the token,
     * so the two parameter lists must stay aligned.
     */
    fun getTemplate(
        page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?
    ): Single<Template> =
        networkService.getTemplates(
            sharedPreferences.getString("auth_token"), page, limit, search, scope, groupId, assetID, inspectionId
        )

    /**
     * The order flips here: the network call takes the inspection id before the body, the reverse
     * of this method's parameters.
     */
    fun startInspection(jsonObject: JsonObject, inspectionId: String): Single<CommonResponse> =
        networkService.startInspection(sharedPreferences.getString("auth_token"), inspectionId, jsonObject)

    /**
     * A new EditProfileRepo is built on each call over the same preferences, so the stored profile
     * is read, not fetched.
     */
    fun getDefaultData(): Profile = EditProfileRepo(networkService, sharedPreferences).getDefaultData()

    /**
     * Reads the flag last written by updatePermissionData; it goes stale until permissions are
     * stored again.
     */
    fun getPermissionData(): Boolean = sharedPreferences.getBoolean("is_asset_edit")
}
