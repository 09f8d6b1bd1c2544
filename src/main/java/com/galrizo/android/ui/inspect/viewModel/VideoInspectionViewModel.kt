/*
 * Holds no state and does nothing at creation, giving the video step a BaseViewModel with the
 * shared schedulers, disposables and network helper.
 */
package com.galrizo.android.ui.inspect.viewModel

import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

/**
 * View model of the video step; the inspection itself lives in the activity's InspectViewModel.
 */
class VideoInspectionViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Nothing starts when the view model is created.
     */
    override fun onCreate() {
    }
}
