/*
 * Shows a read-only guide of rating options, pairing each option's value with its label in the
 * rating guide item layout. Rows get their position as a tag but no click listener, and the item
 * count follows the list passed at construction.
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
import com.google.android.material.textview.MaterialTextView

class RatingGuideAdapter(
    private var dataList: ArrayList<Option>
) : RecyclerView.Adapter<RatingGuideAdapter.ViewHolder>() {
    lateinit var context: Context

    var status: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = inflater.inflate(R.layout.item_rating_guide, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        val option = dataList[position]

        // Value and label are both written on every bind, so a recycled row never keeps an earlier
        // option's text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.option1).text = option.value
        holder.itemView.findViewById<MaterialTextView>(R.id.tvName).text = option.label
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


}
