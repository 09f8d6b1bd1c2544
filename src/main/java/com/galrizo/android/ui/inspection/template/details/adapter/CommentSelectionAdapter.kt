/*
 * Shows a list of plain strings as tappable rows, each built from the selection item layout with
 * its text placed in the option view; every row shares the one click listener passed in.
 */
package com.galrizo.android.ui.inspection.template.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R

class CommentSelectionAdapter(
    private val optionList: ArrayList<String>,
    private val clickListener: View.OnClickListener
) :
    RecyclerView.Adapter<CommentSelectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_selection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's position is stored as its tag, so the shared listener can tell from the tapped
        // View which string was picked.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)

        val commentModel = optionList[position]

        holder.itemView.findViewById<AppCompatTextView>(R.id.optionTxt).text = commentModel
    }

    override fun getItemCount(): Int = optionList.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
