/*
 * Item view model shared by the edit-asset row holders. It maps the bound Form into LiveData of
 * the Form itself and of its options, and passes the edit-permission check through to
 * EditAssetRepo.
 */
package com.galrizo.android.ui.edit_asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.data.remote.response.edit_asset.Option
import com.galrizo.android.data.repository.EditAssetRepo
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EditAssetItemViewModel @Inject constructor(
    networkHelper: NetworkHelper,
    compositeDisposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider,
    private var editAssetRepo: EditAssetRepo
) :
    BaseItemViewModel<Form>(schedulerProvider, compositeDisposable, networkHelper) {

    val assetOptions: LiveData<List<Option>> = Transformations.map(data) {
        it.options
    }

    /**
     * This is an identity map, so observers get the same Form instance that was bound. Row holders
     * change that instance in place when the user edits.
     */
    val assetData: LiveData<Form> = Transformations.map(data) {
        it
    }

    override fun onCreate() {
    }

    fun getPermissionData(): Boolean = editAssetRepo.getPermissionData()
}
