/*
 * Binds one Asset to a labelled text field and copies every edit into that asset's newValue. The
 * watcher is attached once in setupView and writes through assetData, so it always targets
 * whichever Asset was bound last.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.addTextChangedListener
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Asset
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.AssetValidations.Companion.validation
import com.galrizo.android.ui.inspection.template.itemViewModel.InspectionAssetItemViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * Binds one Asset as a single text field. What is typed goes to newValue, which starts as the
 * stored value; when flagValue is true (view only) or the server disables the field, it is
 * read-only.
 */
open class InspectionAssetTextViewHolder(
    parent: ViewGroup,
    private val flagValue: Boolean,
    @LayoutRes layoutId: Int = R.layout.item_asset_filled_single_view
) : BaseItemViewHolder<Asset, InspectionAssetItemViewModel>(layoutId, parent) {

    /**
     * Null until the first bind, so edits made before then are stored nowhere.
     */
    private var assetData: Asset? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // Added once per holder rather than per bind, so recycling never stacks watchers.
        itemView.findViewById<TextInputEditText>(R.id.et_field)
            .addTextChangedListener(afterTextChanged = { assetData?.newValue = it.toString() })
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assets.observe(this) {
            val field = itemView.findViewById<TextInputEditText>(R.id.et_field)
            // required true adds " *"; false or null shows the bare label.
            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text =
                if (it.required == true) it.label + " *" else it.label
            field.hint = it.label
            validation(field, it.label.toString())
            // Disabled when view-only or when validations.is_disabled is true; missing validations
            // leave the field enabled.
            field.isEnabled = !flagValue && it.validations?.is_disabled != true
            // setText runs the watcher, which seeds newValue with the value shown.
            assetData = it
            // A non-empty newValue wins; for example, newValue "" with value "12" shows "12", and
            // a null value shows an empty field.
            field.setText(it.newValue.ifEmpty { it.value.orEmpty() })
        }
    }
}
