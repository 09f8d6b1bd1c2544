/*
 * Exposes each field of one asset log entry as its own LiveData, each built from the base class's
 * data with Transformations.map. A row that observes them follows whatever entry is set on the
 * item, with no work done in onCreate.
 */
package com.galrizo.android.ui.inspection.logs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.asset_logs.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InspectionLogItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
) : BaseItemViewModel<Data>(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {

    }

    /**
     * Each mapped value stays unset until data holds an entry, and it is only computed while
     * something observes it.
     */
    val assetActionString: LiveData<String> = Transformations.map(data) {
        it.action
    }
    val assetFieldString: LiveData<String> = Transformations.map(data) {
        it.field
    }

    val assetOldValue: LiveData<String> = Transformations.map(data) {
        it.old_value
    }

    val assetNewValue: LiveData<String> = Transformations.map(data) {
        it.new_value
    }

    val assetCreatedAt: LiveData<String> = Transformations.map(data) {
        it.created_at
    }

    /**
     * This and the next three values read from the entry's nested user object rather than from the
     * entry itself.
     */
    val assetUserId: LiveData<String> = Transformations.map(data) {
        it.user.emp_id
    }

    val assetUserImage: LiveData<String> = Transformations.map(data) {
        it.user.picture_url
    }

    val assetUserName: LiveData<String> = Transformations.map(data) {
        it.user.name
    }

    val assetUserRole: LiveData<String> = Transformations.map(data) {
        it.user.role
    }

    /**
     * Passes the whole entry through unchanged, as a LiveData of its own.
     */
    val logData: LiveData<Data> = Transformations.map(data) {
        it
    }

}
