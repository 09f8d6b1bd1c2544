/*
 * Binds one asset log entry to a row, building the modification sentence and the modifier details
 * from separate LiveData fields of the item view model. The action observer starts a fresh
 * stringBuilder, and the field, old-value and new-value observers then append to it in turn. For
 * example, an update can read Updated Status "Open" to "Closed", with the new value shown in red.
 * Creation entries skip those appends. The name, image and role observers all use the modifier
 * name text view, so the order in which they fire shapes what each one reads.
 */
package com.galrizo.android.ui.create_asset.logs

import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.amulyakhare.textdrawable.TextDrawable
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.asset_logs.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.logs.InspectionLogItemViewModel
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class AssetLogsItemViewHolder(parent: ViewGroup,private val assetId:String) :
    BaseItemViewHolder<Data, InspectionLogItemViewModel>(R.layout.item_asset_log, parent) {

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) =
        viewHolderComponent.inject(this)

    override fun setupView(view: View) {}

    /**
     * Shared by the action, field, old-value and new-value observers; assetActionString must emit
     * before the others, because only that observer assigns it.
     */
    lateinit var stringBuilder:StringBuilder

    override fun setupObservers() {
        super.setupObservers()

        viewModel.assetActionString.observe(this) {

            // A new builder on each emission keeps text from a previously bound log out of this
            // row.
            stringBuilder = StringBuilder("")
            if(it == "created")
            {
                stringBuilder.append("Created Asset \"${assetId}\"")
            }
            else
            {
                stringBuilder.append("Updated ")
            }


            itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder.toString()
        }

        viewModel.assetCreatedAt.observe(this) {

            // A null timestamp leaves the date empty; otherwise the formatted date has AM and PM
            // lowercased, as in 03:15 pm.
            itemView.findViewById<MaterialTextView>(R.id.tv_modification_date).text = it?.let { it1 ->
                AppUtils.getFormattedDate(
                    it1,
                    "MMM dd,yyyy | hh:mm a"
                )
                    .replace("AM","am")
                    .replace("PM","pm")
            }
        }

        viewModel.assetFieldString.observe(this) {

            // A creation sentence is already complete, so field, old and new values are only
            // appended for updates.
            if(!stringBuilder.contains("Created"))
            {
                stringBuilder.append("$it ")
                itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder.toString()
            }

        }

        viewModel.assetOldValue.observe(this) {

            if(!stringBuilder.contains("Created"))
            {
                // Both null and empty old values read as None, giving text such as Updated Status
                // None to "Closed".
                if(it.isNullOrEmpty())
                    stringBuilder.append("None to ")
                else
                    stringBuilder.append("\"$it\" to ")

                itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder.toString()
            }


        }

        viewModel.assetNewValue.observe(this) {


            if(!stringBuilder.contains("Created"))
            {
                stringBuilder.append("\"$it\"")
                // With it equal to Closed and the builder of length L ending in "Closed", the span
                // runs from L-7 to L-1 and covers Closed only; a null value appends the text null
                // but gives an empty span from L-1 to L-1.
                val string = SpannableString(stringBuilder.toString())
                // Highlight the new value, leaving out the closing quote
                string.setSpan(ForegroundColorSpan(Color.RED), stringBuilder.length - (it?.length?:0) - 1, stringBuilder.length - 1, 0)

                itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = string

            }



        }

        viewModel.assetUserId.observe(this) {


        }

        viewModel.assetUserName.observe(this) {


            itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text = it
        }

        viewModel.assetUserImage.observe(this) {

            // Reads whatever name the name observer last set, so the initials follow the name
            // shown.
            val name: CharSequence? = itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text
            val array: List<String>? = name?.split(" ")
            val sb = StringBuilder("")

            // Initials of the modifier's name, used as placeholder image
            array?.forEach {
                // Each space-separated word contributes its first character, so Jane Doe yields
                // JD; empty pieces from repeated spaces add nothing.
                it.toCharArray().firstOrNull()?.let { initial -> sb.append(initial) }
            }

            val drawable: TextDrawable = TextDrawable.builder().beginConfig()
                .toUpperCase()
                .bold()
                .textColor(Color.RED)
                .endConfig()
                .buildRound(sb.toString(), Color.parseColor("#19c82319"))
            // The round initials drawable shows while the image loads and stays in place if the
            // URI fails to load.
            itemView.findViewById<ShapeableImageView>(R.id.iv_modifier_image).load(
                Uri.parse(it)
            ){
                transformations(CircleCropTransformation())
                crossfade(true)
                placeholder(drawable)
                error(drawable)
                scale(Scale.FILL)
            }



        }

        viewModel.assetUserRole.observe(this) {


            // Appends the role directly after the current name text with no space, so Sam with
            // role Admin shows Sam(Admin).
            val sb: StringBuilder = StringBuilder(itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text).append("($it)")

            itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text = sb.toString()
        }
    }
}
