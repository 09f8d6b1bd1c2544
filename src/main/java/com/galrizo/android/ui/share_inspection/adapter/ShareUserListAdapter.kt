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
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.share.ShareUser
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import kotlinx.android.synthetic.main.item_share.view.*

class ShareUserListAdapter(
    private var list: ArrayList<ShareUser>,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<ShareUserListAdapter.ViewHolder>() {

    lateinit var context: Context
    lateinit var imageLoader: ImageLoader
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return ViewHolder(inflater.inflate(R.layout.item_share, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.txtEdit.tag = position
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.txtEdit.setOnClickListener(clickListener)
        val item: ShareUser = list[position]
        holder.itemView.tv_name.text = item.name
        holder.itemView.tv_email.text = item.email
        // Initials shown in place of the picture when there is none
        val search = item.name?.split()?.mapNotNull { it.firstOrNull()?.toString() }?.reduceOrNull { acc, s -> acc+s }
         holder.itemView.txtNameInitial.text= search
        when (item.shared_role) {
            "1" -> {
                holder.itemView.txtEdit.text =
                    holder.itemView.context.getString(R.string.viewer)
            }
            "2" -> {
                holder.itemView.txtEdit.text =
                    holder.itemView.context.getString(R.string.editor)
            }
        }

        if (item.picture_url.isNullOrEmpty()) {
            holder.itemView.txtNameInitial.visible()
            holder.itemView.imgFile.gone()

        } else {
            holder.itemView.txtNameInitial.gone()
            holder.itemView.imgFile.visible()
            imageLoader = ImageLoader.invoke(holder.itemView.context)
            val request = ImageRequest.Builder(holder.itemView.context)
                .data(Uri.parse(item.picture_url)).allowHardware(false)
                .target { result ->
                    with(holder.itemView.imgFile) {
                        load(result) {
                            memoryCachePolicy(CachePolicy.DISABLED)
                            crossfade(true)
                            placeholder(R.drawable.ic_profile_placeholder)
                            transformations(CircleCropTransformation())

                        }
                    }
                }.build()
            imageLoader.enqueue(request)
                  }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
