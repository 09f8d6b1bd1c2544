/*
 * Holds one ImageData item and exposes only its media URL, as the observable imagePath mapped from
 * the inherited data LiveData.
 */
package com.galrizo.android.ui.inspection.template.itemViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_list.ImageData
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ImageItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<ImageData>(schedulerProvider,compositeDisposable,networkHelper) {

    /**
     * Recomputed from data each time a new ImageData is set, and only while imagePath has an
     * active observer.
     */
    val imagePath: LiveData<String> = Transformations.map(data){it.media_url}

    override fun onCreate() {}
}
