/*
 * Binds each Part of a component to a row with a horizontal rating list, a comment field and an
 * optional dropdown of preset comments. A rating tap or a dropdown pick changes the Part in
 * dataList, rebinds the row through notifyItemChanged, then reports the change with componentId
 * and part_id. Typed text only updates commentLocal, through a watcher that is replaced on every
 * bind.
 */
package com.galrizo.android.ui.inspection.template.details.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.data.remote.response.inspection_details.Part
import com.galrizo.android.databinding.ItemPartBinding
import com.galrizo.android.listner.TemplateClickAdapterListener

/**
 * Rows of one component's parts: the rating options of the part's guide, the comment and the
 * marks for what is required. A tapped rating or a comment picked from comment_options goes to the
 * listener at once; a typed comment is only kept in commentLocal, for the screen to send. Parts of
 * a view-only inspection show their values only.
 */
class TemplateDetailsPartAdapter(
    private val componentId: String,
    private val dataList: ArrayList<Part>,
    private val templateClickAdapterListener: TemplateClickAdapterListener
) : RecyclerView.Adapter<TemplateDetailsPartAdapter.ViewHolder>() {

    /**
     * Keeps the watcher of the part bound last, so a recycled row stops writing into it.
     */
    class ViewHolder(val binding: ItemPartBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val part = dataList[position]
        val binding = holder.binding
        // Every control below checks this. View-only parts still show their rating and comment,
        // but taps change nothing.
        val editable = !part.inspectionViewOnly
        binding.tvHintFieldAs.text = part.name
        binding.tvRatingMand.visibility = if (part.is_rating_required) View.VISIBLE else View.GONE
        binding.tvHintField1.text = if (part.is_comment_required) "Comment *" else "Comment"

        // Gson leaves the guide null for parts that are not rated.
        val options = part.rating_guides?.options.orEmpty()
        // A fresh layout manager and RatingAdapter on each bind, so the rating list always
        // reflects the part's current rating.
        binding.rvRatings.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRatings.adapter = RatingAdapter(options, part.rating ?: "") {
            // The tapped view's tag holds the index into options.
            val value = options[it.tag as Int].value
            // Tapping the rating already selected does nothing, so no repeated update reaches the
            // listener.
            if (editable && part.rating != value) {
                part.rating = value
                // Rebinds this row, which rebuilds the RatingAdapter with the new selected value.
                notifyItemChanged(holder.bindingAdapterPosition)
                templateClickAdapterListener.updatePartRating(componentId, part.part_id, value)
            }
        }

        // The old watcher goes before setText. Otherwise the new text would be written into
        // commentLocal of the part this row showed before it was recycled.
        holder.watcher?.let { binding.etField1.removeTextChangedListener(it) }
        // Example: comment "ok" with commentLocal empty shows "ok". commentLocal "dent" shows
        // "dent".
        binding.etField1.setText(if (part.commentLocal.isNullOrEmpty()) part.comment else part.commentLocal)
        // Typing needs both an editable inspection and comment_override on the part.
        binding.etField1.isEnabled = editable && part.comment_override
        holder.watcher = binding.etField1.addTextChangedListener(afterTextChanged = {
            part.commentLocal = it.toString()
        })

        binding.imgDropdown.visibility =
            if (editable && !part.comment_options.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.imgDropdown.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                part.comment_options.forEach { menu.add(it) }
                setOnMenuItemClickListener { item ->
                    part.comment = item.title.toString()
                    // Both fields are set so the rebind shows the pick and not an older typed
                    // comment.
                    part.commentLocal = part.comment
                    notifyItemChanged(holder.bindingAdapterPosition)
                    templateClickAdapterListener.updatePartComment(componentId, part.part_id, part.comment)
                    true
                }
            }.show()
        }
    }

    override fun getItemCount(): Int = dataList.size
}
