/*
 * Supplies the list of templates offered for an inspection, one TemplateViewHolder per row, with
 * taps forwarded to the selection listener the screen passes in.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.listner.SelectTemplateAdapterListener
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.inspection.template.viewHolder.TemplateViewHolder

import java.util.ArrayList

/**
 * Binds template Data rows; list storage and lifecycle handling come from BaseAdapter, this class
 * only supplies view holders.
 */
class TemplateAdapter(
    parentLifecycle: Lifecycle,
    templateList: ArrayList<Data>,
    private val selectTemplateAdapterListener: SelectTemplateAdapterListener
) : BaseAdapter<Data, TemplateViewHolder>(parentLifecycle, templateList) {

    /**
     * Every view type gets the same holder, and each holder reports its template through the
     * shared listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        // A new holder per call with viewType ignored, so all rows share one layout and the same
        // listener instance.
        return TemplateViewHolder(parent, selectTemplateAdapterListener)
    }
}
