/*
 * Exposes one assign-employee Data item as separate LiveData fields for a row to bind, each mapped
 * by Transformations.map from the inherited data LiveData, so all fields follow whenever a new
 * item is set.
 */
package com.galrizo.android.ui.inspection.assign

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.ui.base.BaseItemViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The scheduler, disposables and network helper are only passed on to BaseItemViewModel; nothing
 * here starts a request.
 */
class AssignItemViewModel  @Inject constructor(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper
) : BaseItemViewModel<Data>(schedulerProvider, compositeDisposable, networkHelper) {

    //########################### Variables #############################
    /**
     * Generator
     * - employeesData : the item data
     * - Other value from employeesData data Live Data
     */
    val employeesNameString: LiveData<String> = Transformations.map(data) { it.name }
    /**
     * Each mapping runs only while its LiveData has an active observer, so unbound fields are not
     * computed.
     */
    val employeesIsSelfBoolean: LiveData<Boolean> = Transformations.map(data) { it.is_self }
    val employeesIdString: LiveData<String> = Transformations.map(data) { it.emp_id }
    val employeesPictureString: LiveData<String> = Transformations.map(data) { it.picture_url }
    val employeesOrganizationString: LiveData<String> = Transformations.map(data) { it.organization }
    val employeesEmailString: LiveData<String> = Transformations.map(data) { it.email }
    /**
     * Maps each item to itself, giving the whole Data object as LiveData beside the single-field
     * ones.
     */
    val employeesData: LiveData<Data> = Transformations.map(data) { it }

    //========================= Variables ==============================

    /**
     * Init
     */
    override fun onCreate() {}
}
