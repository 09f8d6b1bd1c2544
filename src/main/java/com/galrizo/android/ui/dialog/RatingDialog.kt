/*
 * Shows rating guides in a title-less dialog, one guide's options at a time, in a RecyclerView.
 * onViewCreated sets the heading and button, binds the adapter and loads guide 0. Each press of
 * the positive button moves adapterPosition on by one and relabels the button. It then either
 * refills the shared dataOption list from the next guide or, once past the last guide, passes the
 * dialog to onClickPositive. The guide list must hold at least one entry, because the first guide
 * is read as soon as the view exists.
 */
package com.galrizo.android.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Option
import com.galrizo.android.data.remote.response.inspection_details.RatingGuide
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.inspection.template.details.adapter.RatingGuideAdapter
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.button.MaterialButton

class RatingDialog(
    private val dialogMessage: String,
    private val dataRating: ArrayList<RatingGuide>,
    private val positiveButton: String?,
    private val onClickListener: OnDialogClickListener?
) : DialogFragment() {

    /**
     * The one the fragment manager calls when it recreates a shown dialog after a rotation or a
     * process restore. The caller's texts and listener do not come back with it, so that copy
     * closes at once (onCreateView).
     */
    constructor() : this("", arrayListOf(), null, null)

    /**
     * Index into dataRating of the guide on screen; it starts at 0 and only the button click
     * raises it.
     */
    var adapterPosition = 0
    var firstVisibleItemPosition = 0

    /**
     * The adapter reads this same list instance, so setDataRating refills it in place instead of
     * giving the adapter a new list.
     */
    private val dataOption = ArrayList<Option>()
    private val adapter by lazy { RatingGuideAdapter(dataOption) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be removed before the dialog's content is set, which is why this
        // happens here and not in onStart.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window?.attributes?.windowAnimations =
            R.style.PauseDialogAnimation
        // By onStart the dialog's window exists, so the inset background and the full-width,
        // content-height size are applied here.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_dialog_inset
            )
        )
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null means onViewCreated never runs, so the empty guide list of a recreated
        // copy is never indexed.
        if (onClickListener == null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dialog_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialogMessage.isEmpty()) {
            AppUtils.gone(view.findViewById<AppCompatTextView>(R.id.tvTitle))
        } else {
            AppUtils.visible(view.findViewById<AppCompatTextView>(R.id.tvTitle))
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = dialogMessage
        }
        // With no label the button is hidden, so no press can advance the guides or reach
        // onClickPositive.
        if (positiveButton.isNullOrEmpty()) {
            AppUtils.gone(view.findViewById<MaterialButton>(R.id.btn_positive))
        } else {
            view.findViewById<MaterialButton>(R.id.btn_positive).text = positiveButton
        }
        view.findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
            // Advance to the next rating guide; past the last one, report the positive click
            adapterPosition++

            if (adapterPosition == dataRating.size - 1) {
                view.findViewById<MaterialButton>(R.id.btn_positive).text = view.context.getString(R.string.close)
            } else {
                view.findViewById<MaterialButton>(R.id.btn_positive).text = view.context.getString(R.string.next)
            }

            // With three guides, the first press goes to index 1 and the label reads next. The
            // second press goes to 2, which equals size - 1, so it reads close. The third press
            // goes to 3, fails this check and calls the listener.
            if (dataRating.size > adapterPosition) {
                setDataRating()
            } else {
                onClickListener?.onClickPositive(requireDialog())
            }
        }
        val mLayoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_list).layoutManager = mLayoutManager
        view.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        setDataRating()
        // With one guide the first press is already past the end, so the label starts as close and
        // replaces the caller's text.
        if (dataRating.size == 1) {
            view.findViewById<MaterialButton>(R.id.btn_positive).text =
                view.context.getString(R.string.close)
        }
    }

    /**
     * Swaps in the options of the guide at adapterPosition and redraws the whole list;
     * adapterPosition must be below dataRating.size.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setDataRating () {
        dataOption.clear()
        dataOption.addAll(dataRating[adapterPosition].options)
        adapter.notifyDataSetChanged()
    }
}
