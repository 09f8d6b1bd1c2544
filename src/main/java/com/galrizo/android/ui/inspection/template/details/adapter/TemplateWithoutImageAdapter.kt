/*
 * Shows each component as a row holding its name and a nested list of its visible parts that have
 * no media, reusing the grid details item layout. Each bind builds a new linear layout manager and
 * part adapter for the row, passing the component id and the shared template listener down to it.
 * The comment area of that layout is not set here.
 */
package com.galrizo.android.ui.inspection.template.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.data.remote.response.inspection_details.Part
import com.galrizo.android.listner.TemplateClickAdapterListener
import com.google.android.material.textview.MaterialTextView

class TemplateWithoutImageAdapter(
    private var dataList: ArrayList<Component>,
    private val clickListener: View.OnClickListener,
    private val templateClickAdapterListener: TemplateClickAdapterListener
) : RecyclerView.Adapter<TemplateWithoutImageAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = inflater.inflate(R.layout.item_template_grid_details, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        // Each row carries its position as its tag and shares one click listener with the whole
        // list.
        holder.itemView.setOnClickListener(clickListener)
        val component: Component = dataList[position]

        holder.itemView.findViewById<MaterialTextView>(R.id.tv_name).text = component.name

        val mLayoutManager = LinearLayoutManager(holder.itemView.context)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_list_part).layoutManager = mLayoutManager

        // Parts are kept only when they are visible and have no media; a visible part with media,
        // or any hidden part, is left out.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_list_part).adapter =
            TemplateDetailsPartAdapter(
                component.component_id,
                component.parts.filter { it.isVisible }.filter { !it.hasMedia } as ArrayList<Part>,
                templateClickAdapterListener
            )

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataListNew: ArrayList<Component>, partIdNew: String?) {
        dataList.clear()
        dataList.addAll(dataListNew)
        notifyDataSetChanged()
    }

}
