/*
 * Holds one location row's data for its view holder, exposing the base class's data as a LiveData
 * that the holder observes.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import com.galrizo.android.data.remote.response.location.Result
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LocationItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    networkHelper: NetworkHelper,
    compositeDisposable: CompositeDisposable
) : BaseItemViewModel<Result>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * This is an identity map, so each value of data reaches observers unchanged.
     */
    val assetLocationData: LiveData<Result> = map(data) { it }

    override fun onCreate() {
    }

}
