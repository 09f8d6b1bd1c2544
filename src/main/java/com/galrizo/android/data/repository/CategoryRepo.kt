/*
 * All four calls attach the "auth_token" read at call time. The first two share getCategories, and
 * getCategoryList is simply searchCategoryList with parentId and search fixed to null. The other
 * two hit separate endpoints that require an id.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.asset_category.AssetCategoryResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the category picker: the top level, a search, a category's children and a
 * classification's categories.
 */
class CategoryRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Fixes parentId and search to null; for example, getCategoryList(1, 20) sends the same
     * request as searchCategoryList(1, 20, null, null).
     */
    fun getCategoryList(page: Int, limit: Int): Single<AssetCategoryResponse> =
        networkService.getCategories(sharedPreferences.getString("auth_token"), page, limit, null, null)

    /**
     * parentId and search can each be null independently, and each is forwarded as given.
     */
    fun searchCategoryList(page: Int, limit: Int, parentId: String?, search: String?): Single<AssetCategoryResponse> =
        networkService.getCategories(sharedPreferences.getString("auth_token"), page, limit, parentId, search)

    /**
     * Uses the children endpoint, where categoryId is required rather than nullable.
     */
    fun getCategoryChild(categoryId: String, page: Int, limit: Int): Single<AssetCategoryResponse> =
        networkService.getCategoryChildren(sharedPreferences.getString("auth_token"), categoryId, page, limit)

    /**
     * categoryId is a classification id here.
     */
    fun getClassificationCategoryChild(categoryId: String, page: Int, limit: Int): Single<AssetCategoryResponse> =
        networkService.getClassificationCategories(sharedPreferences.getString("auth_token"), categoryId, page, limit)
}
