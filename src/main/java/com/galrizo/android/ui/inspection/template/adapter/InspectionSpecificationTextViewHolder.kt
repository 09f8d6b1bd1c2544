/*
 * Shows one specification as a labelled text field in a recycler row and copies edits back into
 * the bound Specification. Each emission of the view model's specification LiveData sets the
 * label, the required mark, the enabled state and the text. One watcher, attached in setupView,
 * writes every change into whichever Specification is held at that moment.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.addTextChangedListener
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Specification
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.SpecificationItemViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * Binds one Specification as a single text field. What is typed goes to newValue, which starts as
 * the stored value (Gson may leave either null); flagValue (view only) makes the field read-only.
 */
open class InspectionSpecificationTextViewHolder(
    parent: ViewGroup,
    private val flagValue: Boolean,
    @LayoutRes layoutId: Int = R.layout.item_asset_filled_single_view
) : BaseItemViewHolder<Specification, SpecificationItemViewModel>(layoutId, parent) {

    /**
     * Null until the first emission, so text changes before then are dropped by the safe call.
     */
    private var specification: Specification? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // Attached once per holder rather than on every bind, so repeated binds never stack
        // watchers.
        itemView.findViewById<TextInputEditText>(R.id.et_field)
            .addTextChangedListener(afterTextChanged = { specification?.newValue = it.toString() })
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.specification.observe(this) {
            val field = itemView.findViewById<TextInputEditText>(R.id.et_field)
            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text =
                if (it.validations?.required == true) it.label + " *" else it.label
            field.hint = it.label
            // A null validations block counts as not disabled, so only flagValue can then lock the
            // field.
            field.isEnabled = !flagValue && it.validations?.is_disabled != true
            // setText runs the watcher, which seeds newValue with the value shown.
            specification = it
            // Example: value "12" and newValue null shows "12", and the watcher sets newValue to
            // "12". A non-empty newValue "15" wins over value.
            field.setText(if (it.newValue.isNullOrEmpty()) it.value else it.newValue)
        }
    }
}
