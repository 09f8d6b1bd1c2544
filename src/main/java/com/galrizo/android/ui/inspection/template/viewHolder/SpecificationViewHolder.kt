/*
 * Binds one inspection specification to a card from item_inspection_specification, with
 * dependencies supplied through the view-holder component. Unlike the other template holders, it
 * registers no observers of its own.
 */
package com.galrizo.android.ui.inspection.template.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Specification
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.SpecificationItemViewModel

class SpecificationViewHolder constructor(
    parent: ViewGroup
) : BaseItemViewHolder<Specification, SpecificationItemViewModel>(
    R.layout.item_inspection_specification,
    parent
) {
    private var templateId: String? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) =
        viewHolderComponent.inject(this)

    override fun setupView(view: View) {
        itemView.findViewById<CardView>(R.id.cv_root).setOnClickListener {

        }
    }


}
