/*
 * Creates InspectionListViewHolder rows for one inspection list tab and passes each new holder the
 * tab code, emp_id and optional row-menu listener held here. updateData should run before rows are
 * created; otherwise holders get empty strings and no listener.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.listner.ActionPopupListener
import com.galrizo.android.ui.base.BaseAdapter

import java.util.ArrayList

/**
 * Inspection rows of one list tab. The tab code, the user's emp_id and the row-menu listener come
 * through updateData, since the injected adapter is built before the fragment knows them.
 */
class InspectionListAdapter(
    parentLifecycle: Lifecycle,
    inspectionList: ArrayList<Data>
) : BaseAdapter<Data, InspectionListViewHolder>(parentLifecycle, inspectionList) {

    /**
     * Empty until updateData runs, as is empId.
     */
    private var tab: String = ""
    private var empId: String = ""
    /**
     * When null, rows get no menu listener.
     */
    private var actionPopupListener: ActionPopupListener? = null

    /**
     * Only view holders created after this call get the new values.
     */
    fun updateData(tab: String, empId: String, actionPopupListener: ActionPopupListener? = null) {
        this.tab = tab
        this.empId = empId
        // The listener is replaced rather than kept, so a call that omits it clears an earlier
        // one.
        this.actionPopupListener = actionPopupListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionListViewHolder {
        return InspectionListViewHolder(parent, tab, empId, actionPopupListener)
    }
}
