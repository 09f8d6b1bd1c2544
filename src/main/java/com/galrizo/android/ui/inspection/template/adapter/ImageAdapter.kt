/*
 * Shows inspection media items as tiles in a RecyclerView, choosing what to draw from each item's
 * media_url, mediaType and isUploadedStatus. onCreateViewHolder inflates the tile and stores the
 * parent's Context in context, which the Glide branch of onBindViewHolder later reads, so binding
 * relies on a holder having been created first. Binding tags views with the position and, unless
 * flag is set, routes taps to one shared clickListener. It then sets overlay visibility from the
 * status and loads the image with Coil or, for one video case, Glide.
 */
package com.galrizo.android.ui.inspection.template.adapter

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.clear
import coil.load
import coil.size.Scale

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_list.ImageData
import com.bumptech.glide.Glide

import com.galrizo.android.databinding.ItemInspectionImageBinding

import java.io.File
import java.util.ArrayList

/**
 * With flag set to true the tiles are display-only: no click listeners are attached and the cross
 * and upload views get no position tags.
 */
class ImageAdapter(
    private var list: ArrayList<ImageData>,
    private var flag: Boolean,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemInspectionImageBinding.bind(view)
    }

    override fun getItemCount() =  list.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Captured here because the Glide call in onBindViewHolder needs a Context, and
        // RecyclerView creates a holder before it binds one.
        context = parent.context
        return ViewHolder(
            inflater.inflate(
                R.layout.item_inspection_image,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position tags let the single clickListener tell which item was tapped; the item view is
        // tagged even when flag is true.
        holder.itemView.tag = position
        if(!flag) {
            holder.binding.imgCross.tag = position
            holder.binding.llUpload.tag = position
            holder.itemView.setOnClickListener(clickListener)
            holder.binding.imgCross.setOnClickListener(clickListener)
            holder.binding.llUpload.setOnClickListener(clickListener)
        }

        val item = list[position]
        // A recycled holder may still have a pending Coil or Glide request from its previous item,
        // so both are cancelled before a new load, which keeps a stale image from landing on this
        // tile.
        holder.binding.imgFile.clear()
        Glide.with(holder.binding.imgFile).clear(holder.binding.imgFile)
        if (!item.media_url.isNullOrEmpty()) {
            when {
                // This when sets only the overlays. For example, status "5" shows the cross and
                // the failed icon and hides the progress bar, while the image itself is loaded
                // further below.
                item.isUploadedStatus == "2" || item.isUploadedStatus == "3" -> {
                    holder.binding.imgCross.visibility = View.VISIBLE
                    holder.binding.imgStatus.visibility = View.VISIBLE
                    holder.binding.imgStatus.setImageResource(R.drawable.ic_success)
                    holder.binding.progressBar.visibility = View.GONE
                }

                item.isUploadedStatus == "1" -> {
                    holder.binding.imgCross.visibility = View.GONE
                    holder.binding.progressBar.visibility = View.VISIBLE
                    holder.binding.imgStatus.visibility = View.GONE
                }

                item.isUploadedStatus == "5" -> {
                    holder.binding.imgCross.visibility = View.VISIBLE
                    holder.binding.progressBar.visibility = View.GONE
                    holder.binding.imgStatus.visibility = View.VISIBLE
                    holder.binding.imgStatus.setImageResource(R.drawable.ic_failed)
                }

                item.isUploadedStatus == "0" -> {
                    holder.binding.imgCross.visibility = View.VISIBLE
                    holder.binding.progressBar.visibility = View.GONE
                    holder.binding.imgStatus.visibility = View.VISIBLE
                    holder.binding.imgStatus.setImageResource(R.drawable.ic_pending)
                }

                else -> {
                    // Any other status, including "4", hides the cross, the progress bar and the
                    // status icon.
                    holder.binding.imgCross.visibility = View.GONE
                    holder.binding.progressBar.visibility = View.GONE
                    holder.binding.imgStatus.visibility = View.GONE
                }
            }

            // Only mediaType "2" and "3" load an image. For other types the image stays cleared,
            // and imgPlay keeps whatever visibility it had from the previous bind.
            if (item.mediaType == "2") {
                holder.binding.imgPlay.visibility = View.GONE
                // Statuses "0", "1" and "5" read media_url as a local file path, "2" passes
                // media_url to Coil as it is, and "3" reads local_url instead.
                when (item.isUploadedStatus) {
                    "4" -> {
                        holder.binding.imgPlay.visibility = View.GONE
                        holder.binding.progressBar.visibility = View.GONE
                        holder.binding.imgFile.load("") {
                            crossfade(true)
                            placeholder(R.drawable.ic_media_placeholder)
                            scale(Scale.FILL)
                        }
                    }
                    "5" -> {
                        holder.binding.imgPlay.visibility = View.GONE
                        holder.binding.progressBar.visibility = View.GONE
                        holder.binding.imgStatus.setImageResource(R.drawable.ic_failed)
                        holder.binding.imgFile.load(File(item.media_url)) {
                            crossfade(true)
                            scale(Scale.FILL)
                        }
                    }
                    "0","1" ->  holder.binding.imgFile.load(File(item.media_url)) {
                            crossfade(true)
                            placeholder(R.drawable.ic_media_placeholder)
                            scale(Scale.FILL)
                        }

                    "2" -> {
                        // Repeats the success icon already set by the status when above.
                        holder.binding.imgStatus.setImageResource(R.drawable.ic_success)
                        holder.binding.imgFile.load(item.media_url) {
                            crossfade(true)
                            placeholder(R.drawable.ic_media_placeholder)
                            scale(Scale.FILL)
                         }
                    }

                   "3" ->  holder.binding.imgFile.load(File(item.local_url)) {
                        crossfade(true)
                        placeholder(R.drawable.ic_media_placeholder)
                        scale(Scale.FILL)
                    }
                }

            } else if (item.mediaType == "3") {
                holder.binding.imgPlay.visibility = View.VISIBLE
                val thumbnail: Bitmap?
                when (item.isUploadedStatus) {
                    "0","1" -> {
                        // createVideoThumbnail decodes a frame synchronously on the binding thread
                        // and returns null if the video cannot be read.
                        thumbnail = ThumbnailUtils.createVideoThumbnail(
                            item.media_url,
                            MediaStore.Video.Thumbnails.MINI_KIND
                        )
                        holder.binding.imgFile.load(thumbnail) {
                            crossfade(true)
                            placeholder(R.drawable.ic_media_placeholder)
                            scale(Scale.FILL)
                        }
                    }
                    "2" -> {
                        // Glide shows the placeholder request as the thumbnail until media_url
                        // finishes loading; dontAnimate skips Glide's transition.
                        val thumb =
                            Glide.with(context).load(R.drawable.ic_media_placeholder)
                        Glide.with(context).load(item.media_url)
                            .thumbnail(thumb)
                            .dontAnimate().into(holder.binding.imgFile)
                    }
                    "3" -> {
                        thumbnail = ThumbnailUtils.createVideoThumbnail(
                            item.local_url,
                            MediaStore.Video.Thumbnails.MINI_KIND
                        )
                        holder.binding.imgFile.load(thumbnail) {
                            crossfade(true)
                            placeholder(R.drawable.ic_media_placeholder)
                            scale(Scale.FILL)
                        }
                    }
                    else -> holder.binding.imgFile.setImageResource(R.drawable.ic_media_placeholder)
                }
            }
        } else {
            holder.binding.imgCross.visibility = View.GONE
            holder.binding.imgPlay.visibility = View.GONE
            holder.binding.progressBar.visibility = View.GONE
            holder.binding.imgStatus.visibility = View.GONE
            // An item with no media_url becomes an upload tile, with all overlays hidden and the
            // upload drawable shown.
            holder.binding.imgFile.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_upload))
        }
    }

    /**
     * Set in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

}
