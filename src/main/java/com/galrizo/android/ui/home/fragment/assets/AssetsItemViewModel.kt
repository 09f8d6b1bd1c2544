/*
 * Turns one asset Data item into separate LiveData fields that a list row can bind to. Each
 * property maps the inherited data LiveData. A property emits only after data holds a value, and
 * only while that property has an active observer.
 */
package com.galrizo.android.ui.home.fragment.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.assets.Category
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.data.remote.response.assets.Location
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AssetsItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Data>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Left empty, so creating this item sets up nothing beyond the mapped fields.
     */
    override fun onCreate() {

    }

    /**
     * The mapping reads the field from whatever item data currently holds, so rebinding a new item
     * updates every property together.
     */
    val assetDescriptionString: LiveData<String> = Transformations.map(data) {
        it.description
    }
    val assetCreatedAt: LiveData<String> = Transformations.map(data) {
        it.created_at
    }
    val assetStatus: LiveData<String> = Transformations.map(data) {
        it.status
    }
    val assetIdString: LiveData<String> = Transformations.map(data) {
        it.asset_id
    }
    val assetIsActiveBoolean: LiveData<Boolean> = Transformations.map(data) {
        // is_active is read once per emission of data, not on each read of the value.
        it.is_active
    }
    val assetCategory: LiveData<Category> = Transformations.map(data) {
        it.category
    }
    val assetAge: LiveData<String> = Transformations.map(data) {
        it.age
    }
    val assetLocation: LiveData<Location> = Transformations.map(data) {
        it.location
    }
}
