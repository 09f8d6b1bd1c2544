/*
 * Exposes one Component held by the inherited data LiveData as separate observable values (its id,
 * name and part list). Each value is derived with Transformations.map, so all three follow every
 * new Component set on data.
 */
package com.galrizo.android.ui.inspection.template.details.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.data.remote.response.inspection_details.Part
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TemplateDetailsItemViewModel  @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Component>(schedulerProvider,compositeDisposable,networkHelper){
    /**
     * Each mapped LiveData recomputes only while it has an active observer; partList passes the
     * Component's parts through unchanged, for a nested list to render.
     */
    val componentId: LiveData<String> = Transformations.map(data){it.component_id}
    val componentName: LiveData<String> = Transformations.map(data){it.name}
    val partList: LiveData<List<Part>> = Transformations.map(data){it.parts}

    override fun onCreate() {
    }
}
