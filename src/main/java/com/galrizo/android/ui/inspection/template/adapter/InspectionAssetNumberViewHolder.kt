/*
 * Reuses the text row's binding and editing on the numeric layout, changing only the layout and
 * the injection target.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.ViewGroup
import com.galrizo.android.R
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.inspect.adapter.InspectionAssetAdapter

/**
 * The text row on the numeric layout, for "number" and "year" assets.
 */
class InspectionAssetNumberViewHolder(
    parent: ViewGroup,
    flagValue: Boolean,
    private val inspectionAssetAdapter: InspectionAssetAdapter
) : InspectionAssetTextViewHolder(parent, flagValue, R.layout.item_asset_filled_number_single_view) {

    /**
     * Injecting the subclass fills its own members as well as those it inherits.
     */
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }
}
