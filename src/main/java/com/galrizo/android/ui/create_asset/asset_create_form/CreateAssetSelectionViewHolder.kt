/*
 * Shows one Option as a tappable row in a selection list. The row text follows the view model's
 * assetData through the observer registered in setupObservers, and setupView wires the tap to
 * adapterListener.openSelection with the current value. The base class supplies viewModel, so both
 * setup methods read assetData from it.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.create_asset_form.Option
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetSelectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.databinding.ItemSelectionBinding

class CreateAssetSelectionViewHolder(
    parent: ViewGroup, private val adapterListener: CreateAssetSelectionAdapterListener
) : BaseItemViewHolder<Option, CreateAssetItemSelectionViewModel>(R.layout.item_selection, parent) {

    /**
     * This getter calls bind on itemView each time it is read, so every access creates a new
     * binding object instead of reusing a cached one.
     */
    private val binding get() = ItemSelectionBinding.bind(itemView)

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        binding.optionTxt.visibility = View.VISIBLE

        binding.optionTxt.setOnClickListener {
            // A tap does nothing while assetData has no value, so openSelection only ever receives
            // a non-null Option.
            viewModel.assetData.value?.let {
                adapterListener.openSelection(it)
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetData.observe(this, Observer {
            binding.optionTxt.text = it.label
        })
    }

}
