/*
 * Shows one log entry as a list row by observing the row view model's LiveData and writing into
 * the row's views. The date, name, avatar and role observers share the modifier-name text view:
 * the avatar observer reads its text to build initials, and the role observer appends to it, so
 * what they produce depends on what that view holds when each one runs. The log observer builds a
 * sentence from the action, the changed field and the component, part and label. The new status or
 * value in that sentence is colored red.
 */
package com.galrizo.android.ui.inspection.logs

import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.amulyakhare.textdrawable.TextDrawable
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.asset_logs.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class InspectionLogsItemViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<Data, InspectionLogItemViewModel>(R.layout.item_asset_log, parent) {
    /**
     * Reset to an empty builder on each log emission; the role observer uses its own local builder
     * of the same name instead.
     */
    lateinit var stringBuilder: StringBuilder
    override fun setupView(view: View) {

    }

    override fun setupObservers() {
        super.setupObservers()
        // The AM/PM marker is lowercased after formatting; a null date leaves the text null.
        viewModel.assetCreatedAt.observe(this) {
            itemView.findViewById<MaterialTextView>(R.id.tv_modification_date).text = it?.let{ it1 ->
                AppUtils.getFormattedDate(it1,"MMM dd,yyyy | hh:mm a")?.replace("AM","am")?.replace("PM","pm")
            }
        }
        viewModel.assetUserName.observe(this) {
            itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text = it
        }
        viewModel.assetUserImage.observe(this) {
            val charSequence = itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text
            // Initials of the modifier's name, used as placeholder and error image
            var builder = StringBuilder("")
            // Takes the first character of each space-separated word, so a two-word name gives two
            // letters.
            charSequence?.split(" ")?.forEach {
                // Parts are empty for repeated, leading or trailing spaces
                if (it.isNotEmpty()) {
                    builder.append(it.get(0))
                }
            }
            val drawable1 = TextDrawable.builder()
                .beginConfig()
                .toUpperCase()
                .bold()
                .textColor(Color.RED)
                .endConfig()
                .buildRound(builder.toString(), Color.parseColor("#19c82319"))
            var imageView = itemView.findViewById<ShapeableImageView>(R.id.iv_modifier_image)
            val imageLoader = Coil.imageLoader(imageView.context)
            // A new request is built on every emission, loading the URI into the avatar with a
            // circle crop and a crossfade from the initials badge.
            val request = ImageRequest.Builder(imageView.context)
                .data(Uri.parse(it))
                .target(imageView)
                .apply {
                    crossfade(true)
                    placeholder(drawable1)
                    error(drawable1)
                    transformations(CircleCropTransformation())
                    scale(Scale.FILL)
                }
                .build()
            // Loads asynchronously; the placeholder shows until the image arrives or fails.
            imageLoader.enqueue(request)
        }
        viewModel.assetUserRole.observe(this) {
            // Appends the role in parentheses with no space, e.g. name "Sam" and role "admin" give
            // "Sam(admin)".
            var stringBuilder = StringBuilder()
            stringBuilder.append(itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text)
            if(!it.isNullOrEmpty()){
                stringBuilder.append("(${it.toString()})")
            }
            itemView.findViewById<MaterialTextView>(R.id.tv_modifier_name).text = stringBuilder.toString()
        }
        // The sentence is built in three steps: a component/part/label prefix, a verb chosen by
        // action, then text chosen by field, ending with tv_modification being set.
        viewModel.logData.observe(this) {
            var appendingString = ""
            // A fresh builder keeps a recycled row from carrying over the previous entry's
            // sentence.
            stringBuilder = StringBuilder("")
            if (!it.component.isNullOrEmpty()) {
                // E.g. component "Engine" gives the prefix "Engine's ".
                appendingString = it.component +"'s "
            }
            if(!it.part.isNullOrEmpty()){
                // Part and label are added only when both are present, e.g. "Oil level Front ".
                if (!it.media_label.isNullOrEmpty()) {
                    appendingString += it.part + " " + it.media_label + " "
                }
            }
            // For "created" with any field other than inspection_id or asset_id, no verb is added.
            when(it.action){
                "added" -> stringBuilder.append("Added ")
                "removed" -> stringBuilder.append("Removed ")
                "created" -> {
                    if (it.field == "inspection_id") {
                        stringBuilder.append("Created Inspection \"${it.new_value}\"")
                    } else if (it.field == "asset_id") {
                        stringBuilder.append("Created Asset \"${it.new_value}\"")
                    }
                }
                "cancelled" -> {
                    // Cancelled and completed share this opening; the inspection_id branch adds
                    // the from/to statuses.
                    stringBuilder.append("Updated Inspection From ")
                }
                "completed" -> {
                    stringBuilder.append("Updated Inspection From ")
                }
                else -> {
                    stringBuilder.append("Updated ")
                }
            }
            when (it.field) {
                "video" -> {
                        // The verb and the prefix end in a space, e.g. "Added a video ".
                        if (appendingString == "") {
                            stringBuilder.append("a video ")
                        } else {
                            // With a prefix, e.g. "Updated Engine's Oil level Front video ".
                            stringBuilder.append("${appendingString}video ")
                        }
                        itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder
                }
                "image" -> {
                        if (appendingString == "") {
                            stringBuilder.append("an image ")
                        } else {
                            stringBuilder.append("${appendingString}image ")
                        }
                    itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder
                }
                "inspection_id" -> {
                    if(it.action == "completed"){
                        // The old status is always written as "On-Going" here, while the cancelled
                        // branch uses old_value.
                        stringBuilder.append("\"On-Going\" to ")
                        stringBuilder.append("\"Completed\"")
                        // Red for the new status word, without its closing quote
                        val colorSpan = ForegroundColorSpan(Color.RED)
                        val builder = SpannableString(stringBuilder)
                        // Both words are 9 letters: for text ending in "Completed" plus quote,
                        // with length L, the span runs from L-10 (the C) to L-1, stopping before
                        // the closing quote.
                        builder.setSpan(
                            colorSpan,
                            stringBuilder.length - 9 - 1,
                            stringBuilder.length - 1,
                            0
                        )
                        itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = builder
                    }else if(it.action == "cancelled"){
                        stringBuilder.append("\"${it.old_value}\" to ")
                        stringBuilder.append("\"Cancelled\"")
                        val colorSpan = ForegroundColorSpan(Color.RED)
                        val builder = SpannableString(stringBuilder)
                        builder.setSpan(colorSpan, stringBuilder.length - 9 - 1, stringBuilder.length - 1, 0)
                        itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = builder

                    }else{
                        // Other actions on inspection_id show only the verb, e.g. "Updated ".
                        itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder
                    }
                }
                else -> {
                    // E.g. action "updated", field "status", old "A", new "B" give: Updated status
                    // "A" to "B".
                    if (it.action != "created") {
                        stringBuilder.append("$appendingString${it.field} ")
                        if(it.old_value.isNullOrEmpty()){
                            stringBuilder.append("None to ")
                        }else {
                            // Html.fromHtml removes the markup; interpolating into the string
                            // keeps only the plain text, not the styling.
                            var htmlSpan = SpannableString(Html.fromHtml(it.old_value))
                            stringBuilder.append("\"${htmlSpan}\" to ")
                        }
                        if(!it.new_value.isNullOrEmpty()){
                            var htmlSpan = SpannableString(Html.fromHtml(it.new_value))
                            stringBuilder.append("\"${htmlSpan}\"")
                            // Red for the new value, without its closing quote
                            val colorSpan = ForegroundColorSpan(Color.RED)
                            val builder = SpannableString(stringBuilder)
                            // For new value "OK" the text ends in quote, O, K, quote; with length
                            // L the span covers L-3 to L-1, the two letters.
                            builder.setSpan(
                                colorSpan,
                                stringBuilder.length - htmlSpan.length - 1,
                                stringBuilder.length - 1,
                                0
                            )
                            itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = builder
                        }else{
                            // No new value: the sentence ends "to None " with no red span.
                            stringBuilder.append("None ")
                            itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder
                        }
                    } else {
                        // Created entries show only the verb text, which is empty when the field
                        // matched neither id.
                        itemView.findViewById<MaterialTextView>(R.id.tv_modification).text = stringBuilder
                    }
                }
            }
        }
    }

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }
}
