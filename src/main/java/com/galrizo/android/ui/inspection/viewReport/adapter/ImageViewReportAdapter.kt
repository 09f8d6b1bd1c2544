/*
 * Shows Media entries as thumbnails loaded with Glide, with a play icon used for video entries.
 * The row and the play icon share one clickListener, and each carries the position tag, so the
 * listener gets the same index whichever one is tapped. The llUpload background follows the
 * nullable status. Each ViewHolder saves the background the layout had when inflated. That saved
 * background lets a null status undo a red or silver background left on a recycled row.
 */
package com.galrizo.android.ui.inspection.viewReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Media
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.bumptech.glide.Glide

import java.util.ArrayList

class ImageViewReportAdapter(
    private var list: ArrayList<Media>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<ImageViewReportAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder and used by the Glide calls in setData. A holder always exists
     * before setData runs, so it is initialized by the time it is read.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = layoutInflater.inflate(R.layout.item_image_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        // The play icon has its own click listener, so the listener receives the icon rather than
        // the row as its view. The icon therefore needs the same position tag as the row.
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgPlay).tag = position
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgPlay)
            .setOnClickListener(clickListener)

        setData(holder, position)
    }

    private fun setData(holder: ViewHolder, position: Int) {
        val data = list[position]
        // status is nullable. True gives a red background, false gives silver, and null restores
        // the background the row had when it was inflated.
        if (data.status == true) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.llUpload).background =
                holder.itemView.context.resources.getDrawable(
                    R.drawable.bg_red
                )
        } else if (data.status == false) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.llUpload).background =
                holder.itemView.context.resources.getDrawable(
                    R.drawable.bg_silver
                )
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.llUpload).background =
                holder.defaultBackground
        }
        // media_type is compared as a string. Any value other than "1" or "2", including null,
        // changes neither the image nor the play icon.
        when (data.media_type) {
            //1: Image, 2: Video
            "1" -> {
                // The ic_no_category drawable is loaded as a thumbnail request and stays visible
                // until media_url loads. dontAnimate turns off Glide's transition when the real
                // image replaces it.
                Glide.with(context)
                    .load(data.media_url)
                    .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(holder.itemView.findViewById<ImageView>(R.id.imgFile))
                // Image rows call gone() on the play icon and video rows call visible(), so a
                // recycled row takes the icon state for its own media type.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgPlay).gone()
            }

            "2" -> {
                Glide.with(context)
                    .load(data.media_url)
                    .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(holder.itemView.findViewById<ImageView>(R.id.imgFile))

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgPlay).visible()
            }
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is created, before any bind has changed the background.
         */
        val defaultBackground = itemView.findViewById<ConstraintLayout>(R.id.llUpload).background
    }

}
