/*
 * token(inspectionShared) picks the regular or shared token for reading details and updating
 * basics. addInspections and inspectionComplete always go through authToken, which is the regular
 * token. The inspection in progress can be parked as JSON with setInspectionData and read back
 * with getInspectionData. This sits beside the Room copy, which is read and written per
 * inspection.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.requests.inspection.UpdateInspection
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionBasicRequest
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.CommonResponseTemplate
import com.galrizo.android.data.remote.response.create_inspection.createInspection
import com.galrizo.android.data.remote.response.inspection_details.InspectionDetails
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.response.otp_verification.Profile
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for performing an inspection, online or from its offline copy. A shared inspection
 * (inspectionShared) is worked on with the "share_auth_token". The Room members block: call them
 * off the main thread.
 */
class InspectRepo @Inject constructor(
    private val databaseClass: DatabaseClass,
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Read at call time, so switching between shared and regular work needs no state in this
     * class.
     */
    private fun token(inspectionShared: Boolean): String =
        sharedPreferences.getString(if (inspectionShared) "share_auth_token" else "auth_token")

    /**
     * A shared inspection's details are fetched with the share token.
     */
    fun inspectionsDetails(inspectionId: String, inspectionShared: Boolean): Single<InspectionDetails> =
        networkService.getInspectionDetails(token(inspectionShared), inspectionId)

    /**
     * Sends the asset details and specifications as an inspection update; null specifications are
     * left out.
     */
    fun inspectionBasicDetailsUpdate(
        request: InspectionBasicRequest, inspectionId: String, inspectionShared: Boolean
    ): Single<CommonResponseTemplate> =
        networkService.updateInspection(
            token(inspectionShared), inspectionId,
            UpdateInspection(asset = request.asset, specification = request.specification?.filterNotNull())
        )

    /**
     * Creates the inspection; the result is the new inspection's id.
     */
    fun addInspections(jsonObject: JsonObject): Single<createInspection> =
        networkService.createInspection(authToken, jsonObject)
            .map { createInspection(it.message, it.result.inspection_id, it.statusCode) }

    /**
     * A new EditProfileRepo reads the stored profile; nothing is fetched.
     */
    fun getDefaultData(): Profile = EditProfileRepo(networkService, sharedPreferences).getDefaultData()

    /**
     * No inspectionShared parameter: completion here always uses the regular token, unlike
     * HomeRepo.inspectionComplete.
     */
    fun inspectionComplete(inspectionId: String): Single<CommonResponse> =
        networkService.completeInspection(authToken, inspectionId)

    /**
     * "" when nobody is signed in.
     */
    val authToken: String
        get() = token(false)

    /**
     * The stored inspection, or null when it is not stored.
     */
    fun getInspectionParticularData(inspectionId: String): Result? =
        databaseClass.daoClass().getInspectionDataParticular(inspectionId)

    /**
     * data carries its inspection_id, which picks the stored row to replace.
     */
    fun updateInspectionData(inspectionId: String, data: Result) = databaseClass.daoClass().updateInspectionData(data)

    /**
     * As with updateInspectionData, only data reaches the DAO.
     */
    fun insertInspectionDetails(inspectionId: String, data: Result) = databaseClass.daoClass().insertInspectionDetails(data)

    /**
     * Sets the stored list row's status (e.g. "5" while it waits to sync).
     */
    fun updateComplete(inspectionId: String, status: String) = databaseClass.daoClass().updateComplete(inspectionId, status)

    /**
     * Same "offline_enable" key that HomeRepo and InspectionListRepo read.
     */
    fun getOfflineEnable(): Boolean = sharedPreferences.getBoolean("offline_enable")

    /**
     * The inspection being worked on, as JSON.
     */
    fun setInspectionData(json: String) = sharedPreferences.setString("inspection_data", json)

    /**
     * Returns the last JSON passed to setInspectionData; it is not cleared here after reading.
     */
    fun getInspectionData(): String = sharedPreferences.getString("inspection_data")
}
