/*
 * Turns one template group Data record into observable values for its name, group id, template id
 * and description. Each is mapped from the inherited data LiveData, so all four change together
 * when a new record is set.
 */
package com.galrizo.android.ui.inspection.template.itemViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.templateGroup.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class GroupTemplateItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Data>(schedulerProvider,compositeDisposable,networkHelper) {
    val groupName: LiveData<String> = Transformations.map(data){it.name}
    val groupId: LiveData<String> = Transformations.map(data){it.template_group_id}
    val templateId: LiveData<String> = Transformations.map(data){it.template_id}
    val groupDesc: LiveData<String> = Transformations.map(data){it.description}
    /**
     * Left empty because every field here derives from data, so no work happens at creation.
     */
    override fun onCreate() {
    }
}
