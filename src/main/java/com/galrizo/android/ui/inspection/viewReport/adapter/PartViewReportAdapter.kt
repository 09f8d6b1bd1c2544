/*
 * Shows one Part for each row, with its name, its comment and a RatingBar.
 * ComponentViewReportAdapter uses this adapter for its nested parts list, passing only parts with
 * a nonzero rating or a comment. rating_max decides whether the bar is shown and how many stars it
 * has. rating sets how many of those stars are filled.
 */
package com.galrizo.android.ui.inspection.viewReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Part
import com.galrizo.android.utils.common.AppUtils.gone
import com.google.android.material.textview.MaterialTextView

import java.util.ArrayList

class PartViewReportAdapter(
    private var list: ArrayList<Part>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<PartViewReportAdapter.ViewHolder>() {
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view =
            layoutInflater.inflate(R.layout.item_view_report_component_part, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)

        setData(holder, position)
    }

    private fun setData(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.itemView.findViewById<MaterialTextView>(R.id.tvLabel).text =
            data.name

        // A null or empty comment writes an empty string, so a recycled row drops the previous
        // part's comment.
        if (data.comment.isNullOrEmpty()) {
            holder.itemView.findViewById<MaterialTextView>(R.id.tvValue).text =
                ""
        } else {
            holder.itemView.findViewById<MaterialTextView>(R.id.tvValue).text =
                data.comment
        }

        // A rating_max of 0 hides the bar. Otherwise the bar shows that many stars, so 5 gives
        // five stars. VISIBLE is set again on purpose because a recycled row may have had its bar
        // hidden by an earlier part whose rating_max was 0.
        if (data.rating_max == 0) {
            holder.itemView.findViewById<RatingBar>(R.id.rBar).gone()
        } else {
            holder.itemView.findViewById<RatingBar>(R.id.rBar).visibility = View.VISIBLE
            holder.itemView.findViewById<RatingBar>(R.id.rBar).numStars = data.rating_max
        }

        // A rating of 3 sets the bar to 3.0f; 0 empties it.
        holder.itemView.findViewById<RatingBar>(R.id.rBar).rating = data.rating.toFloat()


    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
