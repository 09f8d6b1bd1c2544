/*
 * Shows a Specification's label and chosen option, with a collapsible list of its options below.
 * Each bind refills the injected adapter and seeds newValue. A tap on an option comes back through
 * openSelection, which stores the option's value in the bound specification and collapses the
 * list.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.data.remote.response.inspection_details.Specification
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.InspectionSelectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.SpecificationItemViewModel
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject

/**
 * Row for a "select" Specification; it is also the listener of its own option list, so a chosen
 * option comes back through openSelection and becomes newValue. View-only rows do not open.
 */
class InspectionSpecificationSelectionViewHolder(
    parent: ViewGroup,
    private val flagValue: Boolean
) : BaseItemViewHolder<Specification, SpecificationItemViewModel>(R.layout.item_asset_filled_selection, parent),
    InspectionSelectionAdapterListener {

    /**
     * Read in setupView, so injection must have run before the view is set up.
     */
    @Inject
    lateinit var adapter: InspectionSelectionAdapter

    /**
     * The last bound specification, which openSelection writes to; it is null before the first
     * bind, when a pick changes only the shown text.
     */
    private var specification: Specification? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        val list = itemView.findViewById<RecyclerView>(R.id.list_item)
        list.adapter = adapter
        itemView.findViewById<View>(R.id.view).setOnClickListener {
            // Toggles the option list; when flagValue is true the tap is ignored and the list
            // stays hidden.
            if (!flagValue) list.isVisible = !list.isVisible
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.specification.observe(this) {
            specification = it
            // The stored value counts as chosen until another option is picked.
            if (it.newValue.isNullOrEmpty()) it.newValue = it.value
            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text =
                if (it.validations?.required == true) it.label + " *" else it.label
            itemView.findViewById<MaterialTextView>(R.id.tv_selection).text =
                it.options?.firstOrNull { option -> option.value == it.newValue }?.label.orEmpty()
            // Cleared first so a recycled row does not keep the previous specification's options.
            adapter.clearData()
            it.options?.let { options -> adapter.appendData(options) }
            // Each bind starts with the list collapsed.
            itemView.findViewById<RecyclerView>(R.id.list_item).visibility = View.GONE
        }
    }

    override fun openSelection(data: Option) {
        itemView.findViewById<RecyclerView>(R.id.list_item).visibility = View.GONE
        // The pick is written into the Specification object itself, so a later bind keeps it
        // instead of reseeding newValue from value.
        specification?.newValue = data.value
        itemView.findViewById<MaterialTextView>(R.id.tv_selection).text = data.label
    }
}
