/*
 * Shows each Component as a row with its name, its comment and a nested RecyclerView of its parts.
 * Every bind builds a fresh LinearLayoutManager and a PartViewReportAdapter for that nested list.
 * A row tap goes to the shared clickListener with the row position in the tag. Taps on nested
 * parts go to an empty listener and do nothing.
 */
package com.galrizo.android.ui.inspection.viewReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Component
import com.google.android.material.textview.MaterialTextView

import java.util.ArrayList

class ComponentViewReportAdapter(
    private var list: ArrayList<Component>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<ComponentViewReportAdapter.ViewHolder>() {
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = layoutInflater.inflate(R.layout.item_view_report_component, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)

        setData(holder, position)
    }

    private fun setData(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.itemView.findViewById<MaterialTextView>(R.id.tvComponent).text = data.name

        // A null or empty comment writes an empty string, which clears text left by the component
        // a recycled row showed before.
        if (data.comment.isNullOrEmpty()) {
            holder.itemView.findViewById<MaterialTextView>(R.id.tvValue).text =
              ""
        } else {
            holder.itemView.findViewById<MaterialTextView>(R.id.tvValue).text =
                data.comment
        }


        // The nested list gets a new manager and adapter on every bind, so it always shows the
        // parts of the component at this position. For example, a part with rating 0 and comment
        // "" is left out, while a part with rating 0 and comment "Scratched" is kept.
        val layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.itemView.findViewById<RecyclerView>(R.id.rvParts).layoutManager = layoutManager
        // Only parts that have a rating or a comment are listed
        holder.itemView.findViewById<RecyclerView>(R.id.rvParts).adapter =
            PartViewReportAdapter(data.parts.filter { it.rating != 0 || it.comment.isNotEmpty() }
                as ArrayList, View.OnClickListener {

            })

    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
