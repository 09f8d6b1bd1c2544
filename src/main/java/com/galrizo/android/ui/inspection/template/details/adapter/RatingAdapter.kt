/*
 * Lists rating options as tappable chips and highlights the one whose value equals the current
 * rating string. Binding sets each row's tag and the shared click listener, writes the option
 * value, then gives the match a red border with white text and every other row a gray border with
 * black text. Nothing here changes the rating after construction.
 */
package com.galrizo.android.ui.inspection.template.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Option

class RatingAdapter(
    var list: List<Option>,
    private var rating: String,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<RatingAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = inflater.inflate(R.layout.item_rating, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag holds the row position, letting the shared listener map a tapped view back to an
        // entry in list.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)

        val option = list[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.option1).text = option.value
        // Both branches set the background and the text color, because a recycled row may still
        // carry the other style. With rating "3", only the option whose value is "3" turns red.
        if (rating == option.value) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.option1)
                .setBackgroundResource(R.drawable.drawable_border_option_red)
            holder.itemView.findViewById<AppCompatTextView>(R.id.option1)
                .setTextColor(holder.itemView.resources.getColor(R.color.color_white))

        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.option1)
                .setBackgroundResource(R.drawable.drawable_border_option_gray)
            holder.itemView.findViewById<AppCompatTextView>(R.id.option1)
                .setTextColor(holder.itemView.resources.getColor(R.color.color_black))
        }

    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
