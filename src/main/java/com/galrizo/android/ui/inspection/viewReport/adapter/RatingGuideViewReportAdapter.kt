/*
 * Lists the Option entries of a rating guide, showing each option's value next to its label.
 * Unlike the other adapters here, it takes no click listener, so rows get a position tag but react
 * to no taps.
 */
package com.galrizo.android.ui.inspection.viewReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Option
import com.google.android.material.textview.MaterialTextView

import java.util.ArrayList

class RatingGuideViewReportAdapter(private var dataList: ArrayList<Option>) :
    RecyclerView.Adapter<RatingGuideViewReportAdapter.ViewHolder>() {
    lateinit var context: Context
    var status = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = layoutInflater.inflate(R.layout.item_rating_guide, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position

        val data = dataList[position]

        // Both text views are written on every bind, so a recycled row always shows the current
        // option's value and label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.option1).text = data.value

        holder.itemView.findViewById<MaterialTextView>(R.id.tvName).text = data.label

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
