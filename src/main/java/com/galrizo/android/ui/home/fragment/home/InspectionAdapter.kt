/*
 * Supplies InspectionViewHolder rows for the home screen's ongoing inspections; the base adapter
 * owns the list and ties each holder to the parent lifecycle.
 */
package com.galrizo.android.ui.home.fragment.home

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.home_list.OngoingInspectionResponse
import com.galrizo.android.ui.base.BaseAdapter

import java.util.ArrayList

/**
 * Adapter over ongoing inspection rows; every row uses the same holder type.
 */
class InspectionAdapter(
    parentLifecycle: Lifecycle,
    inspectionList: ArrayList<OngoingInspectionResponse>
) : BaseAdapter<OngoingInspectionResponse, InspectionViewHolder>(parentLifecycle, inspectionList) {

    /**
     * No listener or extra state is passed, so each row depends only on the
     * OngoingInspectionResponse bound to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionViewHolder {
        return InspectionViewHolder(parent)
    }
}
