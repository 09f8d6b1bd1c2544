/*
 * Feeds InspectionSelectionViewHolder rows for an inspection option list and gives every row the
 * same listener, so a tap reaches the owning field; the base adapter keeps the options.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.listner.InspectionSelectionAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

import java.util.ArrayList

/**
 * Adapter over a list of Option items; each row gets the same listener.
 */
class InspectionSelectionAdapter(
    parentLifecycle: Lifecycle,
    optionList: ArrayList<Option>,
    private val adapterListener: InspectionSelectionAdapterListener
) : BaseAdapter<Option, InspectionSelectionViewHolder>(parentLifecycle, optionList) {

    /**
     * viewType is not used; all options share one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionSelectionViewHolder {
        return InspectionSelectionViewHolder(parent, adapterListener)
    }
}
