/*
 * Binds a list of notification records to item_notification rows: each row shows a title, a
 * description and a formatted creation time, and its card background shows whether it has been
 * read. The adapter does not handle clicks itself. It gives every row the shared listener passed
 * in and stores the row's position as the view tag, so the listener can find the item in the same
 * list.
 */
package com.galrizo.android.ui.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.notifrication.Data
import com.galrizo.android.utils.common.TimeUtils
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * The list is kept as given, and getItemCount and binding read it directly, so changes to it
 * appear only after a notify call on this adapter.
 */
class NotificationAdapter(private var list: ArrayList<Data>, private val clickListener: View.OnClickListener) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    /**
     * Set from the parent in the first onCreateViewHolder, so reading it before any row exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).apply { this@NotificationAdapter.context = parent.context }.inflate(R.layout.item_notification, parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row and its card both carry the position as tag and the same listener, so a tap on
        // either reports the same index. The tag is fixed at bind time and goes stale if the list
        // changes without a rebind.
        holder.itemView.tag = position
        holder.itemView.findViewById<CardView>(R.id.llCard1).tag = position
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.findViewById<CardView>(R.id.llCard1).setOnClickListener(clickListener)

        val item = list[position]
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_heading).text = item.title
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_subheading).text = item.description

        // If created_at does not match the pattern, or is null, parsing throws and the catch only
        // logs it. tv_time then keeps whatever text the recycled view last held.
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Parsed only to make sure the timestamp is valid before it is shown
            val date = dateFormat.parse(item.created_at) as Date
            holder.itemView.findViewById<MaterialTextView>(R.id.tv_time).text = TimeUtils.getDateTimeTransaction(item.created_at)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both states set a colour, so a recycled card never keeps the shade of the row it showed
        // before.
        val isRead = item.is_read
        if (!isRead) {
            holder.itemView.findViewById<CardView>(R.id.llCard1).setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white_three))
        } else if (isRead)
            holder.itemView.findViewById<CardView>(R.id.llCard1).setCardBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.colorWhite))
    }

    override fun getItemCount() = list.size
}
