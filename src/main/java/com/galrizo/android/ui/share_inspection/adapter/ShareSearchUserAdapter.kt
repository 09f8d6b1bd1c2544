/*
 * Builds ShareUserViewHolder rows for a list of Data items and hands each row the
 * ShareUserAdapterListener, so that taps on rows reach the caller.
 */
package com.galrizo.android.ui.share_inspection.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.listner.ShareUserAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

class ShareSearchUserAdapter constructor(
    parentLifecycle: Lifecycle,
    assetResponseList: ArrayList<Data>,
    private val assignAdapterListener: ShareUserAdapterListener
) : BaseAdapter<Data, ShareUserViewHolder>(
    parentLifecycle,
    assetResponseList
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareUserViewHolder {
        // Every new holder gets the same listener instance, while the item list and lifecycle go
        // to BaseAdapter.
        return ShareUserViewHolder(parent,assignAdapterListener)
    }
}
