/*
 * Holder for textarea entries; it keeps all of the text row's behavior and only swaps in the
 * multi-line layout.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.ViewGroup

import com.galrizo.android.R
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener

/**
 * Textarea row: the text row on the multi-line layout.
 */
class CreateAssetItemMultiLineTextViewHolder(
    parent: ViewGroup,
    adapterListener: CreateAssetAdapterListener
) : CreateAssetItemSingleLineTextViewHolder(parent, adapterListener, R.layout.item_create_asset_multiline_text) {

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        // Uses this class's own inject overload, so Dagger resolves the holder as this subtype.
        viewHolderComponent.inject(this)
    }
}
