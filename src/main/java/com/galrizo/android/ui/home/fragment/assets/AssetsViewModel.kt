/*
 * Loads the asset listing and the organisation permissions for the assets screen and publishes
 * each as a Resource in its own LiveData. setData and getOrgPermissionsApi follow the same path:
 * check connectivity, post a loading state, subscribe to the repository call on the io scheduler,
 * then post success or error. The public getters and loading flags are mapped views over the two
 * private sources. Only the newest listing request is kept; an older one is removed before a new
 * one starts.
 */
package com.galrizo.android.ui.home.fragment.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.assets.AssetResponseData
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.galrizo.android.data.repository.AssetListRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AssetsViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val assetListRepo: AssetListRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {
    }

    /**
     * Private sources; callers see them only through the mapped LiveData the getters return.
     */
    private var assetsLiveData = MutableLiveData<Resource<List<Data>>>()
    private var permissionsLiveData = MutableLiveData<Resource<Permissions>>()
    /**
     * Whether this is initialized tells setData if an earlier listing call has been made.
     */
    private lateinit var apiCall : Single<AssetResponseData>
    private var listingDisposable: Disposable? = null
    /**
     * Each call returns a new mapped LiveData, which is true only while the listing Resource has
     * LOADING status.
     */
    fun isAPIFetching():LiveData<Boolean>{
        return Transformations.map(assetsLiveData) {it.status == Status.LOADING}
    }

    fun getAssetsData():LiveData<Resource<List<Data>>>{
        return Transformations.map(assetsLiveData) {it}
    }

    fun getPermissions(): LiveData<Resource<Permissions>>{
        return Transformations.map(permissionsLiveData) {it}
    }

    fun isAPIFetching1():LiveData<Boolean>{
        return Transformations.map(permissionsLiveData) {it.status == Status.LOADING}
    }

    /**
     * When the connectivity check fails, nothing is posted and the previous listing stays as it
     * was.
     */
    fun setData(page: Int, limit: Int,isActive : Boolean?,search : String?) {
        if (checkInternetConnectionWithMessage()) {

            assetsLiveData.postValue(Resource.loading())
            // Drop any pending listing request before starting a new one
            if(::apiCall.isInitialized)
                // Only the previous listing call is removed; a permissions request keeps running.
                listingDisposable?.let { compositeDisposable.remove(it) }
            apiCall = assetListRepo.getAssetListing(page,limit,isActive,search)
            // With no observeOn, the callbacks run on the io thread, which is why results go out
            // through postValue.
            apiCall.subscribeOn(schedulerProvider.io())
                .let {
                    compositeDisposable.add(
                        it.subscribe({
                            // Only the data list inside the response's result is published.
                            assetsLiveData.postValue(Resource.success(it.result.data))
                        }, {
                                throwable ->
                            run {
                                handleNetworkError(throwable)
                                assetsLiveData.postValue(Resource.error())
                            }
                        }).also { d -> listingDisposable = d }
                    )
                }
        }
    }

    /**
     * Unlike setData, repeated calls here do not cancel an earlier request.
     */
    fun getOrgPermissionsApi() {
        if (checkInternetConnectionWithMessage()) {
            permissionsLiveData.postValue(Resource.loading())
            val apiCall = assetListRepo.getOrgPermissions()
            apiCall.subscribeOn(schedulerProvider.io())
                .let {
                    compositeDisposable.add(
                        it.subscribe({
                            permissionsLiveData.postValue(Resource.success(it))
                            // The permissions are posted to observers first and then stored
                            // through the repository.
                            updatePermissionData(it)
                        }, { throwable ->
                            run {
                                handleNetworkError(throwable)
                                permissionsLiveData.postValue(Resource.error())
                            }
                        })
                    )
                }
        }
    }

    private fun updatePermissionData(permissions: Permissions) {
        assetListRepo.updatePermissionData(permissions)
    }
}
