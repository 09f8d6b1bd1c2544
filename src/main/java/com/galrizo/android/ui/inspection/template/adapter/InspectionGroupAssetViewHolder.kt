/*
 * Binds one asset group row with up to four labelled text fields to an Asset from
 * InspectionAssetItemViewModel. setupView attaches one TextWatcher per field, and each watcher
 * copies user edits into the matching entry of assetData.fields as newValue, shows or hides the
 * small label and swaps the leading icon. setupObservers sets the group title, stores the Asset
 * and its enabled state, and then fills each field slot's label, hint, type and starting text. The
 * watchers and the field slots share the per-slot labelString and type values. The assetFields
 * observer reads assetData, so the assets observer must have delivered an Asset before field
 * metadata arrives.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Asset
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.AssetValidations.Companion.validation
import com.galrizo.android.ui.inspect.adapter.InspectionAssetAdapter
import com.galrizo.android.ui.inspection.template.itemViewModel.InspectionAssetItemViewModel
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * When flagValue is true, every field stays disabled whatever the server validations say;
 * inspectionAssetAdapter is kept but not read in this class.
 */
class InspectionGroupAssetViewHolder(parent: ViewGroup, private val flagValue:Boolean, private val inspectionAssetAdapter: InspectionAssetAdapter) : BaseItemViewHolder<Asset, InspectionAssetItemViewModel>(R.layout.item_create_asset_group, parent) {

