/*
 * Shows a list of links as underlined labels, and opening one starts an ACTION_VIEW intent for its
 * URL. The adapter reads the public links list directly for the item count and for binding, so a
 * new list assigned to it appears only after the caller notifies the adapter. Each holder attaches
 * its click handler when it binds, so the handler always uses the link that was bound last.
 */
package com.galrizo.android.ui.edit_asset

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.data.remote.response.edit_asset.Links
import com.galrizo.android.databinding.ItemTemplateLinksBinding

class EditLinksAdapter(
    var links: List<Links>,
) : RecyclerView.Adapter<EditLinksAdapter.LinkViewHolder>() {

    class LinkViewHolder(private val binding: ItemTemplateLinksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val linkLabel: AppCompatTextView = binding.clickLinks
        fun bind(link: Links) {
            linkLabel.text = link.label
            // The OR adds underlining while keeping the flags already set on the paint.
            linkLabel.paintFlags = linkLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            linkLabel.setOnClickListener {
                if (link.link.isNotEmpty()) {
                    var url = link.link
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    linkLabel.context.startActivity(intent)
                } else {
                    // An empty link only logs and starts no intent.
                    Log.e("EditLinksAdapter", "Link URL is empty")
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val binding = ItemTemplateLinksBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
       return LinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        // The position indexes links, which is safe only while getItemCount reports the size of
        // that same list.
        holder.bind(links[position])

    }

    override fun getItemCount(): Int {
        return links.size
    }

}
