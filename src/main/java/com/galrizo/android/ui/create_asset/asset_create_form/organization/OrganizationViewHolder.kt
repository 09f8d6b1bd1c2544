/*
 * Binds one organization row. The observer fills in the name and the selected mark from the item
 * view model and keeps the Result. A tap hands that kept Result to the shared callback.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization

import android.view.View
import android.view.ViewGroup
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.organization.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class OrganizationViewHolder(
    parent: ViewGroup,
    private val onSendDataToFragment: OnSendDataToFragment
) : BaseItemViewHolder<Result, OrganizationItemViewModel>(
    layoutId = R.layout.item_location,
    parent = parent
) {
    /**
     * Holds the Result last bound to this row. The click listener reads it, so a Result must be
     * bound before any tap.
     */
    lateinit var data: Result

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        itemView.setOnClickListener {
            // Sends the whole Result object, not only its id or name.
            onSendDataToFragment.onSendData(data)
        }

    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetLocationData.observe(this) {
            data = it
            itemView.findViewById<MaterialTextView>(R.id.tv_location).text = it.name
            // Both branches set the visibility because a recycled holder may still show the mark
            // from the row it displayed before.
            if (it.isSelected) {
                itemView.findViewById<ShapeableImageView>(R.id.iv_selected).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ShapeableImageView>(R.id.iv_selected).visibility = View.GONE
            }
        }
    }
}
