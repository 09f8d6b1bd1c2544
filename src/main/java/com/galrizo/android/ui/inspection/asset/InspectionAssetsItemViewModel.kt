/*
 * Exposes each field of one asset record as its own LiveData, each derived from the inherited data
 * stream through Transformations.map, so a list row can observe only the values it shows. A stream
 * recomputes whenever data gets a new Data value, only while it has an active observer, and emits
 * nothing before data holds its first value.
 */
package com.galrizo.android.ui.inspection.asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.assets.Category
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.data.remote.response.assets.Location
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class InspectionAssetsItemViewModel @Inject constructor(schedulerProvider: SchedulerProvider,compositeDisposable: CompositeDisposable
, networkHelper: NetworkHelper) :
    BaseItemViewModel<Data>(schedulerProvider, compositeDisposable,networkHelper){


    val assetDescriptionString: LiveData<String> = Transformations.map(data) { it.description }

    val assetId: LiveData<String> = Transformations.map(data) { it.asset_id }

    val classificationId: LiveData<String> = Transformations.map(data) { it.classification_id }

    val assetCreatedAt: LiveData<String> = Transformations.map(data) { it.created_at }

    val assetUpdatedAt: LiveData<String> = Transformations.map(data) { it.updated_at }

    val assetStatus: LiveData<String> = Transformations.map(data) { it.status }

    /**
     * Reads the same asset_id as assetId; the row's view holder observes this one for both the
     * label and its cached id.
     */
    val assetIdString: LiveData<String> = Transformations.map(data) { it.asset_id  }

    val assetAge: LiveData<String> = Transformations.map(data) { it.age }

    /**
     * Unlike the text fields, this stays an Int, so the observer builds its own label from it.
     */
    val assetInspectionCount: LiveData<Int> = Transformations.map(data) { it.inspection_count }

    val assetIsActiveBoolean: LiveData<Boolean> = Transformations.map(data) { it.is_active }

    /**
     * Category and location pass through as whole objects; the row reads only the category id and
     * the location name and address.
     */
    val assetCategory: LiveData<Category> = Transformations.map(data) { it.category }

    val assetLocation: LiveData<Location> = Transformations.map(data) { it.location }


    /**
     * Empty because every stream above is already built when the view model is constructed.
     */
    override fun onCreate() {

    }


}
