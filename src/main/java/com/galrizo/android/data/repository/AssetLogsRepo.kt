/*
 * Both methods read "auth_token" when called and return NetworkService's Single unchanged. They
 * differ only in endpoint. The asset call passes named arguments, so the id, page and limit cannot
 * be swapped by position.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.asset_logs.AssetLogsResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the activity logs of an asset and of an inspection; both come as
 * AssetLogsResponse pages.
 */
class AssetLogsRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Page and limit are forwarded as given; no range check is done here.
     */
    fun getAssetLogs(assetId: String, page: Int, limit: Int): Single<AssetLogsResponse> =
        networkService.getAssetLog(sharedPreferences.getString("auth_token"), assetId = assetId, page = page, limit = limit)

    /**
     * The id is an inspection id, despite the parameter name its caller gives it.
     */
    fun getInspectionLogs(inspectionId: String, page: Int, limit: Int): Single<AssetLogsResponse> =
        networkService.getInspectionLogs(sharedPreferences.getString("auth_token"), inspectionId, page, limit)
}
