/*
 * Shows Specification entries as bulleted label and value rows. Each row passes taps to the shared
 * clickListener and carries its position in its tag so the listener can find the entry.
 */
package com.galrizo.android.ui.inspection.viewReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Specification
import com.google.android.material.textview.MaterialTextView

import java.util.ArrayList

class SpecificationViewReportAdapter(
    private var list: ArrayList<Specification>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<SpecificationViewReportAdapter.ViewHolder>() {
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view =
            layoutInflater.inflate(R.layout.item_view_report_specification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)

        setData(holder, position)
    }

    private fun setData(holder: ViewHolder, position: Int) {
        val data = list[position]
        // The label is built as the bullet string, a space, the label and " :", so a label "Color"
        // shows as the bullet followed by " Color :".
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_label).text =
            "${holder.itemView.context.getString(R.string.bullet)} ${
                data.label
            } :"

        // The value is set directly with no fallback text, so an empty value leaves the column
        // blank.
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_value).text =
            data.value


    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
