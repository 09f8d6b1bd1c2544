/*
 * Footer row holding the submit button. Clicks go to the listener, and the bound Result is only
 * passed to the inherited view model.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.View
import android.view.ViewGroup

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.google.android.material.button.MaterialButton

/**
 * Footer row of the form; its button asks the listener to validate and submit.
 */
class CreateAssetItemButton(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener
) : BaseItemViewHolder<Result, CreateAssetItemViewModel>(R.layout.item_create_asset_button, parent) {

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        // Calls the component's inject overload for this class, so the inherited viewModel and
        // lifecycleRegistry fields are set.
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // This runs from the base constructor, but the listener is only read on a click, after
        // construction has finished.
        itemView.findViewById<MaterialButton>(R.id.btn_create_asset).setOnClickListener {
            adapterListener.submitAssetForm()
        }
    }
}
