/*
 * Binds one group of up to four text fields from an asset edit form to an item view and sends the
 * user's edits back out. The observer on the view model's assetData stores the Form, then fills
 * the group title and each slot's hint, icon and text for field indices 0 to 3. Four TextWatchers
 * installed in setupView write each change into the matching field's updatedValue and mark it
 * startedUpdating. Each watcher then passes the whole Form to viewModel.updateData and then to the
 * adapter listener with that field's name. The watchers read labelStringN and nameN, so the
 * observer assigns these before it loads text into each box.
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
import com.galrizo.android.ui.create_asset.asset_create_form.AssetValidations
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * Layout slot N always maps to fields[N-1] of the bound Form. adapterListener receives the field
 * name and the full Form for every edit that passes the watcher's check.
 */
class EditAssetFilledGroupView(
    parent: ViewGroup, private val adapterListener: CreateAssetAdapterListener,
    private val editPermission: Boolean,
) : BaseItemViewHolder<Form, EditAssetItemViewModel>(
    R.layout.item_asset_filled_group_view, parent
) {
    /**
     * Shared by the observer, which replaces it on each emission, and the watchers, which change
     * its fields in place. Reading it before the first emission would throw
     * UninitializedPropertyAccessException; the labelString null checks in the watchers prevent
     * that.
     */
    private lateinit var assetData: Form
    /**
     * Assigned only when the form has a field at index 0. It is read only behind the labelString1
     * check, which is set in the same branch.
     */
    private lateinit var name1: String
    /**
     * Null means slot 1 has no bound field in the current form. The observer resets it to null on
     * every emission, and the slot-1 watcher does nothing while it is null.
     */
    private var labelString1: String? = null
    private var labelString2: String? = null
    private var labelString3: String? = null
    private var labelString4: String? = null
    /**
     * Same rule as name1, for slots 2 to 4: each is assigned only when the form reaches that
     * index.
     */
    private lateinit var name2: String
    private lateinit var name3: String
    private lateinit var name4: String
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    /**
     * The watchers are added once per holder. Each reads the current assetData when it fires, so a
     * new emission does not need new listeners.
     */
    override fun setupView(view: View) {
        itemView.findViewById<TextInputEditText>(R.id.et_field_1)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null label means no emission has bound slot 1 yet, or the current form has
                    // no field at index 0. Skipping the rest of the block avoids both an
                    // uninitialised assetData and an out-of-range fields[0].
                    if (labelString1 != null) {
                        // Runs on every text change, including the setText calls made by the
                        // observer, so loading a stored value also reveals the hint label above
                        // the box.
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_1).visibility =
                            View.VISIBLE

                        // selectIcon returns a drawable resource id for the start side; the three
                        // zeros leave the other sides without a drawable.
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_1)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    labelString1!!, assetData.type, true
                                ), 0, 0, 0
                            )
                        // Example: the stored value is "Oak" and the observer loads "Oak", so s
                        // equals value and nothing is sent. If the user types "Oa", the values
                        // differ, so updatedValue becomes "Oa" and startedUpdating turns true.
                        // From then on every change is sent, even a change back to "Oak".
                        if (assetData.fields[0].startedUpdating || assetData.fields[0].value.toString() != s.toString()) {
                            assetData.fields[0].updatedValue = s.toString()
                            assetData.fields[0].startedUpdating = true
                            viewModel.updateData(assetData)
                            // name1 identifies which field changed. The listener still receives
                            // the whole Form, with this field's updatedValue already set.
                            adapterListener.updateAssetForm(name1, assetData)
                        }
                    }
                }
            })
        itemView.findViewById<TextInputEditText>(R.id.et_field_2)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Same guard as slot 1: slot 2 stays inert until the observer binds fields[1].
                    if (labelString2 != null) {
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_2).visibility =
                            View.VISIBLE
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_2)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    labelString2!!, assetData.type, true
                                ), 0, 0, 0
                            )
                        // Same check as slot 1: the first load of the stored value is not treated
                        // as an edit.
                        if (assetData.fields[1].startedUpdating || assetData.fields[1].value.toString() != s.toString()) {
                            assetData.fields[1].updatedValue = s.toString()
                            assetData.fields[1].startedUpdating = true
                            viewModel.updateData(assetData)
                            adapterListener.updateAssetForm(name2, assetData)
                        }
                    }
                }
            })
        itemView.findViewById<TextInputEditText>(R.id.et_field_3)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Slot 3 acts only once the observer has bound fields[2].
                    if (labelString3 != null) {
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_3).visibility =
                            View.VISIBLE
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_3)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    labelString3!!, assetData.type, true
                                ), 0, 0, 0
                            )
                        // As in slot 1, once startedUpdating is set every later change of slot 3
                        // is sent on.
                        if (assetData.fields[2].startedUpdating || assetData.fields[2].value.toString() != s.toString()) {
                            assetData.fields[2].updatedValue = s.toString()
                            assetData.fields[2].startedUpdating = true
                            viewModel.updateData(assetData)
                            adapterListener.updateAssetForm(name3, assetData)
                        }
                    }
                }
            })
        itemView.findViewById<TextInputEditText>(R.id.et_field_4)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Slot 4 acts only once the observer has bound fields[3].
                    if (labelString4 != null) {
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_4).visibility =
                            View.VISIBLE
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_4)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    labelString4!!, assetData.type, true
                                ), 0, 0, 0
                            )
                        // Same rule for fields[3]: equal text on first load is ignored, and any
                        // later change is recorded.
                        if (assetData.fields[3].startedUpdating || assetData.fields[3].value.toString() != s.toString()) {
                            assetData.fields[3].updatedValue = s.toString()
                            assetData.fields[3].startedUpdating = true
                            viewModel.updateData(assetData)
                            adapterListener.updateAssetForm(name4, assetData)
                        }
                    }
                }
            })
        // Editability comes from getPermissionData(), not from the editPermission constructor
        // argument. It is read once at setup, so a later change to permissionData does not
        // re-enable or disable the fields.
        if (viewModel.getPermissionData()) {
            // All four boxes are switched together, even when the form binds fewer than four
            // fields.
            itemView.findViewById<TextInputEditText>(R.id.et_field_1).isEnabled = true
            itemView.findViewById<TextInputEditText>(R.id.et_field_2).isEnabled = true
            itemView.findViewById<TextInputEditText>(R.id.et_field_3).isEnabled = true
            itemView.findViewById<TextInputEditText>(R.id.et_field_4).isEnabled = true
        } else {
            itemView.findViewById<TextInputEditText>(R.id.et_field_1).isEnabled = false
            itemView.findViewById<TextInputEditText>(R.id.et_field_2).isEnabled = false
            itemView.findViewById<TextInputEditText>(R.id.et_field_3).isEnabled = false
            itemView.findViewById<TextInputEditText>(R.id.et_field_4).isEnabled = false
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each emission rebinds the whole group from the new Form.
        viewModel.assetData.observe(this) {
            // Assigned before any setText below, because setText fires the watchers and they read
            // assetData.
            assetData = it
            // Clears all four labels so that only the slots filled in this emission are live. For
            // example, if a form with 4 fields is followed by one with 2, watchers 3 and 4 stop
            // sending edits.
            labelString1 = null
            labelString2 = null
            labelString3 = null
            labelString4 = null
            itemView.findViewById<MaterialTextView>(R.id.tv_group_name).text = it.label
            // The when has branches only for 0 to 3, so any fields past the fourth are not shown.
            for (i in assetData.fields.indices) {
                when (i) {
                    0 -> {
                        name1 = assetData.fields[i].name
                        // Set before the text is loaded below, so the watcher fired by that
                        // setText runs its full path and shows the hint.
                        labelString1 = assetData.fields[i].label
                        // A required field gets " *" on both the floating hint and the box hint;
                        // for example, a label "Serial" becomes "Serial *".
                        if (assetData.fields[i].required) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_1).text =
                                "${assetData.fields[i].label} *"
                            itemView.findViewById<TextInputEditText>(R.id.et_field_1).hint =
                                "${assetData.fields[i].label} *"
                        } else {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_1).text =
                                assetData.fields[i].label
                            itemView.findViewById<TextInputEditText>(R.id.et_field_1).hint =
                                assetData.fields[i].label
                        }
                        // AssetValidations.validation is applied to the box with the field's label
                        // on every emission, not only on the first bind.
                        AssetValidations.validation(
                            itemView.findViewById<TextInputEditText>(
                                R.id.et_field_1
                            ), assetData.fields[i].label

                        )
                        // Loads the stored value only while the field is untouched, so the user's
                        // in-progress input survives re-emission. Field.value is non-null: the form
                        // sends "" for an empty field.
                        if (!assetData.fields[i].startedUpdating) itemView.findViewById<TextInputEditText>(
                            R.id.et_field_1
                        )
                            .setText(
                                assetData.fields[i].value.toString()
                            )
                        else if (itemView.findViewById<TextInputEditText>(R.id.et_field_1).text.toString() !=
                            assetData.fields[i].updatedValue.toString()
                        ) itemView.findViewById<TextInputEditText>(R.id.et_field_1)
                            .setText(assetData.fields[i].updatedValue.toString())

                        // The icon is also set here because the else-if above can skip setText. In
                        // that case the watcher does not fire and would not set the icon.
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_1)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    assetData.fields[i].label, assetData.type, true
                                ), 0, 0, 0
                            )
                    }
                    // Same binding as index 0, for slot 2 and fields[1].
                    1 -> {
                        name2 = assetData.fields[i].name
                        labelString2 = assetData.fields[i].label
                        if (assetData.fields[i].required) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_2).text =
                                "${assetData.fields[i].label} *"
                            itemView.findViewById<TextInputEditText>(R.id.et_field_2).hint =
                                "${assetData.fields[i].label} *"
                        } else {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_2).text =
                                assetData.fields[i].label
                            itemView.findViewById<TextInputEditText>(R.id.et_field_2).hint =
                                assetData.fields[i].label
                        }
                        AssetValidations.validation(
                            itemView.findViewById<TextInputEditText>(
                                R.id.et_field_2
                            ), assetData.fields[i].label
                        )
                        // Once the user has started editing, the box is reset only when its text
                        // differs from updatedValue. setText fires the watcher again, so skipping
                        // an equal value avoids another updateData and listener call.
                        if (!assetData.fields[i].startedUpdating) itemView.findViewById<TextInputEditText>(
                            R.id.et_field_2
                        )
                            .setText(
                                assetData.fields[i].value.toString()
                            )
                        else if (itemView.findViewById<TextInputEditText>(R.id.et_field_2).text.toString() !=
                            assetData.fields[i].updatedValue.toString()
                        ) itemView.findViewById<TextInputEditText>(R.id.et_field_2)
                            .setText(assetData.fields[i].updatedValue.toString())
                        // As for slot 1, set directly so the icon appears even when no setText
                        // ran.
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_2)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    assetData.fields[i].label, assetData.type, true
                                ), 0, 0, 0
                            )
                    }
                    // Same binding as index 0, for slot 3 and fields[2].
                    2 -> {
                        name3 = assetData.fields[i].name
                        labelString3 = assetData.fields[i].label
                        if (assetData.fields[i].required) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_3).text =
                                "${assetData.fields[i].label} *"
                            itemView.findViewById<TextInputEditText>(R.id.et_field_3).hint =
                                "${assetData.fields[i].label} *"
                        } else {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_3).text =
                                assetData.fields[i].label
                            itemView.findViewById<TextInputEditText>(R.id.et_field_3).hint =
                                assetData.fields[i].label
                        }
                        AssetValidations.validation(
                            itemView.findViewById<TextInputEditText>(
                                R.id.et_field_3
                            ), assetData.fields[i].label
                        )
                        // Untouched fields show the stored value; edited ones are restored from
                        // updatedValue only when the box text differs.
                        if (!assetData.fields[i].startedUpdating) itemView.findViewById<TextInputEditText>(
                            R.id.et_field_3
                        )
                            .setText(
                                assetData.fields[i].value.toString()
                            )
                        else if (itemView.findViewById<TextInputEditText>(R.id.et_field_3).text.toString() !=
                            assetData.fields[i].updatedValue.toString()
                        ) itemView.findViewById<TextInputEditText>(R.id.et_field_3)
                            .setText(assetData.fields[i].updatedValue.toString())
                        // Slot 3's icon comes from the field's label and the form type.
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_3)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    assetData.fields[i].label, assetData.type, true
                                ), 0, 0, 0
                            )
                    }
                    // Same binding as index 0, for slot 4 and fields[3].
                    3 -> {
                        name4 = assetData.fields[i].name
                        labelString4 = assetData.fields[i].label
                        if (assetData.fields[i].required) {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_4).text =
                                "${assetData.fields[i].label} *"
                            itemView.findViewById<TextInputEditText>(R.id.et_field_4).hint =
                                "${assetData.fields[i].label} *"
                        } else {
                            itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_4).text =
                                assetData.fields[i].label
                            itemView.findViewById<TextInputEditText>(R.id.et_field_4).hint =
                                assetData.fields[i].label
                        }
                        AssetValidations.validation(
                            itemView.findViewById<TextInputEditText>(
                                R.id.et_field_4
                            ), assetData.fields[i].label
                        )
                        // Same load rule for slot 4: value before editing starts, updatedValue
                        // after, and no setText when the text already matches.
                        if (!assetData.fields[i].startedUpdating) itemView.findViewById<TextInputEditText>(
                            R.id.et_field_4
                        )
                            .setText(
                                assetData.fields[i].value.toString()
                            )
                        else if (itemView.findViewById<TextInputEditText>(R.id.et_field_4).text.toString() !=
                            assetData.fields[i].updatedValue.toString()
                        ) itemView.findViewById<TextInputEditText>(R.id.et_field_4)
                            .setText(assetData.fields[i].updatedValue.toString())
                        // The last slot's icon is set here on every emission, whether or not its
                        // text was reloaded.
                        itemView.findViewById<MaterialTextView>(R.id.tv_hint_field_4)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                CreateAssetIconSelector.selectIcon(
                                    assetData.fields[i].label, assetData.type, true
                                ), 0, 0, 0
                            )
                    }
                }
            }
        }
    }
}
