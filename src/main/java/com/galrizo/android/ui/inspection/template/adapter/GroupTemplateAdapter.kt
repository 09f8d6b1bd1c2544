/*
 * Adapts a list of template-group Data items for a RecyclerView, handing the list and lifecycle to
 * BaseAdapter and building each row as a GroupTemplateViewHolder.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.templateGroup.Data
import com.galrizo.android.listner.SelectTemplateAdapterListener
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.inspection.template.viewHolder.GroupTemplateViewHolder

import java.util.ArrayList

class GroupTemplateAdapter(
    parentLifecycle: Lifecycle,
    assetResponseList: ArrayList<Data>,
    private val selectTemplateAdapterListener: SelectTemplateAdapterListener
) : BaseAdapter<Data, GroupTemplateViewHolder>(parentLifecycle, assetResponseList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupTemplateViewHolder {
        // Every holder gets the same listener, so selections from all rows reach one
        // SelectTemplateAdapterListener.
        return GroupTemplateViewHolder(parent, selectTemplateAdapterListener)
    }
}
