/*
 * Loads asset categories over two separate streams. One is the top-level list, fed by both plain
 * listing and search. The other is the child list, fed by both child lookups by category id. Each
 * loader checks connectivity, marks its stream loading, subscribes to the repository call on the
 * io scheduler, and posts success or error back into the same MutableLiveData. Observers read the
 * mapped data and loading flags rather than the raw Resource, and every subscription is added to
 * compositeDisposable.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.asset_category.AssetCategoryResponse
import com.galrizo.android.data.repository.CategoryRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.common.Resource
import com.galrizo.android.utils.common.Status
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class CategoryViewModel(
    networkHelper: NetworkHelper,
    compositeDisposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider,
    private val categoryRepo: CategoryRepo
): BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    override fun onCreate() {


    }

    /**
     * getCategoryList and searchCategoryList both write here, so whichever response posts last is
     * what categoryLiveData shows.
     */
    private val categoryMLiveData = MutableLiveData<Resource<AssetCategoryResponse>>()
    private val categoryChildMLiveData = MutableLiveData<Resource<AssetCategoryResponse>>()
    /**
     * Every Resource is mapped, loading and error included, so observers receive the data field of
     * each status, not only of successes.
     */
    val categoryLiveData : LiveData<AssetCategoryResponse> = Transformations.map(categoryMLiveData){
        it.data
    }

    val categoryChildLiveData : LiveData<AssetCategoryResponse> = Transformations.map(categoryChildMLiveData){
        it.data
    }

    /**
     * True only while the latest Resource is LOADING; a success or an error turns it false.
     */
    val categoryChildLoading : LiveData<Boolean> = Transformations.map(categoryChildMLiveData){
        it.status == Status.LOADING
    }
    val categoryLoading : LiveData<Boolean> = Transformations.map(categoryMLiveData){
        it.status == Status.LOADING
    }

    fun getCategoryList(page: Int, limit: Int) {
        // When offline, nothing is emitted, so the data and loading streams keep their previous
        // values.
        if (checkInternetConnectionWithMessage()) {
            // Assigning value directly needs the main thread, so callers must be on it. The
            // callbacks below use postValue because, with no observeOn, they run on an io
            // scheduler thread.
            categoryMLiveData.value = Resource.loading()
            compositeDisposable.add(categoryRepo.getCategoryList(
                page, limit)
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    categoryMLiveData.postValue(Resource.success(it))
                }, {
                    // On failure the stream turns non-loading first, and then handleNetworkError
                    // reports the throwable.
                    categoryMLiveData.postValue(Resource.error())
                    handleNetworkError(it)
                })
            )
        }
    }

    /**
     * parentId and search may be null and are passed to the repository as given.
     */
    fun searchCategoryList(page: Int, limit: Int, parentId : String?, search : String?) {
        if (checkInternetConnectionWithMessage()) {
            categoryMLiveData.value = Resource.loading()
            compositeDisposable.add(categoryRepo.searchCategoryList(
                page, limit, parentId, search)
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    categoryMLiveData.postValue(Resource.success(it))
                }, {
                    categoryMLiveData.postValue(Resource.error())
                    handleNetworkError(it)
                })
            )
        }
    }

    /**
     * This shares categoryChildMLiveData with getClassificationCategoryChild; the two differ only
     * in which repository call they make.
     */
    fun getCategoryChild(categoryId : String, page: Int, limit: Int){
        if (checkInternetConnectionWithMessage()) {
            categoryChildMLiveData.value = Resource.loading()
            compositeDisposable.add(categoryRepo.getCategoryChild(categoryId,
                page, limit)
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    categoryChildMLiveData.postValue(Resource.success(it))
                }, {
                    handleNetworkError(it)
                    categoryChildMLiveData.postValue(Resource.error())
                })
            )
        }
    }


    fun getClassificationCategoryChild(categoryId : String, page: Int, limit: Int){
        if (checkInternetConnectionWithMessage()) {
            categoryChildMLiveData.value = Resource.loading()
            compositeDisposable.add(categoryRepo.getClassificationCategoryChild(categoryId,
                page, limit)
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    categoryChildMLiveData.postValue(Resource.success(it))
                }, {
                    handleNetworkError(it)
                    categoryChildMLiveData.postValue(Resource.error())
                })
            )
        }
    }
}
