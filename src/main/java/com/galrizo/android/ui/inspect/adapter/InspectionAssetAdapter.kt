/*
 * Picks a view holder for each Asset from its type string, using the plain integer codes 1 to 4.
 * getItemViewType produces the code and onCreateViewHolder maps it to a holder, so the two must
 * keep the same numbering. The number and group holders also receive this adapter, and every
 * holder receives the flag last stored by updateData.
 */
package com.galrizo.android.ui.inspect.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.inspection_details.Asset
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionAssetNumberViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionAssetTextViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionGroupAssetViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.InspectionAssetItemViewModel

class InspectionAssetAdapter(
    parentLifecycle: Lifecycle, val assetList: ArrayList<Asset>
) :
    BaseAdapter<Asset, BaseItemViewHolder<Asset, InspectionAssetItemViewModel>>(
        parentLifecycle, assetList
    ) {
    /**
     * This is read only at holder creation, so existing holders keep the value they were built
     * with.
     */
    private var flagValue: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseItemViewHolder<Asset, InspectionAssetItemViewModel> {
        // Codes 1 and 3 both build InspectionAssetTextViewHolder, so "select" assets are shown
        // with the text holder.
        return when (viewType) {
            1 -> InspectionAssetTextViewHolder(parent, flagValue)
            2 -> InspectionAssetNumberViewHolder(parent, flagValue, this)
            3 -> InspectionAssetTextViewHolder(parent, flagValue)
            4 -> InspectionGroupAssetViewHolder(parent, flagValue, this)
            else -> InspectionAssetTextViewHolder(parent, flagValue)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // For example, "year" gives 2 and gets the number holder, the same as "number".
        return when (assetList[position].type) {
            "number", "year" -> 2
            "select" -> 3
            "group" -> 4
            else -> 1

        }

    }

    /**
     * With no argument the flag is set back to false.
     */
    fun updateData(flag: Boolean = false) {
        flagValue = flag
    }


}
