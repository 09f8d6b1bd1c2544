/*
 * Each method reads "auth_token" from preferences, passes it with its arguments to one
 * NetworkService call, and returns the Single unchanged. Besides listing notifications, marking
 * them read and fetching where one leads, it offers template, asset-category and start calls.
 * Unlike the InspectionRepo versions, those calls never fall back to the share token.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.CommonResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.notificationRedirection.notificationRedirection
import com.galrizo.android.data.remote.response.notifrication.Notification
import com.galrizo.android.data.remote.response.template.Template
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

/**
 * Repository for the notification list and for starting the inspection a notification leads to.
 */
class NotificationRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun getNotifications(page: Int, limit: Int): Single<Notification> =
        networkService.getNotifications(sharedPreferences.getString("auth_token"), page, limit)

    /**
     * Marks every notification read in one request; setNotificationsItemRead marks just one id.
     */
    fun setNotificationsRead(): Single<CommonResponse> =
        networkService.readAllNotifications(sharedPreferences.getString("auth_token"))

    fun setNotificationsItemRead(id: String): Single<CommonResponse> =
        networkService.readNotification(sharedPreferences.getString("auth_token"), id)

    fun getNotificationsRedirection(id: String): Single<notificationRedirection> =
        networkService.getNotificationRedirection(sharedPreferences.getString("auth_token"), id)

    fun updateAssetCategory(assetId: String, hashMap: HashMap<String, String>, inspectionID: String): Single<BaseResponse> =
        networkService.updateAssetCategory(sharedPreferences.getString("auth_token"), assetId, hashMap, inspectionID)

    /**
     * Nullable filters go to the server as null, which leaves filtering to it.
     */
    fun getTemplate(
        page: Int, limit: Int, search: String?, scope: String?, groupId: String?, assetID: String?, inspectionId: String?
    ): Single<Template> =
        networkService.getTemplates(
            sharedPreferences.getString("auth_token"), page, limit, search, scope, groupId, assetID, inspectionId
        )

    /**
     * inspectionId goes before the body in the network call, the reverse of this method's
     * parameter order.
     */
    fun startInspection(jsonObject: JsonObject, inspectionId: String): Single<CommonResponse> =
        networkService.startInspection(sharedPreferences.getString("auth_token"), inspectionId, jsonObject)
}
