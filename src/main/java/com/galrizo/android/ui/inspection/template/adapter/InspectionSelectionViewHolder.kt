/*
 * Shows one Option's label and, on a tap, passes that Option to the shared
 * InspectionSelectionAdapterListener. Both the text and the tap read the item view model's
 * assetData, so they always refer to the option bound last.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.InspectionSelectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.InspectionItemSelectionViewModel

/**
 * One row of an option list; a tap hands the bound Option back to the owning field row.
 */
class InspectionSelectionViewHolder(
    parent: ViewGroup,
    private val adapterListener: InspectionSelectionAdapterListener
) : BaseItemViewHolder<Option, InspectionItemSelectionViewModel>(R.layout.item_selection, parent) {

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // The listener is set once per holder, and the option is looked up at tap time rather than
        // captured.
        itemView.findViewById<AppCompatTextView>(R.id.optionTxt).setOnClickListener {
            // A tap before any option is bound finds null and does nothing.
            viewModel.assetData.value?.let { option -> adapterListener.openSelection(option) }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetData.observe(this) {
            // Only the label is shown; the value travels with the Option to the listener.
            itemView.findViewById<AppCompatTextView>(R.id.optionTxt).text = it.label
        }
    }
}
