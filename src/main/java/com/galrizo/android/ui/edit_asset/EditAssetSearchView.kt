/*
 * Shows one Form row that is not edited inline; instead, a tap hands the Form to
 * adapterListener.openCategory. Tapping either the value text or the hint text does this, but only
 * if the repository permission check passes at the moment of the tap. The observer stores the Form
 * and redraws the colour, label, value and icons on each bind. As a result, the click handlers act
 * on the most recently bound Form.
 */
package com.galrizo.android.ui.edit_asset

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textview.MaterialTextView

class EditAssetSearchView(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener,
    editAssetAdapter: EditAssetAdapter
):BaseItemViewHolder<Form, EditAssetItemViewModel>(R.layout.item_asset_filled_search_view, parent) {

    /**
     * This is set only by the observer, so a bind must happen before any tap is handled.
     */
    private lateinit var assetData: Form

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        itemView.findViewById<MaterialTextView>(R.id.tv_field).setOnClickListener {
            // Permission is checked on every tap, whereas the single-line row enables or disables
            // its field once.
            if(getViewModel().getPermissionData())
                adapterListener.openCategory(assetData)
        }
        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).setOnClickListener {
            if(getViewModel().getPermissionData())
                adapterListener.openCategory(assetData)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        getViewModel().assetData
            .observe(this, Observer {
                assetData = it
                // This is an exact, case-sensitive match: only the label "Category" gets the azure
                // text colour, and every other label uses the dark text colour.
                if(it.label == "Category") {
                    itemView.findViewById<MaterialTextView>(R.id.tv_field)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.azure
                            )
                        )
                }else{
                    itemView.findViewById<MaterialTextView>(R.id.tv_field)
                        .setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_dark_text
                            )
                        )
                }
                if(it.required) {
                    itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = it.label + " *"
                }else {
                    itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = it.label
                }
                // A non-blank updatedValue takes priority over value_label. For example,
                // value_label "Tools" with updatedValue " " still shows "Tools", because a blank
                // value counts as unset.
                if(it.updatedValue.isNullOrBlank())
                    itemView.findViewById<MaterialTextView>(R.id.tv_field).text = it.value_label
                else
                    itemView.findViewById<MaterialTextView>(R.id.tv_field).text = it.updatedValue

                Log.e("CategoryData", it.value_label + " "+ it.updatedValue)
                // The left icon is chosen from the label and the type, as in the other rows; the
                // right side always shows the forward-arrow drawable.
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        CreateAssetIconSelector.selectIcon(
                            it.label,
                            assetData.type,
                            true
                        ), 0, R.drawable.ic_iv_setting_forward, 0
                    )
            })
    }
}
