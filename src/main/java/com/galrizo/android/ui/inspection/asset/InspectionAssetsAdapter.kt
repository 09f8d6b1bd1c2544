/*
 * Turns asset Data rows into InspectionAssetsViewHolder instances, giving each holder the same
 * listener so row taps reach the owning screen's clickCallBack. List storage and lifecycle
 * handling come from BaseAdapter.
 */
package com.galrizo.android.ui.inspection.asset

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.listner.InspectionAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

class InspectionAssetsAdapter(
    parentLifecycle: Lifecycle,
    assetResponseList: ArrayList<Data>,
    private val inspectionAdapterListener: InspectionAdapterListener
) :
    BaseAdapter<Data, InspectionAssetsViewHolder>(parentLifecycle, assetResponseList) {

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InspectionAssetsViewHolder {
        return InspectionAssetsViewHolder(
            parent = parent,
            inspectionAdapterListener = inspectionAdapterListener
        )
    }
}
