/*
 * Turns the Result bound to one create-asset form row into separate LiveData streams for the
 * label, the whole entry and its sub-fields, so the row's layout can observe each one on its own.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.create_asset_form.Field
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Item view model for one entry of the create-asset form; every stream derives from the bound
 * data.
 */
class CreateAssetItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Result>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Transformations.map recomputes only while the stream has an active observer, and again for
     * every new Result set on data.
     */
    val assetLabelString: LiveData<String> = Transformations.map(data) {
        it.label
    }

    val assetData: LiveData<Result> = Transformations.map(data) {
        it
    }

    /**
     * The sub-fields of a group entry.
     */
    val assetFields: LiveData<List<Field>?> = Transformations.map(data) {
        // A null fields list passes straight through, so observers must handle an entry without
        // sub-fields.
        it.fields
    }

    override fun onCreate() {
    }
}
