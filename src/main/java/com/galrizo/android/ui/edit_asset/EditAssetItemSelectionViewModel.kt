/*
 * Item view model for one Option row. It exposes the bound Option and its label as LiveData
 * derived from the base class's data, so a view holder can observe either one.
 */
package com.galrizo.android.ui.edit_asset

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.edit_asset.Option
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EditAssetItemSelectionViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) :
    BaseItemViewModel<Option>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * This is recomputed for each new value of data; for example, an Option labelled "Red" emits
     * "Red".
     */
    val assetLabelString: LiveData<String> = Transformations.map(data) {
        it.label
    }

    val assetData: LiveData<Option> = Transformations.map(data) {
        it
    }

    override fun onCreate() {
        Log.i("OptionArray", assetData.toString())
    }
}
