/*
 * Builds a list of Option rows from optionList under parentLifecycle, passing both to BaseAdapter.
 * onCreateViewHolder ignores viewType, so every row is an EditAssetSelectionViewHolder, and all
 * rows share the one adapterListener.
 */
package com.galrizo.android.ui.edit_asset

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.edit_asset.Option
import com.galrizo.android.listner.EditAssetSelectionAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

class EditAssetSelectionAdapter(
    parentLifecycle: Lifecycle,
    optionList: ArrayList<Option>,
    private val adapterListener: EditAssetSelectionAdapterListener
):BaseAdapter<Option, EditAssetSelectionViewHolder>(parentLifecycle, optionList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditAssetSelectionViewHolder {
        return EditAssetSelectionViewHolder(parent, adapterListener)
    }
}
