/*
 * Steps through view-report rating guides inside a dialog without a title bar, listing one guide's
 * options at a time in a RecyclerView. The heading, button label, guides and listener come from
 * the caller. onViewCreated applies the heading and label, attaches the adapter and loads the
 * first guide. Every positive-button press raises adapterPosition and updates the label. The press
 * then either loads the next guide into dataOption or, past the final guide, hands the dialog to
 * onClickPositive. An empty guide list is not allowed, since guide 0 is read when the view is
 * created.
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
import com.galrizo.android.data.remote.response.view_report.Option
import com.galrizo.android.data.remote.response.view_report.RatingGuide
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.inspection.viewReport.adapter.RatingGuideViewReportAdapter
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.button.MaterialButton

class RatingDialogViewReport(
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
     * Which guide of dataRating is displayed; it begins at 0 and grows by one per button press.
     */
    var adapterPosition = 0
    var firstVisibleItemPosition = 0

    /**
     * Shared with the adapter by reference, so its contents change while the adapter keeps
     * pointing at it.
     */
    private val dataOption = ArrayList<Option>()
    private val adapter by lazy { RatingGuideViewReportAdapter(dataOption) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features can only be requested before content is attached, so the title bar is
        // removed while the dialog is still being built.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window?.attributes?.windowAnimations =
            R.style.PauseDialogAnimation
        // The window is present once the fragment starts, so the inset background and the
        // full-width, content-height size are set at that point.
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
        // A null view skips onViewCreated, so the empty guide list of a recreated instance is
        // never read.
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
        // A missing label hides the button, leaving no press to move through the guides or reach
        // the listener.
        if (positiveButton.isNullOrEmpty()) {
            AppUtils.gone(view.findViewById<MaterialButton>(R.id.btn_positive))
        } else {
            view.findViewById<MaterialButton>(R.id.btn_positive).text = positiveButton
        }
        view.findViewById<MaterialButton>(R.id.btn_positive).setOnClickListener {
            // Advance to the next rating guide; past the last one, report the positive click
            adapterPosition++

            if (adapterPosition == dataRating.size - 1) {
                view.findViewById<MaterialButton>(R.id.btn_positive).text =
                    view.context.getString(R.string.close)
            } else {
                view.findViewById<MaterialButton>(R.id.btn_positive).text =
                    view.context.getString(R.string.next)
            }

            // With two guides, the first press goes to index 1, which equals size - 1, so the
            // label says close and guide 1 loads. The second press goes to 2, fails this check and
            // calls onClickPositive.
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
        // A single guide means the first press already ends the list, so close replaces whatever
        // label the caller gave.
        if (dataRating.size == 1) {
            view.findViewById<MaterialButton>(R.id.btn_positive).text =
                view.context.getString(R.string.close)
        }
    }

    /**
     * Clears the options, copies in those of the guide at adapterPosition and redraws every row;
     * adapterPosition must be a valid index into dataRating.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setDataRating () {
        dataOption.clear()
        dataOption.addAll(dataRating[adapterPosition].options)
        adapter.notifyDataSetChanged()
    }
}
