/*
 * Fills one asset row of the home list from an AssetsItemViewModel whose fields are separate
 * LiveData streams; each observer in setupObservers writes one text view of the row. The id and
 * description observers also cache their values in this holder, and the card click listener reads
 * them to open EditAssetActivity for that asset. The active flag and the status string both write
 * tv_status, so whichever of them emits later decides the label, background and text colour the
 * row shows.
 */
package com.galrizo.android.ui.home.fragment.assets

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.assets.Category
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.data.remote.response.assets.Location
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.edit_asset.EditAssetActivity
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.textview.MaterialTextView

class AssetsViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<Data, AssetsItemViewModel>(R.layout.item_asset_home, parent) {

    /**
     * Filled by the description and id observers, and read by the click listener; both stay null
     * until those observers have emitted.
     */
    private var assetDescription: String? = null
    private var assetId: String? = null
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view : View) {
        // The fields are read when the card is tapped, not when the listener is set, so a recycled
        // holder sends the values of the row it shows now.
        itemView.findViewById<CardView>(R.id.cv_root).setOnClickListener {
            val navigator = ActivityNavigator(view.context)
            val intent = Intent(view.context, EditAssetActivity::class.java)
            intent.putExtra("asset_id", assetId)
            intent.putExtra("asset_name", assetDescription)
            navigator.navigate(navigator.createDestination().setIntent(intent),null,null,null)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.assetCategory.observe(this) {
            // A missing category reads "Category: N/A" instead of leaving the previous row's text
            // in place.
            if(it != null){
                itemView.findViewById<MaterialTextView>(R.id.tv_asset_category).text = "Category: ${it.name}"
            }
            else{
                itemView.findViewById<MaterialTextView>(R.id.tv_asset_category).text = "Category: N/A"
            }
        }
        viewModel.assetCreatedAt.observe(this) {
            // A null date reads "Last Activity: N/A"; otherwise AM and PM are lowercased, for
            // example "Mar 05,2021 | 09:30 am".
            itemView.findViewById<MaterialTextView>(R.id.tv_created_on).text = "Last Activity: ${it?.let { AppUtils.getFormattedDate(it,"MMM dd,yyyy | hh:mm a").replace("AM","am").replace("PM","pm") } ?: "N/A"}"

        }

        viewModel.assetDescriptionString.observe(this) {
            assetDescription = it
            itemView.findViewById<MaterialTextView>(R.id.tv_asset_description).text = it
        }
        viewModel.assetIdString.observe(this) {
            itemView.findViewById<MaterialTextView>(R.id.tv_asset_id).text = it.toString()
            assetId = it
        }

        viewModel.assetIsActiveBoolean.observe(this) {
            // Comparing with true counts a null flag as deactivated.
            if (it == true)
            {
                itemView.findViewById<MaterialTextView>(R.id.tv_status).text = "Activated"
                itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_status_active)
                itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_active_asset))
            }
            else
            {
                itemView.findViewById<MaterialTextView>(R.id.tv_status).text = "Deactivated"
                itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_status)
                itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_inactive_asset))
            }
        }

        // A null status leaves tv_status as the active-flag observer last set it; any non-null
        // status replaces that label, background and colour.
        viewModel.assetStatus.observe(this) {
            if(it != null){
                // Matching ignores case and the label is rewritten in a fixed form, so "DAMAGED"
                // or "damaged" both show "Damaged".
                when(it.lowercase()){
                    "damaged" -> {
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).text = "Damaged"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_1)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_inactive_asset))
                    }
                    "used" -> {
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).text = "Used"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_3)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_asset_3))
                    }
                    "new" -> {
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).text = "New"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_2)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_active_asset))
                    }
                    "insured" -> {
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).text = "Insured"
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_4)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_asset_4))
                    }
                    else -> {
                        // An unknown status is shown as received, so "lost" stays "lost" with the
                        // fifth style; an empty string shows "N/A".
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).text = if(it.isEmpty()) "N/A" else it
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).background = itemView.context.getDrawable(R.drawable.drawable_asset_5)
                        itemView.findViewById<MaterialTextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(itemView.context,R.color.color_asset_5))
                    }
                }
            }
        }

        viewModel.assetLocation.observe(this) {
            // Either a null location or a null address gives "Location: N/A".
            itemView.findViewById<MaterialTextView>(R.id.tv_location).text = "Location: ${it?.address ?: "N/A"}"
        }

        viewModel.assetAge.observe(this) {
            itemView.findViewById<MaterialTextView>(R.id.tv_age_on).text = "Age: $it"
        }
    }
}
