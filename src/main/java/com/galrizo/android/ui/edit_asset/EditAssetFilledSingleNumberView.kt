/*
 * Shows one numeric form field and reports user edits of it to the view model and to the adapter
 * listener. setupView attaches a text watcher once, and setupObservers binds each Form that the
 * view model publishes by storing it in assetData, labelString and name, then writing the label
 * and text. The watcher does nothing until that first bind has set labelString, and it skips text
 * written while restoring is true. An edit is stored as text in updatedValue, and the original
 * value is left as the baseline. Whether an edit is reported depends on the type of the stored
 * value and on the startedUpdating flag.
 */
package com.galrizo.android.ui.edit_asset

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

class EditAssetFilledSingleNumberView(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener,
) : BaseItemViewHolder<Form, EditAssetItemViewModel>(
    R.layout.item_asset_filled_number_single_view,
    parent,
) {
    /**
     * Form name set on each bind and passed to the listener, so the reported edit is tied to the
     * field currently bound.
     */
    private lateinit var name: String
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    /**
     * Runs once per holder, so the listener added here stays attached across binds and reads
     * whichever Form was bound last.
     */
    override fun setupView(view: View) {
        itemView.findViewById<TextInputEditText>(R.id.et_field).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Nothing to update until the observer has bound a form, or while it restores text
                    if (!restoring && this@EditAssetFilledSingleNumberView::labelString.isInitialized) {

                        if (s.isNullOrEmpty()) {

                            // Refreshes the hint's left drawable from the bound label and form
                            // type; the top, right and bottom slots are cleared with 0.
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


                        // A Double is displayed without trailing zeros, so the text is compared with
                        // that form. For a value of 12.0 the field shows "12", and "12" is not
                        // reported as a change until an edit has started.
                        if (assetData.value is Double) {
                            // Once startedUpdating is true, every later change is reported. With a
                            // value of 12.5, the restored "12.5" is skipped, "12.50" is reported,
                            // and turning the text back to "12.5" is then reported as well.
                            if (assetData.startedUpdating || BigDecimal.valueOf(assetData.value as Double).stripTrailingZeros().toPlainString() != s.toString()
                            ) {
                                assetData.updatedValue = s.toString()
                                assetData.startedUpdating = true
                                // The view model is updated before the listener, so both receive
                                // the same Form with the new updatedValue.
                                viewModel.updateData(assetData)
                                adapterListener.updateAssetForm(name, assetData)
                            }

                        }
                        if (assetData.value is Int) {
                            // With a stored 7, the text "7" is not reported, while "70" is
                            // reported and starts the edit.
                            if (assetData.startedUpdating || (assetData.value as Int).toString() != s.toString()
                            ) {
                                assetData.updatedValue = s.toString()
                                assetData.startedUpdating = true
                                viewModel.updateData(assetData)
                                adapterListener.updateAssetForm(name, assetData)
                            }

                        }
                        // When the stored value is an empty string, every text change is reported,
                        // because there is no baseline to compare against; other text is compared
                        // until an edit has started, so typing the stored value back is reported too.
                        if (assetData.value == "" || assetData.value is String && (assetData.startedUpdating || assetData.value != s.toString())) {
                            // updatedValue is always the raw text, whatever the type of value, and
                            // value itself is never overwritten here.
                            assetData.updatedValue = s.toString()
                            assetData.startedUpdating = true
                            viewModel.updateData(assetData)
                            adapterListener.updateAssetForm(name, assetData)
                        }


                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // The enabled state is read once, when the view is set up, and is not read again on later
        // binds.
        itemView.findViewById<TextInputEditText>(R.id.et_field)
            .isEnabled = viewModel.getPermissionData()
    }

    private lateinit var assetData: Form
    private lateinit var labelString: String
    /**
     * True only around the setText call in the observer. TextWatcher callbacks run during setText,
     * so the watcher sees this flag and ignores text the code wrote itself.
     */
    private var restoring = false
    override fun setupObservers() {
        super.setupObservers()


        // Observed with this holder as the lifecycle owner; each new Form replaces the stored
        // fields before the text is restored.
        viewModel.assetData.observe(this) { data ->
            assetData = data
            labelString = data.label
            name = data.name


            // A required field named "Weight" shows "Weight *", while labelString keeps the label
            // without the star for icon selection.
            if (data.required) {
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                    .text = data.label + " *"
            } else {
                itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                    .text = data.label
            }
            // The field shows the stored value, or the edited value once editing started, without
            // reporting a change.
            val field = itemView.findViewById<TextInputEditText>(R.id.et_field)
            // An edit that has started takes priority, so a rebound row shows the user's text and
            // not the stored value. A value of any other type, such as null, keeps whatever the
            // field already shows.
            val text = when {
                data.startedUpdating -> data.updatedValue
                data.value is String -> data.value as String
                // Shown without trailing zeros: 12.0 as "12", 12.7 as "12.7".
                data.value is Double -> BigDecimal.valueOf(data.value as Double).stripTrailingZeros().toPlainString()
                data.value is Int -> data.value.toString()
                else -> field.text.toString()
            }
            // setText is called only when the text differs, so a bind that changes nothing leaves
            // the field untouched.
            if (field.text.toString() != text) {
                restoring = true
                field.setText(text)
                restoring = false
            }


            // Sets the same icon that the watcher sets, so the hint has its icon before any text
            // is typed.
            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field)
                .setCompoundDrawablesWithIntrinsicBounds(
                    CreateAssetIconSelector.selectIcon(
                        data.label,
                        assetData.type,
                        true
                    ), 0, 0, 0
                )

        }

    }
}
