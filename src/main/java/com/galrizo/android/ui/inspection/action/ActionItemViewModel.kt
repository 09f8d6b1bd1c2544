/*
 * Exposes one inspection action item as LiveData fields for a row view. Each field maps the base
 * class's data, so it changes whenever a new Data item is set there, and ActionViewHolder's
 * observers read it.
 */
package com.galrizo.android.ui.inspection.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspectionAction.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ActionItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable, networkHelper: NetworkHelper
) :
    BaseItemViewModel<Data>(
        schedulerProvider, compositeDisposable,
        networkHelper
    ) {

   /**
    * Transformations.map emits only while observed and only after data holds a value, so these
    * stay empty until a holder subscribes and an item is bound.
    */
   val actionIdString:LiveData<String> = Transformations.map(data) { it.id }
   val actionLabelString:LiveData<String> = Transformations.map(data) { it.label }
   val actionDescString:LiveData<String> = Transformations.map(data) { it.desc }
   val actionTypeInt:LiveData<Int>   = Transformations.map(data) { it.type }
   val templateIdString:LiveData<String> = Transformations.map(data) { it.template_id }

    /**
     * No startup work is needed, because every exposed value is derived from data.
     */
    override fun onCreate() {
    }

}
