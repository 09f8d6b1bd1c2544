/*
 * Binds a list of Asset label/value pairs to rows of a RecyclerView, with one row for each list
 * entry. Every row gets the same clickListener and stores its position in its tag, so the listener
 * can read view.tag to find which entry was tapped. The value column falls back to the n_a string
 * when the value is missing. The value text turns color_asset_1 for two specific labels.
 */
package com.galrizo.android.ui.inspection.viewReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Asset
import com.galrizo.android.ui.custom.bottom_navigation.getColorRes
import com.google.android.material.textview.MaterialTextView

import java.util.ArrayList
import java.util.Locale

class BasicDetailsViewReportAdapter(
    private var list: ArrayList<Asset>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<BasicDetailsViewReportAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = layoutInflater.inflate(R.layout.item_basic_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled, so the tag is set again on every bind to keep it matching the
        // entry now shown.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)

        setData(holder, position)
    }

    private fun setData(holder: ViewHolder, position: Int) {
        val data = list[position]
        // The label gets a trailing colon, so "Model" is shown as "Model:".
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_label).text =
            data.label + ":"
        // Null and empty values are treated the same way, and both show the n_a string resource.
        if (!data.value.isNullOrEmpty()) {
            holder.itemView.findViewById<MaterialTextView>(R.id.tv_value).text =
                data.value
        } else {
            holder.itemView.findViewById<MaterialTextView>(R.id.tv_value).text =
                holder.itemView.context.getString(R.string.n_a)
        }


        // Both sides are lowercased with Locale.ROOT and trimmed, so " Location " and "INSPECTION
        // BY" also match.
        if (data.label.lowercase(Locale.ROOT).trim() == "location" || data.label.lowercase(Locale.ROOT).trim() == "inspection by") {
            holder.itemView.findViewById<MaterialTextView>(R.id.tv_value).setTextColor(
                holder.itemView.context.getColorRes(
                    R.color.color_asset_1
                )
            )
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
