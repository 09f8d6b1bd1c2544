/*
 * Binds one inspection action row and reports taps on it. Observers on ActionItemViewModel fill in
 * the name, description and type icon. They also cache the action id, type and template id in
 * fields. The card's click handler later sends those cached values to
 * ActionAdapterListener.updateAssignSelection. Because only the observers write these fields, a
 * tap before any data arrives sends the defaults: null ids and type 0.
 */
package com.galrizo.android.ui.inspection.action

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspectionAction.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.ActionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.google.android.material.textview.MaterialTextView

class ActionViewHolder(
    parent: ViewGroup,
    private val actionAdapterListener: ActionAdapterListener
) :
    BaseItemViewHolder<Data, ActionItemViewModel>(
        R.layout.item_inspection_action, parent
    ) {
    /**
     * The click handler reads these cached copies instead of the LiveData. They keep their null or
     * 0 defaults until an observer fires.
     */
    private var actionId: String? = null
    private var actionType: Int = 0
    private var templateIdString: String? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    /**
     * The fields are read when the tap happens, not during setup, so each click reports the values
     * from the most recently bound item.
     */
    override fun setupView(view: View) {
        itemView.findViewById<CardView>(R.id.cv_root).setOnClickListener {
            actionAdapterListener.updateAssignSelection(
                actionType, actionId, templateIdString
            )
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.templateIdString.observe(this) {
            templateIdString = it
        }
        viewModel.actionLabelString.observe(this) {
            it?.let {
                itemView.findViewById<AppCompatTextView>(R.id.tvName).text = it
            }
        }
        viewModel.actionDescString.observe(this) {
            // A null or empty description falls back to the fixed placeholder text, so the view
            // always gets set on each emission.
            if (it.isNullOrEmpty()) {
                itemView.findViewById<MaterialTextView>(R.id.tvAssetDescription).text =
                    "No description"
            } else {
                itemView.findViewById<MaterialTextView>(R.id.tvAssetDescription).text =
                    it
            }
        }

        viewModel.actionIdString.observe(this) {
            actionId = it
        }

        // The icon shown depends on the action type
        viewModel.actionTypeInt.observe(this) {
            it?.let {
                // The type is stored before the icon choice, so a click still reports it even when
                // it matches none of the cases below.
                actionType = it
                // Only types 1, 2 and 3 set an image. Any other value, for example 4, leaves
                // whatever drawable the view already shows.
                when (it) {
                    1 -> {
                        itemView.findViewById<AppCompatImageView>(R.id.tvStatus1)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_sell_with_galrizo
                                )
                            )
                    }

                    2 -> {
                        itemView.findViewById<AppCompatImageView>(R.id.tvStatus1)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_equipment_inspection
                                )
                            )
                    }

                    3 -> {
                        itemView.findViewById<AppCompatImageView>(R.id.tvStatus1)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_heavy_equipment_inspection
                                )
                            )
                    }
                }
            }
        }
    }
}
