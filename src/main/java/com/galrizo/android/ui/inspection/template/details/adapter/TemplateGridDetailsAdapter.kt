/*
 * Shows each component of an inspection template as a row with a name, a comment field and a
 * nested list of its parts filtered to one part id. Binding decides whether the comment block
 * appears, wires a text watcher that copies edits into the component's commentLocal, and builds a
 * fresh part adapter for the row. The components live in the list passed in and are replaced in
 * place by updateData, which also swaps the part id that every filter uses.
 */
package com.galrizo.android.ui.inspection.template.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.data.remote.response.inspection_details.Part
import com.galrizo.android.listner.TemplateClickAdapterListener
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

class TemplateGridDetailsAdapter(
    private var dataList: ArrayList<Component>,
    private var partId: String?,
    private val clickListener: View.OnClickListener,
    private val templateClickAdapterListener: TemplateClickAdapterListener
) : RecyclerView.Adapter<TemplateGridDetailsAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val view = inflater.inflate(R.layout.item_template_grid_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)
        val component = dataList[position]
        // The component comment is shown only when the selected part is not among its visible parts
        if (component.parts.none { it.isVisible && it.part_id == partId }) {
            AppUtils.visible(holder.itemView.findViewById<ConstraintLayout>(R.id.ll_component_comment))
        } else {
            AppUtils.gone(holder.itemView.findViewById<ConstraintLayout>(R.id.ll_component_comment))
        }
        // A required comment gets a trailing asterisk, and the same text serves as both the
        // field's hint and the label above it.
        val hintComment: String = if (component.is_comment_required) {
            "Comment *"
        } else {
            "Comment"
        }
        holder.itemView.findViewById<TextInputEditText>(R.id.et_field).hint = hintComment
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).text = hintComment
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_name).text = component.name

        // A recycled row still holds the watcher of the component it showed before. That watcher
        // is kept as a tag under the field's own id and removed first, or edits here would also be
        // written into the earlier component.
        val etField = holder.itemView.findViewById<TextInputEditText>(R.id.et_field)
        (etField.getTag(R.id.et_field) as? TextWatcher)?.let { etField.removeTextChangedListener(it) }
        val watcher = object :
                TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Null or empty text hides the floating label so that only the field hint
                    // shows; any text makes the label visible.
                    if (s?.isEmpty() != false) {
                        holder.itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).visibility =
                            View.INVISIBLE
                    } else {
                        holder.itemView.findViewById<MaterialTextView>(R.id.tv_hint_field).visibility =
                            View.VISIBLE
                    }
                    component.commentLocal = s.toString()
                }
            }
        // The watcher is attached before the setText below, so filling the field also runs
        // afterTextChanged. With comment "Leak" and no commentLocal, commentLocal becomes "Leak"
        // and the label shows.
        etField.addTextChangedListener(watcher)
        etField.setTag(R.id.et_field, watcher)

        // An unsaved local edit wins over the comment from the data; the stored comment is shown
        // only when commentLocal is null or empty.
        if (component.commentLocal.isNullOrEmpty()) {
            holder.itemView.findViewById<TextInputEditText>(R.id.et_field).setText(component.comment)
        } else {
            holder.itemView.findViewById<TextInputEditText>(R.id.et_field)
                .setText(component.commentLocal)
        }

        // In view-only inspections the field is disabled, so the watcher then fires only from the
        // setText above.
        holder.itemView.findViewById<TextInputEditText>(R.id.et_field).isEnabled =
            !component.inspectionViewOnly

        val mLayoutManager2 = LinearLayoutManager(holder.itemView.context)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_list_part).layoutManager = mLayoutManager2
        // The nested list holds only visible parts whose part_id equals partId, the reverse of the
        // comment condition. With part A visible, part B hidden and partId "B", the comment block
        // shows and the part list is empty.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_list_part).adapter =
            TemplateDetailsPartAdapter(
                component.component_id,
                component.parts.filter { it.isVisible }.filter { it.part_id == partId } as ArrayList<Part>,
                templateClickAdapterListener
            )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataListNew: ArrayList<Component>, partIdNew: String?) {
        /**
         * dataList is cleared and refilled in place, so dataListNew must be a different list
         * object; passing the held list would empty it before addAll.
         */
        dataList.clear()
        partId = ""
        dataList.addAll(dataListNew)
        partId = partIdNew
        /**
         * Every row is rebound, because a new part id can change the comment block and the part
         * list of each component.
         */
        notifyDataSetChanged()
    }

}
