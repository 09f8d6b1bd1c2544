/*
 * Maps one inspection list Data into separate LiveData values for binding, and asks
 * InspectionListRepo for the edit permission when called. The maps hold no copies; each reads from
 * the item currently set on data.
 */
package com.galrizo.android.ui.home.fragment.inspections

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.data.repository.InspectionListRepo
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Exposes the fields of one inspection row as LiveData; every value follows data.
 */
class InspectionListItemViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val inspectionListRepo: InspectionListRepo
) : BaseItemViewModel<Data>(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Each map runs only while it has an active observer, and again for every new Data set on
     * data.
     */
    val classificationId: LiveData<String?> = Transformations.map(data) { it.classification_id }
    val assetCategory: LiveData<String?> = Transformations.map(data) { it.category_id }
    val inspectionId: LiveData<String?> = Transformations.map(data) { it.inspection_id }
    val isCompleted: LiveData<Boolean?> = Transformations.map(data) { it.is_completed }
    val isStart: LiveData<String?> = Transformations.map(data) { it.is_start }
    val isEditable: LiveData<Boolean?> = Transformations.map(data) { it.is_editable }
    /**
     * Reads from the row's nested asset object, as assetDescription does.
     */
    val assetId: LiveData<String?> = Transformations.map(data) { it.asset.asset_id }
    val assetDescription: LiveData<String?> = Transformations.map(data) { it.asset.description }
    val updatedAt: LiveData<String?> = Transformations.map(data) { it.updated_at }
    /**
     * The whole item, for handlers that need more than one field.
     */
    val completeData: LiveData<Data> = Transformations.map(data) { it }
    val type: LiveData<String?> = Transformations.map(data) { it.type }

    /**
     * Nothing loads at creation; every value comes from the bound data.
     */
    override fun onCreate() {
    }

    /**
     * Whether the user may edit inspections, read from the stored permissions on each call.
     */
    fun getPermissionData(): Boolean = inspectionListRepo.getPermissionData()
}
