/*
 * Binds each Component of the camera bottom sheet to a card with its name, comment field, optional
 * dropdown and a nested list of parts. Comment text flows two ways: typing fills only
 * commentLocal, while a dropdown pick sets both comment and commentLocal, rebinds the row and
 * reports to templateClickAdapterListener. The part list is rebuilt on every bind.
 */
package com.galrizo.android.ui.inspect.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.databinding.ItemTemplateListDetailsBottomBinding
import com.galrizo.android.listner.TemplateClickAdapterListener
import com.galrizo.android.ui.inspection.template.details.adapter.TemplateDetailsPartAdapter

/**
 * Components of the camera's bottom sheet. Each row shows the component's comment and only the
 * parts that belong to the photo or video being taken: its own part and the orphan parts. Ratings
 * and picked comments go straight to the listener; a typed component comment stays in
 * commentLocal.
 */
class TemplateBottomDetailsAdapter(
    private val dataList: ArrayList<Component>,
    private val partId: String,
    private val orphanParts: ArrayList<String>,
    private val onItemClick: (View?) -> Unit,
    private val templateClickAdapterListener: TemplateClickAdapterListener
) : RecyclerView.Adapter<TemplateBottomDetailsAdapter.ViewHolder>() {

    /**
     * watcher keeps the listener added at the last bind so the next bind can remove it.
     */
    class ViewHolder(val binding: ItemTemplateListDetailsBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTemplateListDetailsBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val component = dataList[position]
        val binding = holder.binding
        // The shared click handler reads the row position from the tag.
        binding.llImageCard.tag = position
        binding.llImageCard.setOnClickListener { onItemClick(it) }

        binding.tvName.text = component.name
        binding.tvHintField.text = if (component.is_comment_required) "Comment *" else "Comment"
        // When is_comment_enabled is false, the comment block is hidden, but its text is still
        // bound below.
        binding.llComponentComment.visibility = if (component.is_comment_enabled) View.VISIBLE else View.GONE
        // Must run before setText: the old watcher still writes into the component bound before,
        // so leaving it would copy this row's text into that component.
        holder.watcher?.let { binding.etField.removeTextChangedListener(it) }
        // commentLocal wins whenever it is non-null, even when empty; for example, commentLocal ""
        // shows an empty field even though comment is "Rust".
        binding.etField.setText(if (component.commentLocal == null) component.comment else component.commentLocal)
        // Editable only when the inspection is not view-only and comment_override is true.
        binding.etField.isEnabled = !component.inspectionViewOnly && component.comment_override
        // Added after setText so that loading the text does not count as typing.
        holder.watcher = binding.etField.addTextChangedListener(afterTextChanged = {
            component.commentLocal = it.toString()
        })
        // Hidden for view-only inspections and when there are no options to pick.
        binding.imgDropdown.visibility =
            if (!component.inspectionViewOnly && !component.comment_options.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.imgDropdown.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                // Options are read when the menu opens, so the menu shows the list as it stands at
                // the tap.
                component.comment_options.forEach { menu.add(it) }
                setOnMenuItemClickListener { item ->
                    component.comment = item.title.toString()
                    component.commentLocal = component.comment
                    // Rebinds the row so the field shows the picked comment;
                    // bindingAdapterPosition is read at the pick, not at bind time.
                    notifyItemChanged(holder.bindingAdapterPosition)
                    // Reported after the local state has changed, keyed by component_id.
                    templateClickAdapterListener.updateComponentComment(component.component_id, "", component.comment)
                    // Returning true marks the menu click as handled.
                    true
                }
            }.show()
        }

        binding.rvListPart.layoutManager = LinearLayoutManager(holder.itemView.context)
        // A new part adapter is built on each bind. For example, partId "p1", orphanParts ["p3"]
        // and visible parts p1, p2 and p3 show p1 and p3; a hidden p1 is dropped.
        binding.rvListPart.adapter = TemplateDetailsPartAdapter(
            component.component_id,
            ArrayList(component.parts.filter { it.isVisible && (it.part_id == partId || orphanParts.contains(it.part_id)) }),
            templateClickAdapterListener
        )
    }

    override fun getItemCount(): Int = dataList.size
}
