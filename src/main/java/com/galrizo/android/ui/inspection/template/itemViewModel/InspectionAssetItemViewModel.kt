/*
 * Wraps one Asset from the inspection details response and splits it into observable name, type,
 * label, option list and field list, plus the Asset itself. All six are mapped from the inherited
 * data LiveData, so setting a new Asset updates them together.
 */
package com.galrizo.android.ui.inspection.template.itemViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_details.Asset
import com.galrizo.android.data.remote.response.inspection_details.Field
import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class InspectionAssetItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Asset>(schedulerProvider, compositeDisposable, networkHelper) {
    val assetName: LiveData<String> = Transformations.map(data) { it.name }
    val assetType: LiveData<String> = Transformations.map(data) { it.type }
    val assetLabel: LiveData<String> = Transformations.map(data) { it.label }
    val assetOptions: LiveData<List<Option>> = Transformations.map(data) { it.options }
    val assetFields: LiveData<List<Field>> = Transformations.map(data) { it.fields }
    /**
     * An identity map that re-emits the whole Asset as its own LiveData, for observers that need
     * more than the split-out fields.
     */
    val assets: LiveData<Asset> = Transformations.map(data) { it }


    override fun onCreate() {

    }


}
