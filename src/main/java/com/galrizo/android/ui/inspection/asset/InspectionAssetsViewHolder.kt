/*
 * Fills one asset row in an inspection list by observing the item view model's streams for its
 * texts and status badge. The same observers also copy the asset id, category id and
 * classification id into fields. Taps read those cached ids: the card and the "inspect now" menu
 * item call the listener with action 1, and the "logs" item calls it with action 2. Before the
 * matching observers fire, a tap sends the initial values: null for the asset id and an empty
 * string for the other two.
 */
package com.galrizo.android.ui.inspection.asset

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.assets.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.InspectionAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.action.SelectActionActivity
import com.galrizo.android.utils.common.AppUtils

import com.galrizo.android.databinding.ItemInspectionAssetBinding

import java.util.Locale

class   InspectionAssetsViewHolder(parent: ViewGroup,private val inspectionAdapterListener: InspectionAdapterListener):
    BaseItemViewHolder<Data,InspectionAssetsItemViewModel>(R.layout.item_inspection_asset,parent)
{

    /**
     * A getter, so every access binds itemView again instead of keeping one binding object.
     */
    private val binding get() = ItemInspectionAssetBinding.bind(itemView)

     private var assetId:String?=null

    /**
     * Starts empty but becomes null if the record's category is null, because the observer stores
     * it?.id.
     */
    private var categoryId:String?=""

    private var classificationId:String?=""


    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(view: View) {

        // A tap on the card sends the same action code, 1, as the "inspect now" menu item.
        binding.cvRoot.setOnClickListener {
            inspectionAdapterListener.clickCallBack(1,assetId,categoryId,classificationId)
        }

        binding.imgMore.setOnClickListener {
            showPopupMenu(binding.imgMore,view)
        }
    }

    override fun setupObservers() {
        // The base class's observers are registered before this row's field observers.
        super.setupObservers()
        viewModel.assetCategory.observe(this, Observer {
            categoryId=it?.id
        })

        viewModel.classificationId.observe(this, Observer {
            classificationId=it
        })

        viewModel.assetLocation.observe(this, Observer {

            binding.tvName.text=it?.name

            binding.tvLocation.text=it?.address
        })

        viewModel.assetUpdatedAt.observe(this, Observer {
            // A null date reads "Last Activity: N/A".
            binding.tvUpdatedOn.text="Last Activity: "+(it?.let {
                // The pattern's "a" marker gives uppercase AM or PM, which is lowercased here, so
                // "09:15 AM" shows as "09:15 am"; ignoreCase false means only the uppercase forms
                // match.
                AppUtils.getFormattedDate(it,"MMM dd,yyyy | hh:mm a")
                    .replace("AM","am",false)
                    .replace("PM","pm",false)
            } ?: "N/A")
        })

        viewModel.assetDescriptionString.observe(this, Observer {
            binding.tvAssetDescription.text=it
        })

        viewModel.assetIdString.observe(this, Observer {
            // The string template shows a null id as the literal text "null", while the cached
            // assetId stays null.
            binding.tvAssetId.text="$it"

            assetId=it
        })

        viewModel.assetAge.observe(this, Observer {

            binding.tvAgeOn.text = " Age: $it"
        })

        viewModel.assetInspectionCount.observe(this, Observer {

            // The badge background and gray text color are set again on every emission, whatever
            // the count.
            binding.tvStatus2.text= "Inspections $it"
            binding.tvStatus2.background=itemView.context.getDrawable(R.drawable.drawable_asset_6)
            binding.tvStatus2.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_gray_text))

        })

        viewModel.assetStatus.observe(this, Observer {

            // Matching ignores case because the status is lowercased with Locale.ROOT, so
            // "DAMAGED" picks the damaged badge. A null status skips every branch and leaves the
            // badge unchanged.
            if (it != null) when (it.toLowerCase(Locale.ROOT)) {
                "used" -> {
                    binding.tvStatus1.text= "Used"
                    binding.tvStatus1.background=itemView.context.getDrawable(R.drawable.drawable_asset_3)
                    binding.tvStatus1.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_asset_3))
                }
                "damaged" -> {
                    binding.tvStatus1.text= "Damaged"
                    binding.tvStatus1.background=itemView.context.getDrawable(R.drawable.drawable_asset_1)
                    binding.tvStatus1.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_text_inactive_asset))
                }
                "insured" -> {
                    binding.tvStatus1.text= "Insured"
                    binding.tvStatus1.background=itemView.context.getDrawable(R.drawable.drawable_asset_4)
                    binding.tvStatus1.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_asset_4))
                }
                "new" -> {
                    binding.tvStatus1.text = "New"
                    binding.tvStatus1.background = itemView.context.getDrawable(R.drawable.drawable_asset_2)
                    binding.tvStatus1.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_text_active_asset
                        )
                    )
                }
                else -> {
                    // An empty status shows "N/A". Any other status not listed above shows its raw
                    // text on the drawable_asset_5 style.
                    if(it.length==0)
                        binding.tvStatus1.text="N/A"
                    else binding.tvStatus1.text = "$it"
                    binding.tvStatus1.background =
                        itemView.context.getDrawable(R.drawable.drawable_asset_5)
                    binding.tvStatus1.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_asset_5))
                }
            }

        })

    }



    /**
     * The popup is anchored to v, the more icon; the second view is passed in but not read here.
     */
    private fun showPopupMenu(v: View, view: View) {
        // inflate menu


        val popup = PopupMenu(v.context, v)

        popup.inflate(R.menu.inspection_menu)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itInspectNow -> {
                    inspectionAdapterListener.clickCallBack(1,assetId,categoryId,classificationId)
                }
                R.id.itLogs -> {

                    inspectionAdapterListener.clickCallBack(2,assetId,categoryId,classificationId)

                }
            }
            // Returning true marks every menu click as handled, including ids matched by neither
            // branch.
            true
        }
        popup.show()
    }

    /**
     * Opens SelectActionActivity with the cached asset id under the "asset_id" extra, which may be
     * null if no id has been observed yet.
     */
    private fun startManageContentActivity(view: View) {
        val intent= Intent(view.context, SelectActionActivity::class.java)
        intent.putExtra("asset_id",assetId)
        view.context.startActivity(intent)
    }

}
