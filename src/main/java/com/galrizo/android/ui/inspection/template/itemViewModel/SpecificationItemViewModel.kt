/*
 * Exposes one Specification as an observable name, type, label and option list, plus the
 * Specification itself. Each is mapped from the inherited data LiveData, so all five follow
 * whatever value data holds.
 */
package com.galrizo.android.ui.inspection.template.itemViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.data.remote.response.inspection_details.Specification
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SpecificationItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Specification>(schedulerProvider, compositeDisposable, networkHelper) {
    val specificationName: LiveData<String> = Transformations.map(data) { it.name }
    val specificationType: LiveData<String> = Transformations.map(data) { it.type }
    val specificationLabel: LiveData<String> = Transformations.map(data) { it.label }
    val assetOptions: LiveData<List<Option>> = Transformations.map(data) { it.options }
    /**
     * An identity map that re-emits the whole Specification, for observers that need fields not
     * split out above.
     */
    val specification: LiveData<Specification> = Transformations.map(data) { it }

    /**
     * No creation work is needed, since every value here comes from data.
     */
    override fun onCreate() {

    }


}
