/*
 * Holds one OngoingInspectionResponse for a home-list row and adds no streams of its own, so the
 * row binds from the data the base class keeps.
 */
package com.galrizo.android.ui.home.fragment.home

import com.galrizo.android.data.remote.response.home_list.OngoingInspectionResponse
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Item view model for one ongoing inspection row of the home list.
 */
class InspectionItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<OngoingInspectionResponse>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Nothing is loaded at creation; the row waits for its bound data.
     */
    override fun onCreate() {
    }
}
