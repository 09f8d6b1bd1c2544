/*
 * Picks a view holder for each Specification from its type string. getItemViewType maps "number"
 * and "select" to InspectionSpecificationType codes and treats any other value as single-line
 * text, and onCreateViewHolder turns that code into the matching holder. A boolean flag stored by
 * updateData is passed into each holder created after it is set.
 */
package com.galrizo.android.ui.inspect.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.inspection_details.Specification
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationNumberViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationSelectionViewHolder
import com.galrizo.android.ui.inspection.template.adapter.InspectionSpecificationTextViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.SpecificationItemViewModel
import com.galrizo.android.utils.common.InspectionSpecificationType

class AssetSpecificationAdapter(
    parentLifecycle: Lifecycle,
    private val specificationList: ArrayList<Specification>
) :
    BaseAdapter<Specification, BaseItemViewHolder<Specification, SpecificationItemViewModel>>(
        parentLifecycle, specificationList
    ) {
    /**
     * This is read only when a holder is created, so a value set through updateData reaches only
     * holders built afterwards.
     */
    private var flagValue: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseItemViewHolder<Specification, SpecificationItemViewModel> {
        // Any code not listed falls back to the text holder, the same as SINGLELINE_TEXT.
        return when (viewType) {
            InspectionSpecificationType.SINGLELINE_TEXT -> InspectionSpecificationTextViewHolder(parent, flagValue)
            InspectionSpecificationType.SINGLELINE_NUMBER -> InspectionSpecificationNumberViewHolder(parent, flagValue)
            InspectionSpecificationType.SELECTION -> InspectionSpecificationSelectionViewHolder(parent, flagValue)
            else -> InspectionSpecificationTextViewHolder(parent, flagValue)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, "select" gives SELECTION, while "date" or any other unlisted value gives
        // SINGLELINE_TEXT, so every position gets a known code.
        return when (specificationList[position].type) {
            "number" -> InspectionSpecificationType.SINGLELINE_NUMBER
            "select" -> InspectionSpecificationType.SELECTION
            else -> InspectionSpecificationType.SINGLELINE_TEXT

        }

    }

    /**
     * Calling this with no argument sets the flag back to false.
     */
    fun updateData(flag: Boolean = false) {
        flagValue = flag
    }


}
