/*
 * Backs the edit-asset screen by loading an asset's details, its change logs and a category leaf,
 * and by submitting an edited form. Every request follows the same path: it runs only if
 * checkInternetConnectionWithMessage returns true, stores a loading Resource, subscribes on the io
 * scheduler, and then posts a success or error Resource into a private MutableLiveData. The public
 * LiveData are mapped from those private holders, either to the response data or to a loading
 * flag. All subscriptions are added to the shared compositeDisposable.
 */
package com.galrizo.android.ui.edit_asset

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.asset_logs.AssetLogsResponse
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.category_leaf.CategoryLeaf
import com.galrizo.android.data.remote.response.edit_asset.EditAssetResponse
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.data.repository.EditAssetRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class EditAssetViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val editAssetRepo: EditAssetRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Holds the log-request state and is read only through the mapping in getAssetsLogsData.
     */
    private var assetLogsLiveData = MutableLiveData<Resource<AssetLogsResponse>>()
    private var updateLogsLiveData = MutableLiveData<Resource<BaseResponse>>()

    private val assetDetailMLiveData = MutableLiveData<Resource<EditAssetResponse>>()
    val assetDetailLiveData = Transformations.map(assetDetailMLiveData) {
        it.data
    }
    val assetDetailLoading = Transformations.map(assetDetailMLiveData) {
        it.status == Status.LOADING
    }
    val updateLoading = Transformations.map(updateLogsLiveData) {
        it.status == Status.LOADING
    }
    private val categoryLeafMLiveData = MutableLiveData<Resource<CategoryLeaf>>()
    val categoryLeafLiveData = Transformations.map(categoryLeafMLiveData) {
        it.data
    }

    override fun onCreate() {

    }

    /**
     * Each call builds a new mapped LiveData over the same source, so an observer must keep and
     * observe the instance it was given.
     */
    fun getAssetsLogsData(): LiveData<AssetLogsResponse> = Transformations.map(assetLogsLiveData) {
        it.data
    }


    fun updateAssetsLogsData(): LiveData<BaseResponse> = Transformations.map(updateLogsLiveData) {
        it.data
    }
    /**
     * The getter builds a fresh mapping on every access, while assetDetailLoading is built once;
     * both read assetDetailMLiveData.
     */
    val isAPIFetching: LiveData<Boolean>
        get() = Transformations.map(assetDetailMLiveData) { it.status == Status.LOADING }

    fun getAssetDetails(assetId: String) {
        if (checkInternetConnectionWithMessage()) {
            // Uses the synchronous setValue, so this call must come from the main thread; the
            // callbacks below use postValue because no observeOn is applied and they run off the
            // main thread.
            assetDetailMLiveData.value = Resource.loading()
            compositeDisposable.add(
                editAssetRepo.getAssetDetails(assetId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ assetDetailResponse ->
                        assetDetailMLiveData.postValue(
                            Resource.success(
                                assetDetailResponse
                            )
                        )
                    },
                        { throwable ->
                            handleNetworkError(throwable)
                            assetDetailMLiveData.postValue(Resource.error())
                        })
            )
        }
    }


    fun getAssetLogs(assetId: String, page: Int, limit: Int) {
        if (checkInternetConnectionWithMessage()) {
            // Unlike getAssetDetails, the loading state is posted, so it reaches observers
            // asynchronously.
            assetLogsLiveData.postValue(Resource.loading())
            compositeDisposable.add(
                editAssetRepo.getAssetLogs(assetId, page, limit)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ assetLogsResponse ->
                        assetLogsLiveData.postValue(Resource.success(assetLogsResponse))
                    },
                        { throwable ->
                            handleNetworkError(throwable)
                            assetLogsLiveData.postValue(Resource.error())
                        })
            )
        }
    }

    /**
     * Flattens the form map into key-to-string pairs for the request, with the rule chosen by each
     * Form's type, then sends them to editAssetForm.
     */
    fun updateAssetForm(hashMap: HashMap<String, Form>, assetId: String) {
        if (checkInternetConnectionWithMessage()) {
            updateLogsLiveData.postValue(Resource.loading())
            val hashMap2 = HashMap<String, String>()
            for ((key, value) in hashMap) {
                // A null type goes to the else branch.
                when (value?.type) {
                    "group" -> {
                        val fields = value?.fields
                        // Only a field whose name equals the map key is sent. For key "color" with
                        // fields named "color" (updatedValue "red") and "size", the payload gets
                        // "color" to "red". If no field matches, the key is left out entirely.
                        if (!fields.isNullOrEmpty()) {
                            fields.forEach { field ->
                                if (key == field.name) {
                                    // If several fields share the key's name, the last one
                                    // overwrites the others.
                                    hashMap2[key] = field.updatedValue
                                }
                            }
                        }
                    }

                    "select",
                    "search",
                        -> {
                        // Sends the stored value when it is a String, or an empty string when it
                        // is null or of another type.
                        hashMap2[key] = (value?.value as? String) ?: ""
                    }

                    else -> {
                        // For example, a text entry with updatedValue "42" is sent as "42", and a
                        // null updatedValue is sent as an empty string.
                        hashMap2[key] = value?.updatedValue ?: ""
                    }
                }
            }
            // Logs the full outgoing payload at error level.
            Log.e("fillAssetForm: ", hashMap2.toString())
            compositeDisposable.add(
                editAssetRepo.editAssetForm(assetId, hashMap2)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { response ->
                            updateLogsLiveData.postValue(Resource.success(response))
                        },
                        { throwable ->
                            updateLogsLiveData.postValue(Resource.error())
                            handleNetworkError(throwable)
                        }
                    )
            )
        }
    }

    fun getCategoryLeaf(categoryId: String) {
        if (checkInternetConnectionWithMessage()) {
            categoryLeafMLiveData.value = Resource.loading()
            compositeDisposable.add(
                editAssetRepo.getCategoryLeaf(categoryId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({ categoryLeaf ->
                        categoryLeafMLiveData.postValue(Resource.success(categoryLeaf))
                    },
                        { throwable ->
                            handleNetworkError(throwable)
                            categoryLeafMLiveData.postValue(Resource.error())
                        })
            )
        }
    }


    /**
     * Returns the repository result directly, with no connectivity check and no LiveData wrapping.
     */
    fun getPermissionData() = editAssetRepo.getPermissionData()

}
