/*
 * View model for a single category row. It exposes the inherited data value as assetCategoryData,
 * which the row's view holder observes both to render the row and to remember the category for
 * taps.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoryItemViewModel @Inject constructor(
    nwtworkHelper: NetworkHelper, compositeDisposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider)
    : BaseItemViewModel<Data>(schedulerProvider, compositeDisposable, nwtworkHelper){
    override fun onCreate() {

    }

    /**
     * This is an identity map: each value of the inherited data passes through unchanged, as a
     * read-only LiveData.
     */
    val assetCategoryData : LiveData<Data> = Transformations.map(data){
        it
    }

}
