/*
 * Shows one template group as a card and reports a tap on it to the SelectTemplateAdapterListener.
 * The item view model provides the group name, group id and template id as observed values. The
 * name goes straight into the text view. The two ids are kept in fields so that the click listener
 * set up in setupView passes whatever values arrived last.
 */
package com.galrizo.android.ui.inspection.template.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.templateGroup.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.SelectTemplateAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.GroupTemplateItemViewModel
import com.google.android.material.textview.MaterialTextView

class GroupTemplateViewHolder constructor(
    parent: ViewGroup,
    private val selectTemplateAdapterListener: SelectTemplateAdapterListener
) : BaseItemViewHolder<Data, GroupTemplateItemViewModel>(R.layout.item_template_group, parent) {

    /**
     * Both ids stay null until the observers deliver a value, so a tap before then passes nulls to
     * the listener.
     */
    private var groupId: String? = null
    private var templateId: String? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) =
        viewHolderComponent.inject(this)

    override fun setupView(view: View) {
        itemView.findViewById<CardView>(R.id.cv_root).setOnClickListener {
            // A group tap always sends false as the flag, and the template id goes in the third
            // slot.
            selectTemplateAdapterListener.updateTemplateSelection(groupId, false, templateId)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.groupName.observe(this@GroupTemplateViewHolder, Observer {
            itemView.findViewById<MaterialTextView>(R.id.tv_name).text = it
        })
        viewModel.groupId.observe(this@GroupTemplateViewHolder, Observer {
            groupId = it
        })
        viewModel.templateId.observe(this@GroupTemplateViewHolder, Observer {
            templateId = it
        })

    }
}
