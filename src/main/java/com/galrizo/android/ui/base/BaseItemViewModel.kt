/*
 * Holds one observable item value that callers can replace from any thread, and lets callers run
 * the inherited teardown themselves.
 */
package com.galrizo.android.ui.base

import androidx.lifecycle.MutableLiveData

import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

abstract class BaseItemViewModel<T : Any>(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    val data = MutableLiveData<T>()

    /**
     * Runs the inherited onCleared on demand, which disposes subscriptions and unregisters network
     * callbacks.
     */
    fun onManualCleared() {
        onCleared()
    }

    fun updateData(data: T) {
        // postValue allows calls off the main thread; if several calls come before delivery,
        // observers see only the last one.
        this.data.postValue(data)
    }

}