    /**
     * The Asset currently bound to this holder; the assets observer sets it, the assetFields
     * observer reads it, and the watchers write into its fields list.
     */
    private lateinit var assetData:Asset
    /**
     * The labelStringN values hold the label for slot N, and their isInitialized state tells that
     * slot's watcher whether field metadata has arrived yet.
     */
    private lateinit var labelString1:String
    private lateinit var labelString2:String
    private lateinit var labelString3:String
    private lateinit var labelString4:String
    /**
     * Field names per slot, set by the assetFields observer and not read elsewhere in this class.
     */
    private lateinit var name1:String
    private lateinit var name2:String
    private lateinit var name3:String
    private lateinit var name4:String
    /**
     * Field types per slot, passed with the label to CreateAssetIconSelector to choose the field's
     * icon.
     */
    private lateinit var type1:String
    private lateinit var type2:String
    private lateinit var type3:String
    private lateinit var type4:String

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {

        if (flagValue){
            // This disables the view with id et_field, which is a different view from the four
            // etFieldN inputs; those are disabled in the assets observer.
            itemView.findViewById<TextInputEditText>(R.id.et_field).isEnabled = false

        }

        // The four watchers are identical except for slot index, views and cached label and type,
        // so a change to one usually belongs in all four.
        itemView.findViewById<TextInputEditText>(R.id.etField1).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // Edits are ignored until the field metadata has been received
                if (::labelString1.isInitialized) {
                    // Empty text hides the small label above the field and asks for the "empty"
                    // icon; any text shows the label and asks for the "filled" icon.
                    if (editable.isNullOrEmpty()){
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField1).visibility = View.INVISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField1).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString1,type1,false),0,0,0)

                    }else{
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField1).visibility = View.VISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField1).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString1,type1,true),0,0,0)
                    }
                    // Slot 1 uses get(0) while slots 2 to 4 use getOrNull, so a field list that is
                    // null leaves nothing written, and a missing index for slots 2 to 4 is
                    // skipped.
                    assetData.fields?.get(0)?.newValue = editable.toString()
                }

            }
        })

        itemView.findViewById<TextInputEditText>(R.id.etField2).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Same gate as slot 1: typing before labelString2 is set changes only the view,
                // not assetData.
                if (::labelString2.isInitialized) {
                    if (editable.isNullOrEmpty()){
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField2).visibility = View.INVISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField2).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString2,type2,false),0,0,0)

                    }else{
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField2).visibility = View.VISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField2).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString2,type2,true),0,0,0)
                    }
                    // getOrNull(1) makes this a no-op when the asset has fewer than two fields.
                    assetData.fields?.getOrNull(1)?.newValue = editable.toString()
                }

            }
        })

        itemView.findViewById<TextInputEditText>(R.id.etField3).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Slot 3 watcher, gated on labelString3 like the others.
                if (::labelString3.isInitialized) {
                    if (editable.isNullOrEmpty()){
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField3).visibility = View.INVISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField3).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString3,type3,false),0,0,0)

                    }else{
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField3).visibility = View.VISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField3).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString3,type3,true),0,0,0)

                    }
                    // Writes the edited text of slot 3 into the third field entry, if one exists.
                    assetData.fields?.getOrNull(2)?.newValue = editable.toString()
                }

            }
        })
        itemView.findViewById<TextInputEditText>(R.id.etField4).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Slot 4 watcher, gated on labelString4 like the others.
                if (::labelString4.isInitialized) {
                    if (editable.isNullOrEmpty()){
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField4).visibility = View.INVISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField4).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString4,type4,false),0,0,0)

                    }else{
                        itemView.findViewById<MaterialTextView>(R.id.tvHintField4).visibility = View.VISIBLE
                        itemView.findViewById<TextInputEditText>(R.id.etField4).setCompoundDrawablesWithIntrinsicBounds(CreateAssetIconSelector.selectIcon(labelString4,type4,true),0,0,0)

                    }
                    // Writes the edited text of slot 4 into the fourth field entry, if one exists.
                    assetData.fields?.getOrNull(3)?.newValue = editable.toString()
                }

            }
        })

    }

    override fun setupObservers() {
        // The base class's observers are registered before this holder's own ones.
        super.setupObservers()

        viewModel.assetLabel.observe(this, Observer {
            // The observed label is shown as the group title.
            itemView.findViewById<MaterialTextView>(R.id.tvGroupName).text = it
        })


        // A null Asset is ignored, so the previous assetData and enabled state stay in place.
        viewModel.assets.observe(this, Observer {
            it?.let {
                // With flagValue true, all four inputs are disabled before the asset is even
                // stored, and the branch below never enables them again.
                if (flagValue){
                    itemView.findViewById<TextInputEditText>(R.id.etField1).isEnabled = false
                    itemView.findViewById<TextInputEditText>(R.id.etField2).isEnabled = false
                    itemView.findViewById<TextInputEditText>(R.id.etField3).isEnabled = false
                    itemView.findViewById<TextInputEditText>(R.id.etField4).isEnabled = false
                }

                // Stored before the field metadata is applied, since the assetFields observer and
                // the watchers both read assetData.
                assetData = it

                // Server-side disabling adds to flagValue; when neither applies, the fields are
                // enabled again for the asset now bound to this holder.
                if (it.validations != null && it.validations?.is_disabled == true){
                    itemView.findViewById<TextInputEditText>(R.id.etField1).isEnabled = false
                    itemView.findViewById<TextInputEditText>(R.id.etField2).isEnabled = false
                    itemView.findViewById<TextInputEditText>(R.id.etField3).isEnabled = false
                    itemView.findViewById<TextInputEditText>(R.id.etField4).isEnabled = false
                } else if (!flagValue) {
                    itemView.findViewById<TextInputEditText>(R.id.etField1).isEnabled = true
                    itemView.findViewById<TextInputEditText>(R.id.etField2).isEnabled = true
                    itemView.findViewById<TextInputEditText>(R.id.etField3).isEnabled = true
                    itemView.findViewById<TextInputEditText>(R.id.etField4).isEnabled = true
                }


            }
        })

        // Fills field slots by list position: entries past index 3 are ignored, and slots with no
        // entry keep their labelString unset, or an earlier asset's on a recycled holder, so their
        // watchers write only to a field that exists.
        viewModel.assetFields.observe(this, Observer {

            for (item in it.indices){
                // The list position alone picks the slot: item 0 fills etField1, and so on up to
                // item 3.
                when(item){
                    0 -> {
                        // The label, type and name are cached in that order before setText runs
                        // further down, so the slot's watcher is already active when the text is
                        // set.
                        name1 = it[item].name.toString()
                        labelString1 = it[item].label.toString()
                        type1 = it[item].type.toString()

                        // A required field gets " *" appended to both the small label and the
                        // hint, so label "Serial" shows as "Serial *"; a null label yields "null
                        // *".
                        if (it[item].required == true){
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField1).text = it[item].label + " *"
                            itemView.findViewById<TextInputEditText>(R.id.etField1).hint = it[item].label + " *"
                        }else{
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField1).text = it[item].label
                            itemView.findViewById<TextInputEditText>(R.id.etField1).hint = it[item].label
                        }



                        // Runs the shared AssetValidations validation on this input, keyed by the
                        // field label.
                        validation(itemView.findViewById<TextInputEditText>(R.id.etField1), it[item].label.toString())
                        // The server value becomes the starting newValue only when it is not null;
                        // otherwise newValue keeps whatever it held before.
                        assetData.fields?.get(item)?.value?.let {
                            assetData.fields?.get(item)?.newValue = assetData.fields?.get(item)?.value.toString()
                        }

                        // Because labelString1 is already set, this setText fires the slot 1
                        // watcher, which updates the small label and icon and writes the shown
                        // text back into newValue.
                        itemView.findViewById<TextInputEditText>(R.id.etField1).setText(assetData.fields?.get(item)?.value)


                    }
                    // Slot 2 follows the same steps as slot 1.
                    1 -> {
                        name2 = it[item].name.toString()
                        labelString2 = it[item].label.toString()
                        type2 = it[item].type.toString()

                        if (it[item].required == true){
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField2).text = it[item].label + " *"
                            itemView.findViewById<TextInputEditText>(R.id.etField2).hint = it[item].label + " *"
                        }else{
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField2).text = it[item].label
                            itemView.findViewById<TextInputEditText>(R.id.etField2).hint = it[item].label
                        }

                        // Validation for slot 2 uses its label in the same way.
                        validation(itemView.findViewById<TextInputEditText>(R.id.etField2), it[item].label.toString())
                        assetData.fields?.get(item)?.value?.let {
                            assetData.fields?.get(item)?.newValue = assetData.fields?.get(item)?.value.toString()
                        }

                        // Triggers the slot 2 watcher, which syncs the icon, small label and
                        // newValue to this text.
                        itemView.findViewById<TextInputEditText>(R.id.etField2).setText(assetData.fields?.get(item)?.value)

                    }
                    // Slot 3 follows the same steps, except for the two lines noted below.
                    2 -> {
                        name3 = it[item].name.toString()
                        labelString3 = it[item].label.toString()
                        type3 = it[item].type.toString()

                        if (it[item].required == true){
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField3).text = it[item].label + " *"
                            itemView.findViewById<TextInputEditText>(R.id.etField3).hint = it[item].label + " *"
                        }else{
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField3).text = it[item].label
                            itemView.findViewById<TextInputEditText>(R.id.etField3).hint = it[item].label
                        }

                        // Here validation runs only when the label is not null, unlike the other
                        // slots, which pass the label's toString.
                        it[item].label?.let { it1 -> validation(itemView.findViewById<TextInputEditText>(R.id.etField3), it1.toString()) }
                        // Unlike slots 1 and 2, this copy of value into newValue has no null
                        // guard.
                        assetData.fields?.get(item)?.newValue = assetData.fields?.get(item)?.value.toString()

                        // Triggers the slot 3 watcher, which then sets newValue from the text
                        // actually shown.
                        itemView.findViewById<TextInputEditText>(R.id.etField3).setText(assetData.fields?.get(item)?.value)

                    }
                    // Slot 4 follows the same steps as slot 3, except for the validation call.
                    3 -> {
                        name4 = it[item].name.toString()
                        labelString4 = it[item].label.toString()
                        type4 = it[item].type.toString()

                        if (it[item].required == true){
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField4).text = it[item].label + " *"
                            itemView.findViewById<TextInputEditText>(R.id.etField4).hint = it[item].label + " *"
                        }else{
                            itemView.findViewById<MaterialTextView>(R.id.tvHintField4).text = it[item].label
                            itemView.findViewById<TextInputEditText>(R.id.etField4).hint = it[item].label
                        }

                        // Validation for slot 4 passes the label's toString, as slots 1 and 2 do.
                        validation(itemView.findViewById<TextInputEditText>(R.id.etField4), it[item].label.toString())
                        assetData.fields?.get(item)?.newValue = assetData.fields?.get(item)?.value.toString()

                        // Triggers the slot 4 watcher, which syncs the icon, small label and
                        // newValue to this text.
                        itemView.findViewById<TextInputEditText>(R.id.etField4).setText(assetData.fields?.get(item)?.value)

                    }
                }

            }
        })

    }

}
