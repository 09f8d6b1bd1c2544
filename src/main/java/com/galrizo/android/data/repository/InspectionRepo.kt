/*
 * Wraps the inspection endpoints of NetworkService and reads the token each request needs from
 * preferences at call time, so a token stored by setShareAuthToken or a later sign-in reaches the
 * very next call. The action, sell, create, share and employee calls send getAuthToken(). The
 * template, start and asset-category calls go through userOrShareToken(), so a share-link visitor
 * can also make them. getInspectionSharedDetails always sends the share token, so
 * setShareAuthToken has to run first. The two OTP calls pass their request straight through with
 * no token at all.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpRequest
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpSendRequest
import com.galrizo.android.data.remote.requests.share.ShareInspection
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.assign_employees.AssignEmployees
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.create_inspection.createInspection
import com.galrizo.android.data.remote.response.inspectionAction.InspectionAction
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.galrizo.android.data.remote.response.sell_with_galrizo.SellWithGalrizo
import com.galrizo.android.data.remote.response.share.ShareData
import com.galrizo.android.data.remote.response.shared.SharedData
import com.galrizo.android.data.remote.response.template.Template
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

/**
 * Repository for an inspection's action, sell request and sharing. Someone who opened a share
 * link without signing in has no "auth_token"; the calls a shared link leads to then send the
 * link's "share_auth_token".
 */
class InspectionRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * A signed-in token always wins: with "auth_token" holding "abc", "abc" goes out even if a
     * share token is stored. The stored "share_auth_token" is sent only when getAuthToken()
     * returns "".
     */
    private fun userOrShareToken(): String =
        getAuthToken().ifEmpty { sharedPreferences.getString("share_auth_token") }

    fun getInspectionAction(assetId: String): Single<InspectionAction> =
        networkService.getInspectionActions(getAuthToken(), assetId)

    fun getSellWithGalrizo(inspectionId: String): Single<SellWithGalrizo> =
        networkService.getSellWithGalrizo(getAuthToken(), inspectionId)

    fun updateSelLWithGalrizo(inspectionId: String, jsonObject: JsonObject): Single<CommonResponse> =
        networkService.updateSellWithGalrizo(getAuthToken(), inspectionId, jsonObject)

    /**
     * Creates the inspection; the result is the new inspection's id.
     */
    fun addInspections(jsonObject: JsonObject): Single<createInspection> =
        networkService.createInspection(getAuthToken(), jsonObject)
            .map { createInspection(it.message, it.result.inspection_id, it.statusCode) }

    /**
     * Builds a new EditProfileRepo over the same network service and preferences on every call.
     * The profile comes back directly rather than as a Single.
     */
    fun getDefaultData(): Profile = EditProfileRepo(networkService, sharedPreferences).getDefaultData()

    /**
     * This class never writes "is_inspection_assign"; it only reads whatever was last stored under
     * it.
     */
    fun getPermissionAssignData(): Boolean = sharedPreferences.getBoolean("is_inspection_assign")

    fun getInspectionShareDetails(inspectionId: String): Single<ShareData> =
        networkService.getInspectionShare(getAuthToken(), inspectionId)

    /**
     * Asks with the token of the share link just stored by setShareAuthToken.
     */
    fun getInspectionSharedDetails(inspectionId: String): Single<SharedData> =
        networkService.getSharedInspection(sharedPreferences.getString("share_auth_token"), inspectionId)

    fun setInspectionShareDetails(inspectionId: String, request: ShareInspection): Single<CommonResponse> =
        networkService.updateInspectionShare(getAuthToken(), inspectionId, request)

    fun getAssignEmployees(page: Int, limit: Int, search: String?): Single<AssignEmployees> =
        networkService.getAssignEmployees(getAuthToken(), page, limit, search)

    /**
     * No token is read, so this works even when neither "auth_token" nor "share_auth_token" has
     * been stored.
     */
    fun externalVerifyOtp(request: ExternalOtpRequest): Single<SharedData> = networkService.verifySharedOtp(request)

    fun externalSendOtp(request: ExternalOtpSendRequest): Single<CommonResponse> = networkService.sendSharedOtp(request)

    /**
     * Uses userOrShareToken(). The NotificationRepo and TemplateRepo versions of this call always
     * send "auth_token" instead.
     */
    fun getTemplate(
        page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?
    ): Single<Template> =
        networkService.getTemplates(userOrShareToken(), page, limit, search, scope, groupId, assetID, inspectionId)

    /**
     * inspectionId goes before the body in the network call, the reverse of this method's
     * parameter order.
     */
    fun startInspection(jsonObject: JsonObject, inspectionId: String): Single<CommonResponse> =
        networkService.startInspection(userOrShareToken(), inspectionId, jsonObject)

    /**
     * Uses the same token choice as getTemplate, so a share-link visitor can change the asset
     * category of the inspection they opened.
     */
    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String): Single<BaseResponse> =
        networkService.updateAssetCategory(userOrShareToken(), assetId, hashMap, inspectionID)

    /**
     * "" when nobody is signed in.
     */
    fun getAuthToken(): String = sharedPreferences.getString("auth_token")

    /**
     * Stores the token of a share link; it does not sign anybody in.
     */
    fun setShareAuthToken(token: String) = sharedPreferences.setString("share_auth_token", token)
}
