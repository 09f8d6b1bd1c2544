/*
 * Loads the asset creation form, looks up a category's leaf data, and flattens the user's answers
 * into a request that it submits. Each of the three calls first checks connectivity and then sets
 * a loading Resource synchronously. It runs the repository call on the io scheduler and posts a
 * success or error Resource from that thread. Failures also go to handleNetworkError. The public
 * LiveData unwrap these Resources into their data or into a loading flag. Every subscription is
 * added to compositeDisposable so the base view model can own its lifetime.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.base_response.BaseResponse
import com.galrizo.android.data.remote.response.category_leaf.CategoryLeaf
import com.galrizo.android.data.remote.response.create_asset_form.CreateAssetFormResponse
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.data.repository.CreateAssetFormRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class CreateAssetViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val createAssetFormRepo: CreateAssetFormRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    private val createFormMLiveData = MutableLiveData<Resource<CreateAssetFormResponse>>()
    private val categoryLeafMLiveData = MutableLiveData<Resource<CategoryLeaf>>()
    /**
     * The map runs for every Resource state, so observers also get the data carried by loading and
     * error emissions, not only by successful ones.
     */
    val categoryLeafLiveData: LiveData<CategoryLeaf> = Transformations.map(categoryLeafMLiveData) { it.data }
    private val fillFormMLiveData = MutableLiveData<Resource<BaseResponse>>()

    val createFormLiveData: LiveData<CreateAssetFormResponse> = Transformations.map(createFormMLiveData) {
        it.data
    }
    val fillFormLiveData: LiveData<BaseResponse> = Transformations.map(fillFormMLiveData) {
        it.data
    }

    /**
     * This is true only between the synchronous loading value and the posted success or error,
     * which is how the view can show and hide a submit spinner.
     */
    val fillFormLoadingLiveData: LiveData<Boolean> = Transformations.map(fillFormMLiveData) {
      it.status == Status.LOADING
    }
    val createFormLoadingLiveData: LiveData<Boolean> = Transformations.map(createFormMLiveData) {
        it.status == Status.LOADING
    }

    override fun onCreate() {
        if (checkInternetConnectionWithMessage()) {
            // Setting value here requires the main thread. The results use postValue instead,
            // because no observeOn is applied and the subscriber runs on the io thread.
            createFormMLiveData.value = Resource.loading()
            compositeDisposable.add(
                createAssetFormRepo.createForm()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        createFormMLiveData.postValue(Resource.success(it))
                    }, {
                        handleNetworkError(it)
                        createFormMLiveData.postValue(Resource.error())
                    })
            )
        }
    }

    fun fillAssetForm(requiredValueMap: HashMap<String, Result?>) {
        if (checkInternetConnectionWithMessage()) {
            fillFormMLiveData.value = Resource.loading()
            val fillFormRequest = hashMapOf<String, Any>()
            requiredValueMap.entries.forEach { entry ->
                entry.value?.type.let it@{ type ->
                    if (type == "group") {
                        // For a group, only the nested field whose name equals the entry's key is
                        // sent, and only if its value is non-empty. For example, key "address"
                        // with fields named "address"="x" and "city"="y" gives
                        // request["address"]="x" and drops "city".
                        entry.value?.fields?.let { field ->
                            if (field.isNotEmpty()) {
                                entry.value?.fields!!.forEach {
                                    if (entry.key == it.name) {
                                        if (!it.value.isNullOrEmpty()) {
                                            fillFormRequest[entry.key] = it.value!!
                                        }
                                    }
                                }
                            }
                        }
                        // Returning here keeps group entries from also reaching the search, select
                        // and plain value branches below.
                        return@it
                    }
                    // Search and select entries send their valueId rather than their value. A
                    // missing id becomes an empty string, so these keys are always present in the
                    // request.
                    if (type == "search" || type == "select") {
                        if (entry.key == "category_id") {
                            fillFormRequest[entry.key] = if (!entry.value?.valueId.isNullOrEmpty()) {
                                entry.value?.valueId ?: ""
                            } else ""
                        } else {
                            fillFormRequest[entry.key] = entry.value?.valueId ?: ""
                        }
                    } else if (!entry.value?.value.isNullOrEmpty()) {
                        fillFormRequest[entry.key] = entry.value?.value ?: ""
                    }
                }

            }
            Log.e("fillAssetForm: ", fillFormRequest.toString())
            compositeDisposable.add(
                createAssetFormRepo.fillAssetForm(fillFormRequest)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        fillFormMLiveData.postValue(Resource.success(it))
                    }, {
                        fillFormMLiveData.postValue(Resource.error())
                        handleNetworkError(it)
                    })
            )
        }
    }

    /**
     * The result is exposed only through categoryLeafLiveData. Unlike the form calls, no loading
     * flag is derived for this request.
     */
    fun getCategoryLeaf(categoryId: String) {
        if (checkInternetConnectionWithMessage()) {
            categoryLeafMLiveData.value = Resource.loading()
            compositeDisposable.add(
                createAssetFormRepo.getCategoryLeaf(categoryId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        categoryLeafMLiveData.postValue(Resource.success(it))
                    }, {
                        handleNetworkError(it)
                        categoryLeafMLiveData.postValue(Resource.error())
                    })
            )
        }
    }
}
