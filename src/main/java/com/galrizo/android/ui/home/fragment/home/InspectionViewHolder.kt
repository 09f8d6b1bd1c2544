/*
 * Inflates item_ongoing_inspection for one row and gets its InspectionItemViewModel through
 * ViewHolderComponent injection.
 */
package com.galrizo.android.ui.home.fragment.home

import android.view.View
import android.view.ViewGroup
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.home_list.OngoingInspectionResponse
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder

/**
 * One ongoing inspection row (item_ongoing_inspection); only reached through InspectionAdapter.
 */
class InspectionViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<OngoingInspectionResponse, InspectionItemViewModel>(R.layout.item_ongoing_inspection, parent) {

    /**
     * The component injects this concrete type, which is how the row receives its matching item
     * view model.
     */
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    /**
     * Adds no listeners or views beyond the inflated layout.
     */
    override fun setupView(view: View) {
    }
}
