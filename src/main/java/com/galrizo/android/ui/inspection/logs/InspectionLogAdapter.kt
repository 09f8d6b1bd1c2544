/*
 * Feeds a list of asset log entries into a RecyclerView and keeps the asset id and name, which can
 * be changed after the adapter is built. The entry list is handed to the base adapter.
 */
package com.galrizo.android.ui.inspection.logs

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.asset_logs.Data
import com.galrizo.android.ui.base.BaseAdapter

class InspectionLogAdapter constructor(
    parentLifecycle: Lifecycle,
    assetLogsResponseList: ArrayList<Data>,
    assetId: String,
    assetName: String
) :
    BaseAdapter<Data, InspectionLogsItemViewHolder>(parentLifecycle, assetLogsResponseList) {

    private var assetId: String = assetId
    private var assetName: String = assetName

    /**
     * Overwrites the id and name given at construction. The activity calls this once it has read
     * its intent extras.
     */
    fun updateAssetInfo(assetId: String, assetName: String) {
        this.assetId = assetId
        this.assetName = assetName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionLogsItemViewHolder {
        return InspectionLogsItemViewHolder(parent)
    }
}
