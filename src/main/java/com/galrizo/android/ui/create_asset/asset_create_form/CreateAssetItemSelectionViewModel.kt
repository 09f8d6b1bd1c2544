/*
 * Item view model for one Option that exposes the base class's data through LiveData maps, both as
 * the option's label and as the option itself.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.create_asset_form.Option
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CreateAssetItemSelectionViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Option>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Transformations.map recomputes only while the mapped LiveData has an active observer.
     */
    val assetLabelString: LiveData<String> = Transformations.map(data) {
        it.label
    }

    val assetData: LiveData<Option> = Transformations.map(data) {
        it
    }

    /**
     * On creation, logs the assetData LiveData object under the tag OptionArray.
     */
    override fun onCreate() {
        Log.i("OptionArray", assetData.toString())
    }
}
