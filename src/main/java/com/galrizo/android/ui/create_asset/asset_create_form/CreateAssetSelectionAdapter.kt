/*
 * Builds one CreateAssetSelectionViewHolder per option of a dropdown and hands every holder the
 * same listener, so a tapped option reaches the field that owns the list; the base adapter keeps
 * the options and the lifecycle.
 */
package com.galrizo.android.ui.create_asset.asset_create_form

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.create_asset_form.Option
import com.galrizo.android.listner.CreateAssetSelectionAdapterListener
import com.galrizo.android.ui.base.BaseAdapter

/**
 * Adapter over the options of one dropdown row; each row gets the same listener.
 */
class CreateAssetSelectionAdapter(
    parentLifecycle: Lifecycle,
    optionList: ArrayList<Option>,
    private val adapterListener: CreateAssetSelectionAdapterListener
) : BaseAdapter<Option, CreateAssetSelectionViewHolder>(parentLifecycle, optionList) {

    /**
     * viewType is not used, so every option row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateAssetSelectionViewHolder {
        return CreateAssetSelectionViewHolder(parent, adapterListener)
    }
}
