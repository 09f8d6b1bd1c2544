/*
 * Shows share users in a RecyclerView, each row with a name, an email, a role label and either a
 * round profile picture or the name's initials. Taps on a row and on its role label both go to the
 * one click listener, which can read the row position from the tapped view's tag. Pictures are
 * fetched with Coil, and each holder keeps its request handle so that a rebind can cancel the
 * earlier fetch first.
 */
package com.galrizo.android.ui.share_inspection.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.share.ShareUser
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.galrizo.android.databinding.ItemShareBinding

class ShareUserListAdapter(
    private var list: ArrayList<ShareUser>,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<ShareUserListAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it holds a value only after the first holder
     * has been created.
     */
    lateinit var context: Context
    lateinit var imageLoader: ImageLoader
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return ViewHolder(inflater.inflate(R.layout.item_share, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is rewritten on every bind so that a recycled view reports its current row, not
        // the row it first showed.
        holder.itemView.tag = position
        holder.binding.txtEdit.tag = position
        holder.itemView.setOnClickListener(clickListener)
        holder.binding.txtEdit.setOnClickListener(clickListener)
        val item: ShareUser = list[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvEmail.text = item.email
        // Initials shown in place of the picture when there is none
        val search = item.name?.split(" ")?.mapNotNull { it.firstOrNull()?.toString() }?.reduceOrNull { acc, s -> acc+s }
         holder.binding.txtNameInitial.text= search
        // Only roles "1" and "2" set a label; any other value leaves the text from the view's
        // previous bind.
        when (item.shared_role) {
            "1" -> {
                holder.binding.txtEdit.text =
                    holder.itemView.context.getString(R.string.viewer)
            }
            "2" -> {
                holder.binding.txtEdit.text =
                    holder.itemView.context.getString(R.string.editor)
            }
        }

        // A recycled row drops the picture request of the user it showed before.
        holder.pictureRequest?.dispose()
        if (item.picture_url.isNullOrEmpty()) {
            holder.binding.txtNameInitial.visible()
            holder.binding.imgFile.gone()

        } else {
            holder.binding.txtNameInitial.gone()
            holder.binding.imgFile.visible()
            imageLoader = ImageLoader.invoke(holder.itemView.context)
            // allowHardware(false) asks for a software bitmap. The target then passes the result
            // to a second load into imgFile, which adds the circle crop, placeholder and crossfade
            // with memory caching turned off.
            val request = ImageRequest.Builder(holder.itemView.context)
                .data(Uri.parse(item.picture_url)).allowHardware(false)
                .target { result ->
                    with(holder.binding.imgFile) {
                        load(result) {
                            memoryCachePolicy(CachePolicy.DISABLED)
                            crossfade(true)
                            placeholder(R.drawable.ic_profile_placeholder)
                            transformations(CircleCropTransformation())

                        }
                    }
                }.build()
            holder.pictureRequest = imageLoader.enqueue(request)
                  }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemShareBinding.bind(view)
        var pictureRequest: Disposable? = null
    }
}
