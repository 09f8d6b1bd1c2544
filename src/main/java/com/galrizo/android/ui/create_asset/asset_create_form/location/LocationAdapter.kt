/*
 * Shows location results in a list, handing BaseAdapter the lifecycle and the data.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.location.Result
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment

class LocationAdapter(parentLifeCycle:Lifecycle, dataList: ArrayList<Result>, private val onSendDataToFragment: OnSendDataToFragment ) :
    BaseAdapter<Result, LocationViewHolder>(parentLifeCycle, dataList) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        // Every holder shares the one callback, so a tap on any row reaches the same listener that
        // was given to the adapter.
        return LocationViewHolder(parent, onSendDataToFragment)
    }


}
