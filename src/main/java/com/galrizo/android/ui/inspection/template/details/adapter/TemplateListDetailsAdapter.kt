/*
 * Shows inspection template components as collapsible cards, each holding a nested list of its
 * visible parts, a component comment field and a dropdown of preset comments. The adapter
 * implements TemplateClickAdapterListener itself and passes itself to each
 * TemplateDetailsPartAdapter, so part edits come back through it, go on to the outer listener, and
 * then rebind rows so the filled-count text refreshes. Row state lives on the shared Component
 * objects (statusPart, comment, commentLocal) and is reapplied on every bind. The context field is
 * set in onCreateViewHolder, which must run before openDialog inflates the bottom sheet.
 */
package com.galrizo.android.ui.inspection.template.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Component
import com.galrizo.android.listner.TemplateClickAdapterListener
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrizo.android.databinding.BottomDialogRatingCommentBinding
import com.galrizo.android.databinding.ItemTemplateListDetailsBinding

/**
 * Binds a list of Component objects that it changes in place. Row and image taps go to
 * clickListener, and comment, rating and image changes go to templateClickAdapterListener.
 */
class TemplateListDetailsAdapter(
    var dataList: ArrayList<Component>,
    private val clickListener: View.OnClickListener,
    private val templateClickAdapterListener: TemplateClickAdapterListener,
) :
    RecyclerView.Adapter<TemplateListDetailsAdapter.ViewHolder>(), TemplateClickAdapterListener {

    /**
     * Flips on each dropdown tap and is set back to false when a dropdown selection is applied.
     * Both branches of the tap open the same dialog.
     */
    var status = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemTemplateListDetailsBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Stores the parent context for openDialog, which inflates its layout from this field.
        context = parent.context
        val view = inflater.inflate(R.layout.item_template_list_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The bound position is stored as a tag on both the row and the image card, so
        // clickListener can tell which component was tapped.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(clickListener)
        holder.binding.llImageCard.tag = position
        holder.binding.llImageCard.setOnClickListener(clickListener)

        val medData = dataList[position]

        val layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.rvListPart.layoutManager = layoutManager
        // A new part adapter is built on every bind, over a fresh list of the visible parts only.
        // It reports edits to this adapter, not directly to the fragment listener.
        holder.binding.rvListPart.adapter =
            TemplateDetailsPartAdapter(
                medData.component_id,
                ArrayList(medData.parts.filter { it.isVisible }),
                this
            )

        val listAnimator = object : DefaultItemAnimator() {
            // Reuse the same holder on updates to avoid change flicker
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
        holder.binding.rvListPart.itemAnimator = listAnimator

        // The expanded flag is written to the component, not the holder, so the block at the end
        // of this method can restore it after recycling. Collapsing also hides the keyboard.
        holder.binding.llCard1.setOnClickListener {
            if (medData.statusPart) {
                medData.statusPart = false
                holder.binding.llComponentComment.gone()
                holder.binding.tvHintField.gone()
                holder.binding.rvListPart.gone()
                holder.binding.llImageCard.gone()
                AppUtils.hideKeyboard(holder.itemView.context, holder.itemView)
            } else {
                medData.statusPart = true
                holder.binding.rvListPart.visible()
                holder.binding.llImageCard.visible()
                if (medData.is_comment_enabled) {
                    holder.binding.tvHintField.visible()
                    holder.binding.llComponentComment.visible()
                } else {
                    holder.binding.tvHintField.gone()
                    holder.binding.llComponentComment.gone()
                }

            }
        }

        // Shows filled/total fields for this component, for example "2/4".
        holder.binding.tvCount.text =
            getFilledDataRatio(position)

        val data = dataList[position]

        holder.binding.tvName.text = data.name
        holder.binding.tvHintField.text =
            if (data.is_comment_required) "Comment *" else "Comment"

        // The watcher of this holder's earlier row goes first, so neither setText below nor
        // later typing writes into that row's component.
        (holder.binding.etField.tag as? TextWatcher)?.let { holder.binding.etField.removeTextChangedListener(it) }
        // A null commentLocal means the field was never edited, so the saved comment is shown. An
        // empty commentLocal, for example after "Remove Comment", shows an empty field.
        if (data.commentLocal == null) {
            holder.binding.etField.setText(data.comment)
        } else {
            holder.binding.etField.setText(data.commentLocal)
        }

        // View-only mode always disables the field. Otherwise editing depends only on
        // comment_override.
        if (data.inspectionViewOnly) {
            holder.binding.etField.isEnabled = false
        } else {
            holder.binding.etField.isEnabled = data.comment_override
        }

        // One listener per holder, kept in the field's tag; setText above runs before this line,
        // so it does not trigger the new listener.
        holder.binding.etField.tag = holder.binding.etField.addTextChangedListener(
            afterTextChanged = { text ->
                data.commentLocal = text.toString()
            }
        )

        // Does nothing in view-only mode and shows a toast when there are no preset options. The
        // saved comment, not the local edit, is passed to the dialog as the current value.
        holder.binding.imgDropdown.setOnClickListener {
            if (!data.inspectionViewOnly) {
                if (data.comment_options.isEmpty()) {
                    Toast.makeText(
                        holder.itemView.context,
                        "No comment to select.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (status) {
                        status = false
                        openDialog(
                            data.name,
                            data.comment_options,
                            holder.itemView.context,
                            data.comment,
                            position
                        )
                    } else {
                        status = true
                        openDialog(
                            data.name,
                            data.comment_options,
                            holder.itemView.context,
                            data.comment,
                            position
                        )
                    }
                }
            }
        }

        // Reapplies expand or collapse state from statusPart on each bind, because a recycled
        // holder may still show another row's visibility.
        if (medData.statusPart) {
            holder.binding.rvListPart.visible()
            holder.binding.llImageCard.visible()
            if (medData.is_comment_enabled) {
                holder.binding.tvHintField.visible()
                holder.binding.llComponentComment.visible()
            } else {
                holder.binding.tvHintField.gone()
                holder.binding.llComponentComment.gone()
            }
        } else {
            holder.binding.rvListPart.gone()
            holder.binding.llImageCard.gone()
            AppUtils.hideKeyboard(holder.itemView.context, holder.itemView)
            holder.binding.llComponentComment.gone()
            holder.binding.tvHintField.gone()
        }

    }


    /**
     * Get ratio of filled data to total data in numerator/denominator format
     * Numerator indicates number of filled field, Denominator indicates total number of fields
     */
    private fun getFilledDataRatio(position: Int): String {
        // Example: 3 visible parts, 2 of them rated, comments enabled, commentLocal "" and comment
        // "x". The component comment counts as empty, so the result is "2/4".
        val component = dataList[position]

        // The component comment counts as filled when the local comment is non-empty, or, when no
        // local comment exists, when the saved comment is non-empty.
        val componentCommentFilled =
            component.commentLocal?.isNotEmpty() ?: !component.comment.isNullOrEmpty()

        // A visible part counts as filled when any one of its saved comment, local comment or
        // rating is non-empty. Hidden parts never count.
        val partNumerator = component.parts.count { part->
            part.isVisible &&
                    ( !part.comment.isNullOrEmpty() ||
                        !part.commentLocal.isNullOrEmpty() ||
                                !part.rating.isNullOrEmpty())
        }

        // The component comment counts on both sides only when comments are enabled.
        val numerator =
            if (componentCommentFilled && component.is_comment_enabled) partNumerator + 1 else partNumerator

        // Counts only visible parts and adds one slot for the component comment when comments are
        // enabled. For example, 3 visible parts out of 4 gives 4.
        val denominator =
            if (!component.is_comment_enabled) component.parts.count { it.isVisible } else {
                component.parts.count { it.isVisible } + 1
            }

        return "$numerator/$denominator"
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Forwards component comment changes without rebinding any row.
     */
    override fun updateComponentComment(componentId: String, partId: String, value: String) {
        templateClickAdapterListener.updateComponentComment(componentId, partId, value)
    }

    /**
     * When any part comment updated, listener called
     * call listener of fragment and find index
     * notify change to RecyclerView
     */
    override fun updatePartComment(componentId: String, partId: String, value: String) {
        templateClickAdapterListener.updatePartComment(componentId, partId, value)
        getPositionByPartId(partId)
        // Rebinds every row so the component counts reflect the new part comment.
        notifyDataSetChanged()
    }

    /**
     * Any part rating updated, listener called,
     * call listener of fragment and find index
     * notify change to RecyclerView
     */
    override fun updatePartRating(componentId: String, partId: String, value: String) {
        templateClickAdapterListener.updatePartRating(componentId, partId, value)
        val partIndex = getPositionByPartId(partId)
        // Rebinds only the component row that contains the rated part, so its count updates.
        notifyItemChanged(partIndex)
    }

    /**
     * Get Part Position, in component item, find part by id
     */
    private fun getPositionByPartId(partId: String): Int {
        // Scans components in order and returns the index of the first one whose parts contain the
        // id, or -1 when none does.
        for (componentIndex in 0 until dataList.size) {
            dataList[componentIndex].parts.find { it.part_id == partId }?.let {
                return componentIndex
            }
        }
        return -1
    }

    override fun updateComponentImage(
        componentId: String,
        partId: String,
        value: String
    ) {
        // Forwards image changes without rebinding.
        templateClickAdapterListener.updateComponentImage(componentId, partId, value)
    }

    /**
     * Assigned in onCreateViewHolder. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @SuppressLint("SetTextI18n")
    private fun openDialog(
        name: String?,
        comment_options: ArrayList<String>,
        mContext: Context,
        comment: String,
        position: Int
    ) {
        // Works on a copy, so the component's own option list is not changed. "Remove Comment" at
        // index 0 shifts each preset down by one: ["Good","Poor"] becomes ["Remove
        // Comment","Good","Poor"].
        val updatedCommentOptions = ArrayList(comment_options)
        updatedCommentOptions.add(0, "Remove Comment")

        // Inflates with the adapter's stored context, while the dialog itself is built from
        // mContext.
        val view = BottomDialogRatingCommentBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(mContext)
        dialog.setContentView(view.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        view.tvRatingName.text = name

        val layoutManager = LinearLayoutManager(mContext)
        view.rvComments.layoutManager = layoutManager

        val adapter = CommentSelectionAdapter(updatedCommentOptions) {
            // The tapped view's tag is the index into updatedCommentOptions. The cast fails if the
            // tag is missing.
            val index = it?.tag as Int
            if (index == 0) {
                // Removal applies only when a saved comment exists. It clears both comment and
                // commentLocal to "" and reports an empty comment with an empty part id. Otherwise
                // the dialog just closes.
                val removedIndexComment = dataList[position].comment
                if (!removedIndexComment.isNullOrEmpty()) {
                    dataList[position].comment = ""
                    dataList[position].commentLocal = ""
                    status = false
                    dialog.dismiss()
                    notifyItemChanged(position)
                    templateClickAdapterListener.updateComponentComment(
                        dataList[position].component_id,
                        "",
                        dataList[position].comment
                    )
                } else {
                    dialog.dismiss()
                }
            } else {
                val selectedComment = updatedCommentOptions[index]
                // Compares against the comment captured when the dialog opened. Picking that same
                // option leaves the dialog open and changes nothing.
                if (comment != selectedComment) {
                    // Both fields are set so the rebind shows the choice and the count treats it
                    // as filled. The row is refreshed before the listener receives the new
                    // comment.
                    dataList[position].comment = selectedComment
                    dataList[position].commentLocal = selectedComment
                    status = false
                    dialog.dismiss()
                    notifyItemChanged(position)
                    templateClickAdapterListener.updateComponentComment(
                        dataList[position].component_id,
                        "",
                        dataList[position].comment
                    )
                }
            }
        }

        view.rvComments.adapter = adapter
    }

}
