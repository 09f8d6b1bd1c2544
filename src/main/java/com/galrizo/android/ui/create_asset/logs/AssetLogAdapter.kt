/*
 * Adapter for asset log rows. BaseAdapter holds the Data list and the parent lifecycle. Each row
 * gets an InspectionLogsItemViewHolder built from the parent view group, and the adapter also
 * keeps an asset id and name that can be replaced later.
 */
package com.galrizo.android.ui.create_asset.logs

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.asset_logs.Data
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.inspection.logs.InspectionLogsItemViewHolder

class AssetLogAdapter(
    parentLifecycle: Lifecycle,
    assetLogsResponseList: ArrayList<Data>,
    private var assetId: String,
    private var assetName: String
) : BaseAdapter<Data,InspectionLogsItemViewHolder>(parentLifecycle,assetLogsResponseList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionLogsItemViewHolder {
        return InspectionLogsItemViewHolder(parent)
    }

    fun updateAssetInfo(assetId: String, assetName: String) {
        this.assetId = assetId
        this.assetName = assetName
    }
}
