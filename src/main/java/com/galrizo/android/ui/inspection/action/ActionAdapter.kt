/*
 * Supplies inspection action rows to a list. It passes the Data list and parent lifecycle up to
 * BaseAdapter, and only builds each ActionViewHolder, handing it the shared tap listener.
 */
package com.galrizo.android.ui.inspection.action

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.inspectionAction.Data
import com.galrizo.android.listner.ActionAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

import java.util.ArrayList

class ActionAdapter(
    parentLifecycle: Lifecycle,
    assetResponseList: ArrayList<Data>,
    private val actionAdapterListener: ActionAdapterListener

) : BaseAdapter<Data, ActionViewHolder>(
    parentLifecycle, assetResponseList
) {
    /**
     * viewType is ignored, so every row uses the same holder and layout, and each holder receives
     * the same listener instance.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder {
        return ActionViewHolder(
            parent, actionAdapterListener
        )
    }
}
