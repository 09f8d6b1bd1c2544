/*
 * Binds one editable text row of the edit-asset form to a Form that arrives through
 * EditAssetItemViewModel.assetData. The observer in setupObservers stores the Form, its name and
 * its label, then writes the hint, the validation and the field text. After that, the TextWatcher
 * from setupView pushes each real edit back into the same Form, into the view model, and to the
 * adapter listener under the Form's name. The watcher ignores text changes until the observer has
 * set labelString. Whether the field can be edited is decided once, from the repository permission
 * flag.
 */
package com.galrizo.android.ui.edit_asset

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.AssetValidations
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

class EditAssetFilledSingleView(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener
) : BaseItemViewHolder<Form, EditAssetItemViewModel>(R.layout.item_asset_filled_single_view, parent) {

    /**
     * The Form's name, used as the key when edits are reported to adapterListener; it is reset on
     * every bind.
     */
    private lateinit var name:String
    /**
     * The Form now bound to this row. The watcher changes its updatedValue and startedUpdating in
     * place, so the view model and the listener receive this same object.
     */
    private lateinit var assetData:Form
    /**
     * Also serves as the bound-yet check: the watcher tests ::labelString.isInitialized before
     * reading assetData or name, which are lateinit and would throw if read before the first
     * observer call.
     */
    private lateinit var labelString: String

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        // There is one watcher per holder. Because the holder is reused for other Forms, the
        // watcher reads the assetData field at the time of each change rather than a captured
        // Form.
        itemView.findViewById<TextInputEditText>(R.id.et_field).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if(::labelString.isInitialized) {
                    if (s.isNullOrEmpty()) {
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    labelString,
                                    assetData.type,
                                    true
                                ), 0, 0, 0
                            )
                    } else {
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    labelString,
                                    assetData.type,
                                    true
                                ), 0, 0, 0
                            )
                    }
                    // Reporting is skipped while the text equals the stored value and no edit has
                    // started, so the setText during binding does not count as an edit.
                    if (assetData.startedUpdating || assetData.value != s.toString()) {
                        // Example: the stored value is "5" and the user types "56". The text
                        // differs from value, so updatedValue becomes "56" and startedUpdating is
                        // set. From then on every change is reported, even a change back to "5".
                        assetData.updatedValue = s.toString()
                        assetData.startedUpdating = true
                        // The same Form instance goes to the view model and, keyed by name, to the
                        // listener.
                        getViewModel().updateData(assetData)
                        adapterListener.updateAssetForm(name, assetData)
                    }
                }
            }
        })
        // This is evaluated only when setupView runs, not on each bind.
        itemView.findViewById<TextInputEditText>(R.id.et_field).isEnabled = getViewModel().getPermissionData()
    }

    override fun setupObservers() {
        super.setupObservers()
        getViewModel().assetData
            .observe(this, Observer {
                assetData = it
                // name and labelString are set before the setText below, so the watcher that
                // setText fires already sees this Form's values.
                name = it.name
                labelString = it.label
                if(it.required) {
                    // A required field gets " *" after its label; for example, "Serial" is shown
                    // as "Serial *".
                    itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = it.label + " *"
                }else {
                    itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = it.label
                }

                AssetValidations.validation(
                    itemView.findViewById<TextInputEditText>(R.id.et_field),
                    labelString
                )

                // The server value is written into the field until the user has started editing
                // this Form, the edited value after that (a recycled row shows another Form's text).
                if(!it.startedUpdating) {
                    itemView.findViewById<TextInputEditText>(R.id.et_field).setText(it.value.toString())
                } else if (itemView.findViewById<TextInputEditText>(R.id.et_field).text.toString() != it.updatedValue) {
                    itemView.findViewById<TextInputEditText>(R.id.et_field).setText(it.updatedValue)
                }
                // The icon is chosen from the label and the type with the flag true, the same call
                // the watcher makes.
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        CreateAssetIconSelector.selectIcon(
                            it.label,
                            assetData.type,
                            true
                        ), 0, 0, 0
                    )
            })
    }
}
