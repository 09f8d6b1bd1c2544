/*
 * Presents one Option as an observable label and as the whole Option, both mapped from the
 * inherited data LiveData, and writes a log line at creation.
 */
package com.galrizo.android.ui.inspection.template.itemViewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class InspectionItemSelectionViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Option>(schedulerProvider, compositeDisposable, networkHelper) {
    val assetLabelString: LiveData<String> = Transformations.map(data) { it.label }
    val assetData: LiveData<Option> = Transformations.map(data){it}

    override fun onCreate() {
        // Logs the string form of the assetData LiveData object under the OptionArray tag; this
        // call does not read the Option value held inside it.
        Log.i("OptionArray", assetData.toString())
    }
}
