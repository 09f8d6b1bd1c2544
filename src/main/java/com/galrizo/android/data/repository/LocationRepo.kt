/*
 * Passes the stored "auth_token" with each location or organization lookup and returns the network
 * Single unchanged. searchLocation and getLocation hit the same endpoint and differ only in
 * paging: null page and limit ask for the whole match set.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.galrizo.android.data.remote.NetworkService
import com.galrizo.android.data.remote.response.location.LocationResponse
import com.galrizo.android.data.remote.response.organization.OrganizationResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for the location and organization pickers of the asset forms.
 */
class LocationRepo @Inject constructor(
    private val networkService: NetworkService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Every matching location, unpaged.
     */
    fun searchLocation(search: String?): Single<LocationResponse> =
        networkService.getLocations(sharedPreferences.getString("auth_token"), null, null, search)

    /**
     * page and limit are passed through untouched, so the server decides how pages are numbered.
     */
    fun getLocation(page: Int, limit: Int, search: String?): Single<LocationResponse> =
        networkService.getLocations(sharedPreferences.getString("auth_token"), page, limit, search)

    fun searchOrganization(search: String?): Single<OrganizationResponse> =
        networkService.getOrganizations(sharedPreferences.getString("auth_token"), search)
}
