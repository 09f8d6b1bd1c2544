/*
 * Holder for number and year entries; it reuses the text row unchanged apart from the layout it
 * inflates.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.ViewGroup

import com.galrizo.android.R
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener

/**
 * Number and year row: the text row on the number layout; the value is kept as typed text.
 */
class CreateAssetItemSingleLineNumberTextViewHolder(
    parent: ViewGroup,
    adapterListener: CreateAssetAdapterListener
) : CreateAssetItemSingleLineTextViewHolder(parent, adapterListener, R.layout.item_create_asset_number_singleline_text) {

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        // Needs its own inject call, because the component is asked with this concrete type.
        viewHolderComponent.inject(this)
    }
}
