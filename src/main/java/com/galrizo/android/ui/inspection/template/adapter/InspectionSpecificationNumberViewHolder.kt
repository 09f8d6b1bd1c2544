/*
 * The same specification text row, drawn with the numeric layout; editing and binding are
 * inherited.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.ViewGroup
import com.galrizo.android.R
import com.galrizo.android.di.component.ViewHolderComponent

/**
 * The text row on the numeric layout, for "number" specifications.
 */
class InspectionSpecificationNumberViewHolder(
    parent: ViewGroup,
    flagValue: Boolean
) : InspectionSpecificationTextViewHolder(parent, flagValue, R.layout.item_asset_filled_number_single_view) {

    /**
     * Injecting this subclass lets the component fill the members of the concrete type.
     */
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }
}
