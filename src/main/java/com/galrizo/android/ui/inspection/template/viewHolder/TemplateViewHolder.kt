/*
 * Shows one template as a card and reports a tap on it to the SelectTemplateAdapterListener. The
 * item view model's name is written into the text view, and its id is cached in a field that the
 * click listener reads at tap time.
 */
package com.galrizo.android.ui.inspection.template.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.template.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.SelectTemplateAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.template.itemViewModel.TemplateItemViewModel
import com.google.android.material.textview.MaterialTextView

class TemplateViewHolder constructor(
    parent: ViewGroup,
    private val selectTemplateAdapterListener: SelectTemplateAdapterListener
) : BaseItemViewHolder<Data, TemplateItemViewModel>(
    R.layout.item_inspection_template,
    parent
) {
    /**
     * This stays null until the templateId observer fires.
     */
    private var templateId: String? = null

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) =
        viewHolderComponent.inject(this)

    override fun setupView(view: View) {
        itemView.findViewById<CardView>(R.id.cv_root).setOnClickListener {
            // Kotlin's equals on a nullable String does not throw for a null receiver, so a null
            // id takes the false branch. For example, id "NA" yields (NA, true, "") and id "12"
            // yields (12, false, "").
            if (templateId.equals("NA")) {
                selectTemplateAdapterListener.updateTemplateSelection(
                    templateId,
                    true,
                    ""
                )
            } else {
                // The third argument is always empty here, whereas GroupTemplateViewHolder fills
                // it with a template id.
                selectTemplateAdapterListener.updateTemplateSelection(
                    templateId,
                    false,
                    ""
                )
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.templateName.observe(this@TemplateViewHolder, Observer {
            itemView.findViewById<MaterialTextView>(R.id.tv_name).text = it
        })
        // Caching the id lets the click listener, registered once in setupView, send the latest
        // bound value.
        viewModel.templateId.observe(this@TemplateViewHolder, Observer {
            templateId = it
        })

    }
}
