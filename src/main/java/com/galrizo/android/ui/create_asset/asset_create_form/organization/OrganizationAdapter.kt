/*
 * Shows organizations as list rows; the list and its lifecycle handling come from the base
 * adapter, and this class only decides how each row holder is built.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.organization.Result
import com.galrizo.android.ui.base.BaseAdapter
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment

class OrganizationAdapter(
    parentLifeCycle: Lifecycle,
    dataList: ArrayList<Result>,
    private val onSendDataToFragment: OnSendDataToFragment
) : BaseAdapter<Result, OrganizationViewHolder>(parentLifeCycle, dataList) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrganizationViewHolder {
        // Every holder gets the same callback, so a tap on any row reaches one receiver.
        return OrganizationViewHolder(parent, onSendDataToFragment)
    }
}
