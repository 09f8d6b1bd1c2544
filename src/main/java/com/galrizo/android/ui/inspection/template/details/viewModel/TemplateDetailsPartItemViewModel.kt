/*
 * Presents a single Part as five observable values: name, rating, id, comment and rating guide.
 * Each is projected from the inherited data LiveData by Transformations.map, so setting a new Part
 * on data refreshes all of them together.
 */
package com.galrizo.android.ui.inspection.template.details.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_details.Part
import com.galrizo.android.data.remote.response.inspection_details.RatingGuide
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TemplateDetailsPartItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Part>(schedulerProvider,compositeDisposable,networkHelper){

    val partName: LiveData<String> = Transformations.map(data){it.name}
    val ratingValue: LiveData<String> = Transformations.map(data){it.rating}
    val partId: LiveData<String> = Transformations.map(data){it.part_id}
    val partComment: LiveData<String> = Transformations.map(data){it.comment}
    /**
     * The rating guide is passed on as the whole RatingGuide object rather than a string, which
     * leaves its formatting to whoever observes it.
     */
    val ratingGuide: LiveData<RatingGuide> = Transformations.map(data){it.rating_guides}

    override fun onCreate() {
    }
}
