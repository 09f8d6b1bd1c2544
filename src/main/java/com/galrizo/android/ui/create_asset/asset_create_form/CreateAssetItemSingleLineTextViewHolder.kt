/*
 * Text-entry row for the create-asset form. The observer in setupObservers stores the bound
 * Result, writes its label into the floating hint and the field hint, attaches validation and
 * loads the stored value into the field. The watcher from setupView then reacts to every text
 * change: it updates label visibility and icon, writes the text back into the Result and reports
 * it to the listener. Subclasses change only the layout, which must contain etField and
 * tvHintField.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * Text row of the form: typing writes the text into the bound item's value and hands the item to
 * the listener under its name. The multi-line and number rows reuse it with their own layouts.
 */
open class CreateAssetItemSingleLineTextViewHolder(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener,
    layoutId: Int = R.layout.item_create_asset_singleline_text
) : BaseItemViewHolder<Result, CreateAssetItemViewModel>(layoutId, parent) {

    /**
     * Set only by the observer, so it stays uninitialized until the row has bound an item and been
     * resumed.
     */
    private lateinit var assetData: Result

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // Registered once per holder, so the watcher outlives binds and always writes into
        // whichever Result was observed last.
        itemView.findViewById<TextInputEditText>(R.id.etField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputText: Editable?) {
                // Nothing is written until the observer has bound an item.
                if (this@CreateAssetItemSingleLineTextViewHolder::assetData.isInitialized) {
                    // The floating label shows only while the field holds text; the third
                    // argument of selectIcon picks the filled-state icon.
                    itemView.findViewById<MaterialTextView>(R.id.tvHintField).visibility =
                        if (inputText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    itemView.findViewById<TextInputEditText>(R.id.etField).setCompoundDrawablesWithIntrinsicBounds(
                        CreateAssetIconSelector.selectIcon(assetData.label, assetData.type, !inputText.isNullOrEmpty()),
                        0, 0, 0
                    )
                    // The bound item is the adapter's own list entry, so a recycled row reads the
                    // typed text back from it.
                    assetData.value = inputText.toString()
                    // The listener receives the item under its name; because binding also calls
                    // setText, a rebind reports the loaded value as well.
                    adapterListener.updateAssetForm(assetData.name, assetData)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun setupObservers() {
        super.setupObservers()

        // Delivered only while the row is RESUMED, so a bind made while the row is detached shows
        // when it is attached again.
        viewModel.assetData.observe(this) { data ->
            assetData = data
            // Required fields get " *" appended to both the floating label and the hint.
            val label = if (data.required) data.label + " *" else data.label
            // For example, a required entry labelled Serial shows "Serial *" in both places.
            itemView.findViewById<MaterialTextView>(R.id.tvHintField).text = label
            itemView.findViewById<TextInputEditText>(R.id.etField).hint = label

            // Validation receives the raw label, without the asterisk.
            AssetValidations.validation(itemView.findViewById(R.id.etField), data.label)

            // Setting the text runs the watcher, which also sets the label visibility and icon.
            itemView.findViewById<TextInputEditText>(R.id.etField).setText(data.value)
        }
    }
}
