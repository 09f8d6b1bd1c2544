/*
 * List adapter for asset Data items. It hands the parent lifecycle and the item list to
 * BaseAdapter and creates every row as an AssetsViewHolder built from the parent ViewGroup,
 * whatever the view type.
 */
package com.galrizo.android.ui.home.fragment.assets

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.ui.base.BaseAdapter

import java.util.ArrayList

class AssetsAdapter(
    parentLifecycle: Lifecycle,
    assetResponseList: ArrayList<Data>

) :
    BaseAdapter<Data, AssetsViewHolder>(parentLifecycle, assetResponseList) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsViewHolder {
        return AssetsViewHolder(parent)
    }


}
