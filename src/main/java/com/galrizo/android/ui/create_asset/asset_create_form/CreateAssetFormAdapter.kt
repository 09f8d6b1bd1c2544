/*
 * Adapter over the Result entries of a create-asset form response. getItemViewType maps each
 * entry's type string to an AssetCreateFormType constant, and onCreateViewHolder maps that
 * constant to a holder class, so the two tables must change together. The list passed in is the
 * same list BaseAdapter reads, so values written through updateData or by text rows are what later
 * binds show.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.AssetCreateFormType

import java.util.ArrayList

/**
 * Adapter over the create-asset form, with one row per Result. The row layout is chosen from
 * Result.type in getItemViewType; the trailing "button" entry renders the submit button.
 */
class CreateAssetFormAdapter(
    parentLifecycle: Lifecycle,
    val createFormList: ArrayList<Result>,
    private val adapterListener: CreateAssetAdapterListener
) : BaseAdapter<Result, BaseItemViewHolder<Result, CreateAssetItemViewModel>>(
    parentLifecycle,
    createFormList
) {

    /**
     * Shows value on every entry whose name equals key and redraws only that row.
     */
    fun updateData(value: String, key: String) {
        // Every entry is checked, so entries with duplicate names all get the value, and indexOf
        // finds each entry's position by equality for notifyItemChanged. For key "color" and value
        // "red", the entry named color at position 4 gets "red" and only row 4 rebinds.
        this.createFormList.onEach {
            if (it.name == key) {
                it.value = value
                notifyItemChanged(this.createFormList.indexOf(it))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Result, CreateAssetItemViewModel> {
        return when (viewType) {
            AssetCreateFormType.MULTILINE_TEXT -> CreateAssetItemMultiLineTextViewHolder(parent, adapterListener)
            AssetCreateFormType.NUMBER -> CreateAssetItemSingleLineNumberTextViewHolder(parent, adapterListener)
            // Only the group and search rows are given this adapter itself, besides the listener.
            AssetCreateFormType.GROUP -> CreateAssetItemGroupViewHolder(parent, adapterListener, this)
            AssetCreateFormType.SELECTION -> CreateAssetItemSelectionViewHolder(parent, adapterListener)
            AssetCreateFormType.SEARCH_BOX -> CreateAssetItemSearchBoxViewHolder(parent, adapterListener, this)
            AssetCreateFormType.BUTTON -> CreateAssetItemButton(parent, adapterListener)
            else -> CreateAssetItemSingleLineTextViewHolder(parent, adapterListener)
        }
    }

    /**
     * "number" and "year" share the number row; "text" and unknown types get the text row.
     */
    override fun getItemViewType(position: Int): Int {
        // Matching is exact, so a type string differing in case, or any other unmatched value,
        // falls to the text row.
        return when (createFormList[position].type) {
            "textarea" -> AssetCreateFormType.MULTILINE_TEXT
            "number", "year" -> AssetCreateFormType.NUMBER
            "group" -> AssetCreateFormType.GROUP
            "select" -> AssetCreateFormType.SELECTION
            "search" -> AssetCreateFormType.SEARCH_BOX
            "button" -> AssetCreateFormType.BUTTON
            else -> AssetCreateFormType.SINGLELINE_TEXT
        }
    }
}
