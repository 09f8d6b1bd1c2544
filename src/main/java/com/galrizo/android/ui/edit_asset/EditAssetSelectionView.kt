/*
 * Shows one selection field of an edit-asset form: each bound Form sets the label, the current
 * choice and the icons, and refills a nested option list that stays hidden. Tapping the header
 * shows or hides that list. A chosen option returns through openSelection, which hides the list
 * and writes the change into the shared Form.
 */
package com.galrizo.android.ui.edit_asset

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.data.remote.response.edit_asset.Option
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.listner.EditAssetSelectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject

class EditAssetSelectionView(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener
) : BaseItemViewHolder<Form, EditAssetItemViewModel>(
    layoutId = R.layout.item_asset_filled_selection,
    parent = parent
), EditAssetSelectionAdapterListener {
    /**
     * Injected by injectDependencies, this adapter is reattached and refilled with the Form's
     * options on every emission.
     */
    @Inject
    lateinit var adapter: EditAssetSelectionAdapter
    lateinit var labelString: String
    /**
     * True while the option list is shown; only the header click changes it.
     */
    var status = false


    /**
     * Set on each emission before the adapter is filled, so it is initialised by the time an
     * option row can call openSelection.
     */
    lateinit var resultData: Form

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }


    override fun setupView(view: View) {
        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).visibility = View.INVISIBLE
        itemView.findViewById<MaterialTextView>(R.id.tv_selection).text = ""
        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = ""
        itemView.findViewById<View>(R.id.view).setOnClickListener {
            // When getPermissionData returns false the tap is ignored and the list keeps its
            // current visibility.
            if (viewModel.getPermissionData()) {
                if (status) {
                    status = false
                    itemView.findViewById<RecyclerView>(R.id.list_item).visibility = View.GONE
                } else {
                    status = true
                    itemView.findViewById<RecyclerView>(R.id.list_item).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetData.observe(this) {
            resultData = it
            labelString = it.label
            // Required fields get an asterisk, so a label "Color" shows as "Color *".
            if (it.required) {
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text =
                    "${labelString}" + " *"
            } else {
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = labelString
            }

            var list = it.options?.map { it.label }
            list!!.toMutableList().add("")
            var selected:List<Option>
            // A non-empty updatedValue takes precedence over value: with value "a" and
            // updatedValue "b", the option whose value is "b" is chosen, while null or "" falls
            // back to value. options must be non-null here or !! throws.
            selected=if (resultData.updatedValue.isNullOrEmpty()) {
                resultData.options?.filter { it.value == resultData.value }!!
            }else{
                resultData.options?.filter { it.value == resultData.updatedValue }!!
            }


            // Only the first matching option's label is shown; with no match the text is blanked
            // so a recycled row shows nothing stale.
            if (selected.isNotEmpty()){
                itemView.findViewById<MaterialTextView>(R.id.tv_selection).text =
                    selected.get(0).label
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tv_selection).text =""
            }


            // Both branches show the hint; only the last argument to the left selectIcon call
            // differs (false with no selection, true with one), and the right arrow icon is the
            // same.
            if (selected.isEmpty()){
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).visibility = View.VISIBLE
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                    .setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(
                        labelString,
                        resultData.type,
                        false
                    ), 0, CreateAssetIconSelector.selectIcon("arrow", resultData.type, true), 0)
            }else{
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).visibility = View.VISIBLE
               itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                    .setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(
                        labelString,
                        resultData.type,
                        true
                    ), 0, CreateAssetIconSelector.selectIcon("arrow", resultData.type, true), 0)
            }


            // The list is refilled and hidden on every emission, so rebinding collapses an open
            // list.
            itemView.findViewById<RecyclerView>(R.id.list_item).setHasFixedSize(true)
            itemView.findViewById<RecyclerView>(R.id.list_item).setAdapter(adapter)
            adapter.clearData()
            adapter.appendData(it.options)
            itemView.findViewById<RecyclerView>(R.id.list_item).visibility = View.GONE



        }


    }

    /**
     * Called from an option row tap. Reselecting the current value only closes the list; a new
     * value updates value and value_label in place, then pushes the Form to the view model and to
     * the outer listener keyed by the field name.
     */
    override fun openSelection(data: Option) {
        itemView.findViewById<RecyclerView>(R.id.list_item).visibility = View.GONE
        if (resultData.value!=data.value){
            resultData.value=data.value
            resultData.value_label=data.label
            viewModel.updateData(resultData)
            adapterListener.updateAssetForm(resultData.name,resultData)
        }
    }
}
