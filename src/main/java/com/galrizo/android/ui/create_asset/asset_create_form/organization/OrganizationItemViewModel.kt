/*
 * Holds the Result bound to one organization row and exposes it to that row's holder as LiveData.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galrizo.android.data.remote.response.organization.Result
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OrganizationItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    networkHelper: NetworkHelper,
    compositeDisposable: CompositeDisposable,
) : BaseItemViewModel<Result>(
    schedulerProvider,
    compositeDisposable,
    networkHelper
) {
    /**
     * Uses an identity map, so each Result set on the base class's data passes through unchanged
     * to the holder's observer.
     */
    val assetLocationData: LiveData<Result> = Transformations.map(data) {
        it
    }

    /**
     * Needs no start-up work, since everything arrives through data.
     */
    override fun onCreate() {
    }
}
