/*
 * Binds one location row: its view model's data fills the name, the address and the check mark. A
 * tap on the row sends that same Result back through the callback from the adapter.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location

import android.view.View
import android.view.ViewGroup
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.location.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class LocationViewHolder(parent: ViewGroup, private val onSendDataToFragment: OnSendDataToFragment) : BaseItemViewHolder<Result, LocationItemViewModel>(R.layout.item_location, parent) {

    /**
     * Set by the observer below; a tap before the first value arrives would read it uninitialised
     * and throw.
     */
    lateinit var data: Result

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        itemView.setOnClickListener {
            onSendDataToFragment.onSendData(data)
        }

    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.assetLocationData.observe(this) {
            data = it

            itemView.findViewById<MaterialTextView>(R.id.tv_location).text = it.name
            itemView.findViewById<MaterialTextView>(R.id.tv_address).text = it.address
            // Both branches set visibility because a holder can be reused for another row, which
            // must not keep an earlier check mark.
            if (it.isSelected){
                itemView.findViewById<ShapeableImageView>(R.id.iv_selected).visibility = View.VISIBLE
            }else{
                itemView.findViewById<ShapeableImageView>(R.id.iv_selected).visibility = View.GONE
            }
        }
    }
}
