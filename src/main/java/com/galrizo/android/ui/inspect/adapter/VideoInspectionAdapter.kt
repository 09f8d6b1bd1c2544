/*
 * Binds a list of Image records to video tiles in a RecyclerView and picks each tile's thumbnail
 * source, dimming and overlay icons from the record's isUploadedStatus string. onCreateViewHolder
 * inflates item_video and stores the parent's Context in the shared context field. The Glide calls
 * in the "2", "4" and "6" branches of onBindViewHolder read that field, so they depend on a holder
 * having been created first. The tile and its camera, upload and cross icons all share one click
 * listener and carry the bound position in their tags. Thumbnails of local video paths are built
 * with ThumbnailUtils and shown through Coil, while remote URLs are loaded through Glide.
 */
package com.galrizo.android.ui.inspect.adapter

import android.content.Context
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import coil.clear
import coil.load
import coil.size.Scale

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Image
import com.galrizo.android.utils.common.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class
VideoInspectionAdapter(
    private var dataImage: ArrayList<Image>,
    private val clickListener: View.OnClickListener

) :
    RecyclerView.Adapter<VideoInspectionAdapter.ViewHolder>() {
    // Set in onCreateViewHolder and read by the Glide loads in statuses "2", "4" and "6".
    // RecyclerView always creates a holder before binding it, so the field is assigned before any
    // bind reads it.
    lateinit var context: Context

    // Caches no child views, so every bind looks each view up again with findViewById.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * Each new holder overwrites the field with its parent's context. A single RecyclerView
         * passes the same parent every time.
         */
        context = parent.context
        val view = layoutInflater.inflate(R.layout.item_video, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each tag holds the adapter position as of this bind. The shared listener can only tell
        // which item was tapped by reading the tag of the clicked view.
        holder.itemView.tag = position
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCamera).tag = position
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload).tag = position
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).tag = position

        // All four views get the same listener, so the listener has to tell them apart by view id.
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload).setOnClickListener(
            clickListener
        )
        holder.itemView.setOnClickListener(
            clickListener
        )
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCamera)
            .setOnClickListener(clickListener)

        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).setOnClickListener(
            clickListener
        )
        val imgTarget = holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile)
        // Cancels any Coil or Glide request still pending from the item this recycled holder showed
        // before, so a late result cannot land on the new item.
        imgTarget.clear()
        Glide.with(holder.itemView.context).clear(imgTarget)

        // Indexes the list directly, so position must be below dataImage.size, which getItemCount
        // reports.
        val image = dataImage[position];

        // A required item gets a trailing asterisk. For example, a required item labelled "Front"
        // shows "Front*", and a required item with a null or empty label at position 2 shows
        // "Media 3*".
        val label = if (image.is_required) {
            if (image.label.isNullOrEmpty()) "Media ${position + 1}*" else "${image.label}*"
        } else {
            if (image.label.isNullOrEmpty()) "Media ${position + 1}" else "${image.label}"
        }
        // Writes the displayed text back into the record itself, so the list entries are changed
        // as a side effect of binding.
        image.static_label = label

        holder.itemView.findViewById<AppCompatTextView>(R.id.imgLabel).text = label

        // Only the strings "0" to "6" are handled. Any other value, including null, matches no
        // branch and leaves the overlays as the recycled holder last set them, with imgFile left
        // cleared.
        when (image.isUploadedStatus) {

            // 0 -> Pending upload
            "0" -> {
                AppUtils.gone(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))
                AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))
                AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                    .setImageResource(R.drawable.ic_pending)

                // Reads the video file synchronously on the binding thread. The bitmap is null
                // when media_url is null, and that null is still handed to Coil.
                val image_data = if (image.media_url != null) ThumbnailUtils.createVideoThumbnail(
                    image.media_url.toString(),
                    MediaStore.Video.Thumbnails.MINI_KIND
                ) else null

                imgTarget.load(image_data) {
                    crossfade(true)
                    placeholder(R.drawable.ic_no_category)
                    scale(Scale.FILL)
                }
                // Alpha is reset because a recycled holder may still carry 0.5 from statuses "2",
                // "3", "4" or "6".
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 1f

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload)
                    .setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_play))
            }

            // 1 -> Uploading...
            "1" -> {
                // While the upload is in progress, the cross and status icons are hidden and only
                // the progress loader shows.
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))
                AppUtils.visible(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))

                val image_data = if (image.media_url != null) ThumbnailUtils.createVideoThumbnail(
                    image.media_url.toString(),
                    MediaStore.Video.Thumbnails.MINI_KIND
                ) else null

                imgTarget.load(image_data) {
                    crossfade(true)
                    placeholder(R.drawable.ic_no_category)
                    scale(Scale.FILL)
                }

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 1f

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload)
                    .setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_play))
            }
            // 2 -> Uploaded
            "2" -> {
                AppUtils.gone(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))

                // An uploaded record without a media_url falls back to placeholder_url, drawn at
                // half opacity with no status or cross icon.
                if (image.media_url.isNullOrEmpty()) {
                    AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))
                    AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))

                    // The catch only covers exceptions thrown while the request is being built,
                    // such as Glide.with rejecting a destroyed activity. Load failures are
                    // reported later and do not reach this block.
                    try {
                        image.placeholder_url?.let {
                            val requestOptions = RequestOptions()
                            // Uses the adapter's stored context rather than the holder's. If
                            // placeholder_url is null, the let block is skipped and no image is
                            // requested.
                            Glide.with(context)
                                .load(it)
                                .apply(requestOptions)
                                .thumbnail(Glide.with(context).load(it))
                                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 0.5f

                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload)
                        .setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_play))
                } else {
                    // An uploaded record with a media_url loads that URL at full opacity and shows
                    // the success icon and the cross.
                    try {
                        image.media_url?.let {
                            val requestOptions = RequestOptions()
                            Glide.with(context)
                                .load(it)
                                .apply(requestOptions)
                                .thumbnail(Glide.with(context).load(it))
                                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 1f
                    AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))
                    AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                        .setImageResource(R.drawable.ic_success)

                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload)
                        .setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_play))
                }
            }
            "3" -> {
                // This local shadows the adapter's context field inside this branch only.
                val context = holder.itemView.context
                AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))
                AppUtils.gone(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))

                // When the record has no local_media_url, the thumbnail comes from
                // local_placeholder_url and is drawn at half opacity. This path does not set
                // imgUpload's drawable, so it keeps the one from the previous bind.
                if (image.local_media_url.isNullOrEmpty()) {
                    // Builds the thumbnail from a local path synchronously, as in the other Coil
                    // branches.
                    val image_data = ThumbnailUtils.createVideoThumbnail(
                        image.local_placeholder_url,
                        MediaStore.Video.Thumbnails.MINI_KIND
                    )
                    imgTarget.load(image_data) {
                        crossfade(true)
                        placeholder(R.drawable.ic_no_category)
                        scale(Scale.FILL)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 0.5f

                } else {
                    // When a local video exists, its thumbnail is shown at full opacity with the
                    // play icon.
                    val image_data = ThumbnailUtils.createVideoThumbnail(
                        image.local_media_url,
                        MediaStore.Video.Thumbnails.MINI_KIND
                    )
                    imgTarget.load(image_data) {
                        crossfade(true)
                        placeholder(R.drawable.ic_no_category)
                        scale(Scale.FILL)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 1f


                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload)
                        .setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.ic_play
                            )
                        )
                }
            }
            "4" -> {
                // Statuses "4" and "6" share the same body: no overlays and a dimmed
                // placeholder_url image.
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))
                AppUtils.gone(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))
                // The ic_no_category thumbnail request shows that drawable until placeholder_url
                // arrives. dontAnimate swaps the two without a transition. imgUpload is not
                // updated in this branch.
                Glide.with(context).load(image.placeholder_url)
                    .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 0.5f

            }

            // 5 -> sync failed
            "5" -> {
                // A failed sync is drawn like a pending item, with the same thumbnail, full
                // opacity and cross, but it shows the failed icon instead of the pending one.
                AppUtils.gone(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                    .setImageResource(R.drawable.ic_failed)

                AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))
                AppUtils.visible(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))

                // Sources the thumbnail from media_url, as in the pending and uploading branches.
                val image_data = if (image.media_url != null) ThumbnailUtils.createVideoThumbnail(
                    image.media_url.toString(),
                    MediaStore.Video.Thumbnails.MINI_KIND
                ) else null

                imgTarget.load(image_data) {
                    crossfade(true)
                    placeholder(R.drawable.ic_no_category)
                    scale(Scale.FILL)
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 1f

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgUpload)
                    .setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_play))
            }

            "6" -> {
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross))
                AppUtils.gone(holder.itemView.findViewById<ProgressBar>(R.id.progressLoader))
                AppUtils.gone(holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus))
                // Same body as status "4": overlays hidden and placeholder_url dimmed to half
                // opacity.
                Glide.with(context).load(image.placeholder_url)
                    .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 0.5f

            }
        }
    }

    override fun getItemCount(): Int {
        // Reports the size of dataImage, which bounds the positions passed to onBindViewHolder.
        return dataImage.size
    }
}
