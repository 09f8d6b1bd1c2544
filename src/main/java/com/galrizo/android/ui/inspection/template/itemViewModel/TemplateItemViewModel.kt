/*
 * Gives one template Data record an observable name and id, both mapped from the inherited data
 * LiveData so each tracks the record currently set.
 */
package com.galrizo.android.ui.inspection.template.itemViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TemplateItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Data>(schedulerProvider,compositeDisposable,networkHelper){
    /**
     * As with any Transformations.map result, these run the mapping only while observed and emit
     * again whenever data changes.
     */
    val templateName: LiveData<String> = Transformations.map(data){it.name}
    val templateId: LiveData<String> = Transformations.map(data){it.template_id}

    override fun onCreate() {
    }
}
