/*
 * Item view model for one asset log row. BaseItemViewModel supplies the data LiveData holding a
 * single Data entry, and each property here maps that entry to one display string: either a field
 * of the log entry or a field of the user who made the change.
 */
package com.galrizo.android.ui.create_asset.logs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.asset_logs.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AssetLogItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Data>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Nothing is loaded at creation; all state arrives through data.
     */
    override fun onCreate() {
        // no-op
    }

    /**
     * Transformations.map re-runs on each new Data set on data, so bound views follow the current
     * row without a manual refresh.
     */
    val assetActionString: LiveData<String> =
        Transformations.map(data) { it.action }
    val assetFieldString: LiveData<String> =
        Transformations.map(data) { it.field }
    val assetOldValue: LiveData<String> =
        Transformations.map(data) { it.old_value }
    val assetNewValue: LiveData<String> =
        Transformations.map(data) { it.new_value }
    val assetCreatedAt: LiveData<String> =
        Transformations.map(data) { it.created_at }
    val assetUserId: LiveData<String> =
        Transformations.map(data) { it.user.emp_id }
    val assetUserImage: LiveData<String> =
        Transformations.map(data) { it.user.picture_url }
    val assetUserName: LiveData<String> =
        Transformations.map(data) { it.user.name }
    val assetUserRole: LiveData<String> =
        Transformations.map(data) { it.user.role }
}
