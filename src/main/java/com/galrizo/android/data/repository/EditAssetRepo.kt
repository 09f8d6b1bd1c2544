/*
 * Supports viewing and editing an existing asset: loading its details, paging through its logs,
 * loading category leaf data and sending updated fields. Each network call sends the auth_token
 * read from preferences when the method is called. A local flag reports whether asset editing is
 * permitted.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.asset_logs.AssetLogsResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.category_leaf.CategoryLeaf
import com.galrizo.android.data.remote.response.edit_asset.EditAssetResponse
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class EditAssetRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun getAssetDetails(assetId: String): Single<EditAssetResponse> {
        return networkService.getAssetDetails(sharedPreferences.getString("auth_token")!!, assetId = assetId)
    }

    /**
     * page and limit are passed straight through, so the caller tracks which page to request next.
     */
    fun getAssetLogs(assetId: String, page: Int, limit: Int): Single<AssetLogsResponse> {
        return networkService.getAssetLog(
            sharedPreferences.getString("auth_token")!!,
            assetId = assetId,
            page = page,
            limit = limit
        )
    }

    fun getCategoryLeaf(categoryId: String): Single<CategoryLeaf> {
        return networkService.getCategoryLeaf(
            sharedPreferences.getString("auth_token")!!,
            categoryId = categoryId
        )
    }

    /**
     * Unlike fillAssetForm in the create flow, this update map holds only String values.
     */
    fun editAssetForm(assetId: String, hashMap: HashMap<String, String>): Single<BaseResponse> {
        return networkService.updateAssetDetail(
            sharedPreferences.getString("auth_token")!!,
            assetId = assetId,
            hashMap = hashMap
        )
    }

    /**
     * Read only from local preferences, with no network call.
     */
    fun getPermissionData(): Boolean = sharedPreferences.getBoolean("is_asset_edit")

}
