/*
 * Binds one form row that groups up to four text inputs under a group title, and keeps what the
 * user types in step with that row's form data. setupView attaches one watcher per input.
 * setupObservers fills in the title, stores the row's Result and, for each field, sets its name,
 * label, type, hint, validation and text. Setting that text fires the input's watcher. The watcher
 * redraws the hint and icon, writes the value into assetData, reports it through updateAssetForm
 * and copies it into the adapter's createFormList at this holder's position. Until the field
 * observer assigns a slot's label, that slot's watcher does nothing.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.CreateAssetIconSelector
import com.galrizo.android.databinding.ItemCreateAssetGroupBinding

/**
 * Keeps a reference to the adapter itself, so the watchers and observers can read and write
 * createFormList directly, next to the listener that receives each edit.
 */
class CreateAssetItemGroupViewHolder(
    parent: ViewGroup,
    private val adapterListener: CreateAssetAdapterListener,
    private val createAssetFormAdapter: CreateAssetFormAdapter
) : BaseItemViewHolder<Result, CreateAssetItemViewModel>(
    R.layout.item_create_asset_group, parent
) {

    /**
     * This is a getter, not a stored property: each access calls bind on itemView again and
     * returns a new binding object over the same views.
     */
    private val binding get() = ItemCreateAssetGroupBinding.bind(itemView)
    /**
     * Holds the row's Result as last emitted by the view model. The watchers edit its fields list
     * in place and pass the whole object to updateAssetForm. Because it is lateinit, reading it
     * before the assetData observer has run throws.
     */
    private lateinit var assetData: Result
    /**
     * Besides supplying the label for the icon lookup, these four mark through isInitialized
     * whether a slot has been bound. Once set they stay set for the holder's life, recycling
     * included.
     */
    private lateinit var labelString1: String
    private lateinit var labelString2: String
    private lateinit var labelString3: String
    private lateinit var labelString4: String
    /**
     * Field names passed to updateAssetForm to say which input changed.
     */
    private lateinit var name1: String
    private lateinit var name2: String
    private lateinit var name3: String
    private lateinit var name4: String
    /**
     * Field types, passed with the label to CreateAssetIconSelector.selectIcon.
     */
    private lateinit var type1: String
    private lateinit var type2: String
    private lateinit var type3: String
    private lateinit var type4: String

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    /**
     * Attaches the watchers once per holder. They read the lateinit state above on each edit, so
     * one set of watchers serves every item the holder is later bound to.
     */
    override fun setupView(view: View) {
        binding.etField1.addTextChangedListener(object : TextWatcher {
            // Runs after every change, whether typed or made by setText in the field observer, so
            // it also runs each time a row is bound.
            override fun afterTextChanged(inputText: Editable?) {
                if (this@CreateAssetItemGroupViewHolder::labelString1.isInitialized) {
                    if (inputText.isNullOrEmpty()) {
                        // INVISIBLE hides the floating label but keeps its space, so the input
                        // does not shift when cleared. The last argument of selectIcon is false
                        // for empty text and true otherwise, and the zeros leave the top, right
                        // and bottom drawables empty.
                        binding.tvHintField1.visibility = View.INVISIBLE
                        binding.etField1.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString1, type1, false),
                            0, 0, 0
                        )
                    } else {
                        binding.tvHintField1.visibility = View.VISIBLE
                        binding.etField1.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString1, type1, true),
                            0, 0, 0
                        )
                    }

                    //Update asset data
                    assetData.fields[0].value = inputText.toString()
                    // Runs on every keystroke, so the listener sees each intermediate text, not
                    // only the final one, together with the whole Result.
                    adapterListener.updateAssetForm(name1, assetData)
                    // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                    // detached, its item was removed or the list awaits its next layout; the write
                    // is then skipped, as assetData (the same entry) already holds the edit.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[0].value =
                            inputText.toString()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etField2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputText: Editable?) {
                // Also needs at least two fields before touching fields[1]; the third and fourth
                // watchers apply the same guard with counts above 2 and 3.
                if (this@CreateAssetItemGroupViewHolder::labelString2.isInitialized &&
                    assetData.fields.size > 1
                ) {
                    if (inputText.isNullOrEmpty()) {
                        binding.tvHintField2.visibility = View.INVISIBLE
                        binding.etField2.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString2, type2, false),
                            0, 0, 0
                        )
                    } else {
                        binding.tvHintField2.visibility = View.VISIBLE
                        binding.etField2.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString2, type2, true),
                            0, 0, 0
                        )
                    }

                    //Update asset data
                    assetData.fields[1].value = inputText.toString()
                    adapterListener.updateAssetForm(name2, assetData)
                    // Same write-back as for the first input, skipped when the position is
                    // RecyclerView.NO_POSITION.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[1].value =
                            inputText.toString()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etField3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputText: Editable?) {
                if (this@CreateAssetItemGroupViewHolder::labelString3.isInitialized &&
                    assetData.fields.size > 2
                ) {
                    if (inputText.isNullOrEmpty()) {
                        binding.tvHintField3.visibility = View.INVISIBLE
                        binding.etField3.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString3, type3, false),
                            0, 0, 0
                        )
                    } else {
                        binding.tvHintField3.visibility = View.VISIBLE
                        binding.etField3.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString3, type3, true),
                            0, 0, 0
                        )
                    }

                    //Update asset data
                    assetData.fields[2].value = inputText.toString()
                    adapterListener.updateAssetForm(name3, assetData)
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        // Storing the text in createFormList lets the field observer read the edit
                        // back when this row is bound again after recycling.
                        createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[2].value =
                            inputText.toString()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etField4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputText: Editable?) {
                if (this@CreateAssetItemGroupViewHolder::labelString4.isInitialized &&
                    assetData.fields.size > 3
                ) {
                    if (inputText.isNullOrEmpty()) {
                        binding.tvHintField4.visibility = View.INVISIBLE
                        binding.etField4.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString4, type4, false),
                            0, 0, 0
                        )
                    } else {
                        binding.tvHintField4.visibility = View.VISIBLE
                        binding.etField4.setCompoundDrawablesWithIntrinsicBounds(
                            CreateAssetIconSelector.selectIcon(labelString4, type4, true),
                            0, 0, 0
                        )
                    }

                    //Update asset data
                    assetData.fields[3].value = inputText.toString()
                    // The fourth slot reports name4. Fields past the fourth have no input, so they
                    // are never written here.
                    adapterListener.updateAssetForm(name4, assetData)
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[3].value =
                            inputText.toString()
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Registers three observers with this holder as the lifecycle owner. The field observer's
     * setText calls fire watchers that read assetData, so assetData must already be assigned by
     * then.
     */
    override fun setupObservers() {
        super.setupObservers()

        // The group's title text goes to tvGroupName unchanged.
        viewModel.assetLabelString.observe(this) { labelString ->
            binding.tvGroupName.text = labelString
        }

        // Only stores the reference; nothing is redrawn here.
        viewModel.assetData.observe(this) { data ->
            assetData = data
        }

        // fields!! throws if the LiveData emits null. Only the first four entries are used,
        // because there are four edit fields. Indices 4 and above are ignored. If there are fewer
        // than four, the unused fields keep their labels uninitialized, or an earlier item's on a
        // recycled holder, so their watchers also check the fields' count.
        viewModel.assetFields.observe(this) { fields ->
            for (i in fields!!.indices) {
                // Each of the four branches repeats the same steps against its own name, label and
                // type variables and its own views.
                when (i) {
                    0 -> {
                        // The label is assigned before the setText below, so the watcher that
                        // setText fires passes its isInitialized check and redraws the hint and
                        // icon for the restored value.
                        name1 = fields[i].name
                        labelString1 = fields[i].label
                        // The text restored below comes from the adapter's createFormList at this
                        // position, not from the emitted fields, so it reflects edits the watchers
                        // copied there.
                        type1 = fields[i].type

                        // Required fields get a trailing asterisk: a required field labelled
                        // Serial shows Serial * both as the hint and as the floating label.
                        if (fields[i].required) {
                            binding.tvHintField1.text = fields[i].label + " *"
                            binding.etField1.hint = fields[i].label + " *"
                        } else {
                            binding.tvHintField1.text = fields[i].label
                            binding.etField1.hint = fields[i].label
                        }

                        //Set field validation
                        AssetValidations.validation(binding.etField1, fields[i].label)

                        //Set field value
                        binding.etField1.setText(
                            createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[i].value
                        )
                    }

                    // The second slot runs the same steps as the first, against etField2 and
                    // tvHintField2.
                    1 -> {
                        name2 = fields[i].name
                        labelString2 = fields[i].label
                        type2 = fields[i].type

                        if (fields[i].required) {
                            binding.tvHintField2.text = fields[i].label + " *"
                            binding.etField2.hint = fields[i].label + " *"
                        } else {
                            binding.tvHintField2.text = fields[i].label
                            binding.etField2.hint = fields[i].label
                        }

                        //Set field validation
                        AssetValidations.validation(binding.etField2, fields[i].label)

                        //Set field value
                        binding.etField2.setText(
                            createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[i].value
                        )
                    }

                    // The third slot runs the same steps, against etField3 and tvHintField3.
                    2 -> {
                        name3 = fields[i].name
                        labelString3 = fields[i].label
                        type3 = fields[i].type

                        if (fields[i].required) {
                            binding.tvHintField3.text = fields[i].label + " *"
                            binding.etField3.hint = fields[i].label + " *"
                        } else {
                            binding.tvHintField3.text = fields[i].label
                            binding.etField3.hint = fields[i].label
                        }

                        //Set field validation
                        AssetValidations.validation(binding.etField3, fields[i].label)

                        //Set field value
                        binding.etField3.setText(
                            createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[i].value
                        )
                    }

                    // The fourth slot runs the same steps, against etField4 and tvHintField4.
                    3 -> {
                        name4 = fields[i].name
                        labelString4 = fields[i].label
                        type4 = fields[i].type

                        // The required check and asterisk work as for the first slot.
                        if (fields[i].required) {
                            binding.tvHintField4.text = fields[i].label + " *"
                            binding.etField4.hint = fields[i].label + " *"
                        } else {
                            binding.tvHintField4.text = fields[i].label
                            binding.etField4.hint = fields[i].label
                        }

                        //Set field validation
                        AssetValidations.validation(binding.etField4, fields[i].label)

                        //Set field value
                        binding.etField4.setText(
                            createAssetFormAdapter.createFormList[absoluteAdapterPosition].fields[i].value
                        )
                    }
                }
            }
        }
    }
}
