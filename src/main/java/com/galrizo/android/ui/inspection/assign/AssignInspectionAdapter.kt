/*
 * Shows a list of assign-employee Data items, with BaseAdapter holding the list and parent
 * lifecycle; this class only builds the rows.
 */
package com.galrizo.android.ui.inspection.assign

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.listner.AssignAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

import java.util.ArrayList

/**
 * Adapter class
 */
class AssignInspectionAdapter(
    parentLifecycle: Lifecycle,
    assetResponseList: ArrayList<Data>,
    private val assignAdapterListener: AssignAdapterListener
) : BaseAdapter<Data, AssignViewHolder>(parentLifecycle,assetResponseList) {

    /**
     * Every row holder gets the same listener passed to the adapter, so all rows report to one
     * AssignAdapterListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignViewHolder {
        return AssignViewHolder(parent,assignAdapterListener)
    }

}
