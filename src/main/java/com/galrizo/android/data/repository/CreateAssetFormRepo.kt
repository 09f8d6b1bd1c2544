/*
 * Backs the create-asset flow: fetching a blank asset form, loading the leaf data for a chosen
 * category and submitting the filled form as a key-value map. Every call passes the auth_token
 * read from preferences at the moment the method runs.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.category_leaf.CategoryLeaf
import com.galrizo.android.data.remote.response.create_asset_form.CreateAssetFormResponse
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class CreateAssetFormRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    fun createForm(): Single<CreateAssetFormResponse> {
        return networkService.createAssetForm(sharedPreferences.getString("auth_token")!!)
    }

    fun getCategoryLeaf(categoryId: String): Single<CategoryLeaf> {
        return networkService.getCategoryLeaf(
            sharedPreferences.getString("auth_token")!!,
            categoryId = categoryId
        )
    }

    /**
     * Values are typed Any, so the map may mix strings, numbers and other types. It is passed on
     * as given.
     */
    fun fillAssetForm(hashMap: HashMap<String, Any>): Single<BaseResponse> {
        return networkService.fillAssetForm(sharedPreferences.getString("auth_token")!!, hashMap = hashMap)
    }

}
