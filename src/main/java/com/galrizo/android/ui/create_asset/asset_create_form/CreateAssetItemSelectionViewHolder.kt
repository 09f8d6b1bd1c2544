/*
 * Binds a create-asset form field as a collapsible drop-down: the row shows the field's label and
 * current value, and an inner RecyclerView backed by the injected CreateAssetSelectionAdapter
 * lists the field's options. Tapping the row view toggles the list; a chosen option arrives
 * through openSelection, which writes it into the bound Result and reports it with
 * adapterListener.updateAssetForm. resultData and labelString are set only by the assetData
 * observer, so openSelection needs an emission to have happened first.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.create_asset_form.Option
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.listner.CreateAssetSelectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textview.MaterialTextView

import javax.inject.Inject

class CreateAssetItemSelectionViewHolder(parent: ViewGroup,
                                         private val adapterListener: CreateAssetAdapterListener)
    : BaseItemViewHolder<Result, CreateAssetItemViewModel>(R.layout.item_create_asset_selection, parent), CreateAssetSelectionAdapterListener {

    @Inject
    lateinit var adapter: CreateAssetSelectionAdapter

    /**
     * True after a tap has shown the option list; each tap on the row view flips it and the list's
     * visibility together.
     */
    var status = false

    lateinit var labelString: String
    lateinit var resultData: Result

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // The row starts blank, with the floating label hidden, until assetData supplies a value.
        itemView.findViewById<MaterialTextView>(R.id.tvSelection).text = ""
        itemView.findViewById<MaterialTextView>(R.id.tvHintField).visibility =View.INVISIBLE

        itemView.findViewById<View>(R.id.view).setOnClickListener {
            if (status) {
                status = false
                itemView.findViewById<RecyclerView>(R.id.list_item).visibility =
                    View.GONE
            } else {
                status = true
                itemView.findViewById<RecyclerView>(R.id.list_item).visibility =
                    View.VISIBLE
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.assetData.observe(this, Observer {
            resultData = it
            labelString = it.label
            // Required fields get " *" after the label in both the hint and the floating label,
            // e.g. "Type *".
            if (it.required) {
                itemView.findViewById<MaterialTextView>(R.id.tvSelection).hint = "$labelString *"
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).text = "$labelString *"
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tvSelection).hint = labelString
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).text = labelString
            }

            // A non-empty value is shown as text, with the floating label visible and the
            // selected-state icon (true); null or empty clears the text, hides the label and uses
            // false. Only the left drawable is set.
            if (!it.value.isNullOrEmpty()) {
                itemView.findViewById<MaterialTextView>(R.id.tvSelection).text = it.value
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).visibility =View.VISIBLE
                itemView.findViewById<MaterialTextView>(R.id.tvSelection).setCompoundDrawablesWithIntrinsicBounds(
                    CreateAssetIconSelector.selectIcon(resultData.label, resultData.type, true),
                    0,0,0)
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tvSelection).text = ""
                itemView.findViewById<MaterialTextView>(R.id.tvHintField).visibility =View.INVISIBLE
                itemView.findViewById<MaterialTextView>(R.id.tvSelection).setCompoundDrawablesWithIntrinsicBounds(
                    CreateAssetIconSelector.selectIcon(labelString, it.type, false),
                    0,0,0)
            }
            // On every emission the adapter is attached and refilled from it.options, and the list
            // is collapsed again afterwards.
            itemView.findViewById<RecyclerView>(R.id.list_item).setHasFixedSize(true)
            itemView.findViewById<RecyclerView>(R.id.list_item).adapter = adapter
            adapter.clearData()
            adapter.appendData(it.options)

            itemView.findViewById<RecyclerView>(R.id.list_item).visibility = View.GONE
        })
    }

    /**
     * Called from the option list: it hides the list, stores the option's label as the displayed
     * value and its value as valueId on the same Result object received from assetData, then
     * passes the field name and that Result to updateAssetForm.
     */
    override fun openSelection(data: Option) {
        itemView.findViewById<RecyclerView>(R.id.list_item).visibility =
            View.GONE
        resultData.value = data.label
        resultData.valueId = data.value
        adapterListener.updateAssetForm(resultData.name, resultData)
    }
}
