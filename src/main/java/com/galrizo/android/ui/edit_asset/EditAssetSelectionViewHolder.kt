/*
 * Shows one option of a selection list as a tappable text row. The observer writes the bound
 * Option's label, and a tap hands the Option held by the view model to the listener's
 * openSelection.
 */
package com.galrizo.android.ui.edit_asset

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.edit_asset.Option
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.EditAssetSelectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder

class EditAssetSelectionViewHolder(
    parent: ViewGroup,
    private val adapterListener: EditAssetSelectionAdapterListener
) : BaseItemViewHolder<Option, EditAssetItemSelectionViewModel>(
    layoutId = R.layout.item_selection,
    parent = parent

) {

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        itemView.findViewById<AppCompatTextView>(R.id.optionTxt).visibility = View.VISIBLE
        itemView.findViewById<AppCompatTextView>(R.id.optionTxt).setOnClickListener {
            // Before any Option is bound the value is null, so the tap does nothing.
            viewModel.assetData.value?.let { it1 -> adapterListener.openSelection(it1) }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetData.observe(this) {
            itemView.findViewById<AppCompatTextView>(R.id.optionTxt).text = it.label
        }
    }

}
