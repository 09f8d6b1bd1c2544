/*
 * Binds a create-asset form field, a Result, as a tappable search-style row; tapping the field
 * hands the bound Result to the adapter listener's openCategory. The only state is dataResult,
 * written by the assetData observer and read by the click handler, so a tap relies on an emission
 * having arrived first. Each emission sets the label, the required marker, the text color, the
 * selected value and the left and right icons.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textview.MaterialTextView

class CreateAssetItemSearchBoxViewHolder(parent: ViewGroup,
                                         private val adapterListener: CreateAssetAdapterListener,
                                         createAssetFormAdapter: CreateAssetFormAdapter
) : BaseItemViewHolder<Result, CreateAssetItemViewModel>(R.layout.item_create_asset_search_box, parent){
    /**
     * Holds the latest Result from assetData; being lateinit, reading it before the first emission
     * throws.
     */
    private lateinit var dataResult: Result

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // The handler reads dataResult when tapped, so it passes whichever Result was bound most
        // recently, not the one present at setup.
        itemView.findViewById<MaterialTextView>(R.id.tvField).setOnClickListener {
            adapterListener.openCategory(dataResult)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetLabelString.observe(this, Observer {

        })

        viewModel.assetData.observe(this, Observer {
            dataResult = it
            // A required field gets " *" after its label in both the floating label and the
            // in-field hint, e.g. label "Brand" gives "Brand *".
            if (it.required){
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).text = it.label+" *"
                itemView.findViewById<MaterialTextView>(R.id.tvField).hint = it.label+" *"
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).text = it.label
                itemView.findViewById<MaterialTextView>(R.id.tvField).hint = it.label
            }
            // Exact, case-sensitive match: only the label "Category" gets the azure text color;
            // every other label uses the dark text color.
            if (it.label == "Category"){
                itemView.findViewById<MaterialTextView>(R.id.tvField).setTextColor(ContextCompat.getColor(itemView.context, R.color.azure))
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tvField).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_dark_text))
            }

            itemView.findViewById<MaterialTextView>(R.id.tvField).setCompoundDrawablesWithIntrinsicBounds(
                CreateAssetIconSelector.selectIcon(it.label, it.type, false),0,
                CreateAssetIconSelector.selectIcon("search", it.type, false), 0);
            // With a null or empty value, the floating label goes INVISIBLE (it keeps its space),
            // the text is cleared and icons are requested with false; otherwise the label shows,
            // the value is displayed and icons use true. The left icon comes from the field label
            // and type, the right icon from "search", and 0 leaves top and bottom empty.
            if (dataResult.value.isNullOrEmpty()) {
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).visibility =
                    View.INVISIBLE
                itemView.findViewById<MaterialTextView>(R.id.tvField).text = ""
                itemView.findViewById<MaterialTextView>(R.id.tvField).setCompoundDrawablesWithIntrinsicBounds(
                    CreateAssetIconSelector.selectIcon(it.label, it.type, false),0,
                    CreateAssetIconSelector.selectIcon("search", it.type, false), 0);
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).visibility =
                    View.VISIBLE
                itemView.findViewById<MaterialTextView>(R.id.tvField).text = dataResult.value
                itemView.findViewById<MaterialTextView>(R.id.tvField).setCompoundDrawablesWithIntrinsicBounds(
                    CreateAssetIconSelector.selectIcon(it.label, it.type, true),0,
                    CreateAssetIconSelector.selectIcon("search", it.type, true), 0);
            }
        })
    }
}
