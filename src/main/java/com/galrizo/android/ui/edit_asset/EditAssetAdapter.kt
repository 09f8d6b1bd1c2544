/*
 * Lays out an edit-asset form as a list, choosing a view holder for each Form from its type string
 * and refreshing single rows when a location, organization or category is picked. The Forms in
 * createFormList, which is also handed to the base adapter, are changed in place; updateData finds
 * rows by Form.name and asks for a rebind with notifyItemChanged. editPermission is read only when
 * a group row's holder is created, so updatePermission must run before those holders are built for
 * its value to reach them.
 */
package com.galrizo.android.ui.edit_asset

import android.util.Log
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.data.remote.response.edit_asset.Form
import com.galrizo.android.data.remote.response.location.Result
import com.galrizo.android.data.remote.response.organization.Result as OrganizationResult
import com.galrizo.android.listner.CreateAssetAdapterListener
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.base.BaseItemViewHolder

import java.util.ArrayList

class EditAssetAdapter(
    parentLifecycle: Lifecycle,
    val createFormList: ArrayList<Form>,
    private val adapterListener: CreateAssetAdapterListener,
) : BaseAdapter<Form, BaseItemViewHolder<Form, EditAssetItemViewModel>>(
    parentLifecycle,
    createFormList
) {

    /**
     * View-type ids that getItemViewType returns and onCreateViewHolder switches on; TYPE_TEXT has
     * no branch of its own and falls to the else case.
     */
    companion object {
        private const val TYPE_TEXT = 1
        private const val TYPE_FILLED_SINGLE = 2
        private const val TYPE_FILLED_GROUP = 3
        private const val TYPE_SELECTION = 4
        private const val TYPE_SEARCH = 5
        private const val TYPE_FILLED_NUMBER_SINGLE = 6
    }

    var editPermission: Boolean = true


    /**
     * Every Form whose name equals key is changed: a location Result supplies its address as the
     * label, while an organization result or a category Data supplies its name. The id always goes
     * to value. Any other type of value leaves the Form as it was, but its row is still redrawn.
     */
    fun updateData(
        value: Any?,
        key: String
    ) {
        this.createFormList.onEach {
            if (it.name == key) {
                if (value is Result) {
                    it.value = value.id
                    it.value_label = value.address
                } else if (value is OrganizationResult) {
                    it.value = value.id
                    it.value_label = value.name
                } else if (value is Data) {
                    it.value = value.id
                    it.value_label = value.name
                }

                notifyItemChanged(this.createFormList.indexOf(it))
            }
        }
    }

    /**
     * Returns the value of the first Form named "asset_id", which must hold a String or the cast
     * throws; returns "" when no Form has that name.
     */
    private fun getAssetId(): String {
        this.createFormList.forEach {
            if (it.name == "asset_id") {
                return it.value as String
            }
        }
        return ""
    }


    /**
     * Only the group holder receives editPermission, and the search holder also receives this
     * adapter. Unmatched types, including TYPE_TEXT, get the plain single-field holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Form, EditAssetItemViewModel> {
        Log.e("flag", editPermission.toString())
        return when (viewType) {
            TYPE_FILLED_SINGLE -> {
                EditAssetFilledSingleView(parent, adapterListener)
            }

            TYPE_FILLED_GROUP -> {
                EditAssetFilledGroupView(parent, adapterListener, editPermission)
            }

            TYPE_SELECTION -> {
                EditAssetSelectionView(parent, adapterListener)
            }

            TYPE_SEARCH -> {
                EditAssetSearchView(parent, adapterListener, this)
            }
            TYPE_FILLED_NUMBER_SINGLE -> {
                EditAssetFilledSingleNumberView(parent, adapterListener)
            }
            else -> {
                EditAssetFilledSingleView(parent, adapterListener)
            }


        }
    }

    /**
     * Maps the form type string to a view type: "number" and "year" both give the number holder,
     * so a "year" field is edited as a number. "text" and any unknown string give TYPE_TEXT, which
     * ends up as the single-field holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (createFormList[position].type) {
            "group" -> {
                TYPE_FILLED_GROUP
            }
            "textbox" -> {
                TYPE_FILLED_SINGLE
            }
            "select" -> {
                TYPE_SELECTION
            }
            "search" -> {
                TYPE_SEARCH
            }
            "number" -> {
                TYPE_FILLED_NUMBER_SINGLE
            }
            "year" -> {
                TYPE_FILLED_NUMBER_SINGLE
            }
            "text" -> {
                TYPE_TEXT
            }
            else -> {
                TYPE_TEXT
            }
        }
    }

    /**
     * Holders that already exist keep the permission they were built with; only group holders
     * created after this call see the new flag.
     */
    fun updatePermission(flag: Boolean) {
        Log.e("flagFun", editPermission.toString())

        this.editPermission = flag
    }


}
