/*
 * Binds a list of inspection Image items into a RecyclerView of item_image cells, each showing a
 * label, a picture, a cross icon, a status icon and a progress bar. onBindViewHolder reads each
 * item's isUploadedStatus string and uses it to choose which of those views show and where the
 * picture comes from: a File through Coil, or a path or URL through Glide. It also decides whether
 * the picture is dimmed to half alpha. Every clickable view in a cell is tagged with its adapter
 * position and sent to one shared listener. The adapter keeps its own list and updateDataNew
 * refills it in place.
 */
package com.galrizo.android.ui.inspect.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import coil.load
import coil.size.Scale
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Image
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import java.io.File

class PhotoInspectionAdapter(
    private var dataImage: ArrayList<Image>,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<PhotoInspectionAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used for Glide while binding. RecyclerView
     * creates a holder before it binds one, so this is set by the time onBindViewHolder reads it.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = inflater.inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Tags are rewritten on every bind, not at creation, because a recycled holder moves to a
        // new position and the shared listener depends on the tag being current.
        holder.itemView.tag = position
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCamera).tag = position
        holder.itemView.findViewById<MaterialCardView>(R.id.llUpload).tag = position
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).tag = position
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCamera).setOnClickListener(clickListener)
        holder.itemView.findViewById<MaterialCardView>(R.id.llUpload).setOnClickListener(clickListener)
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).setOnClickListener(clickListener)
        // The same view is loaded by Coil in some branches and Glide in others, so both are
        // cleared. Otherwise a request left from the row this holder showed before could finish
        // late and paint the wrong picture.
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).clear()
        Glide.with(context).clear(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))
        // An unlabeled item falls back to a 1-based name, and required items get a trailing
        // asterisk. An unlabeled required item at position 2 reads Media 3*, while a labeled
        // optional item shows its label unchanged.
        var label = ""
        val image = dataImage[position]
        when {
            image.is_required -> {
                label = if (image.label.isNullOrEmpty())
                    "Media ${position + 1}*"
                else {
                    "${image.label}*"
                }
                // The text shown is also written back onto the item as static_label, so the list
                // entries hold the same label the cell displays.
                image.static_label = label
            }
            else -> {
                label = if (image.label.isNullOrEmpty())
                    "Media ${position + 1}"
                else {
                    "${image.label}"
                }
                image.static_label = label
            }
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.imgLabel).text = label

        when (dataImage[position].isUploadedStatus) {
            "0" -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).visible()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).visible()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                    .setImageResource(R.drawable.ic_pending)
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                if (dataImage[position].media_url.isNullOrEmpty())
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).load(
                        File(
                            dataImage[position].local_media_url
                        )
                    ) {
                        // Coil shows ic_no_category until the file decodes, scales the image to
                        // fill the view and fades it in.
                        placeholder(R.drawable.ic_no_category)
                        scale(Scale.FILL)
                        crossfade(true)
                    }
                else
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).load(
                        File(dataImage[position].media_url)
                    ) {
                        placeholder(R.drawable.ic_no_category)
                        scale(Scale.FILL)
                        crossfade(true)
                    }
                // Alpha is restored to opaque because other branches dim the view to 0.5, and this
                // holder may have been recycled from one of them.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                    1.0f
            }

            "1" -> {

                // For status 1, the cross and status icon hide while the progress bar shows over
                // the media_url file, drawn at full alpha.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).gone()
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).visible()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).gone()

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).load(
                    File(
                        dataImage[position].media_url
                    )
                ) {
                    placeholder(R.drawable.ic_no_category)
                    scale(Scale.FILL)
                    crossfade(true)
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                    1.0f
            }

            "2" -> {
                // For status 2 with no media_url, both icons hide and placeholder_url is shown
                // dimmed. With a media_url, Glide loads it at full alpha with the cross and the
                // ic_success icon.
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                if (dataImage[position].media_url.isNullOrEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).gone()
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).gone()
                    // Glide shows the ic_no_category drawable as a thumbnail until the main
                    // request finishes, and dontAnimate swaps them without a fade.
                    Glide.with(context)
                        .load(dataImage[position].placeholder_url)
                        .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                        .dontAnimate()
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))

                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                        0.5f
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross)
                        .visible()
                    Glide.with(context)
                        .load(dataImage[position].media_url)
                        .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                        .dontAnimate()
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                        1.0f
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                        .visible()
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                        .setImageResource(R.drawable.ic_success)
                }

            }
            "3" -> {
                // Status 3 draws only from local paths. The cross shown here is hidden again when
                // local_media_url is empty, leaving local_placeholder_url loaded from disk at half
                // alpha. Otherwise Glide loads local_media_url at full alpha.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).visible()
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).gone()
                if (dataImage[position].local_media_url.isNullOrEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).gone()
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).load(
                        File(
                            dataImage[position].local_placeholder_url
                        )
                    ) {
                        placeholder(R.drawable.ic_no_category)
                        scale(Scale.FILL)
                        crossfade(true)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                        0.5f
                } else {
                    Glide.with(context)
                        .load(dataImage[position].local_media_url)
                        .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                        .dontAnimate()
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                        1.0f
                }
            }

            "4" -> {
                // Status 4 hides the cross, progress bar and status icon and shows placeholder_url
                // at half alpha.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).gone()
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).gone()
                Glide.with(context)
                    .load(dataImage[position].placeholder_url)
                    .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                    0.5f
            }
            "5" -> {
                // For status 5, the cross stays visible, the ic_failed icon shows and the
                // media_url file loads at full alpha.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).visible()
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus)
                    .setImageResource(R.drawable.ic_failed)
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).visible()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).load(
                    File(dataImage[position].media_url)
                ) {
                    placeholder(R.drawable.ic_no_category)
                    scale(Scale.FILL)
                    crossfade(true)
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha =
                    1.0f
            }
            "6" -> {
                // Status 6 sets the same views to the same states as status 4.
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgCross).gone()
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.imgStatus).gone()
                Glide.with(context)
                    .load(dataImage[position].placeholder_url)
                    .thumbnail(Glide.with(context).load(R.drawable.ic_no_category))
                    .dontAnimate()
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile))

                holder.itemView.findViewById<AppCompatImageView>(R.id.imgFile).alpha = 0.5f
            }
        }


    }

    override fun getItemCount(): Int {
        // The count follows the backing list, which only updateDataNew changes in this adapter.
        return dataImage.size
    }

    /**
     * The holder caches no view references, so each bind looks up every child again with
     * findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Empties the adapter's own list, copies the new items into it and redraws every row.
     * notifyDataSetChanged gives no per-item change animations.
     */
    fun updateDataNew(data: ArrayList<Image>) {
        dataImage.clear()
        dataImage.addAll(data)
        notifyDataSetChanged()
    }
}
