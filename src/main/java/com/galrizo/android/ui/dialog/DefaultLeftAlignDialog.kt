/*
 * Shows a dialog that cannot be cancelled, with an optional title and image, a subtitle and up to
 * two buttons, and reports presses to an OnDialogClickListener. onCreateDialog removes the title
 * bar and stops outside touches and every key. onStart styles and sizes the window. onCreateView
 * closes the dialog at once when there is no listener. onViewCreated fills in and wires up the
 * views. Neither button closes the dialog itself; each callback receives the Dialog.
 */
package com.galrizo.android.ui.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.galrizo.android.R
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.utils.common.AppUtils

/**
 * Constructor values are read only in onCreateView and onViewCreated; an empty title, a null or
 * empty label, or a null image hides that view.
 */
class DefaultLeftAlignDialog(
    private val dialogMessage: String,
    private val dialogSubMessage: String,
    private val imageId: Drawable?,
    private val positiveButton: String?,
    private val negativeButton: String?,
    private val onClickListener: OnDialogClickListener?
) : DialogFragment() {

    /**
     * The one the fragment manager calls when it recreates a shown dialog after a rotation or a
     * process restore. The caller's texts and listener do not come back with it, so that copy
     * closes at once (onCreateView).
     */
    constructor() : this("", "", null, null, null, null)


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must come before the window gets content, which the fragment sets only
        // after this method returns.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        // Non-cancellable, so back and outside touches do not cancel it at the dialog level.
        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)

        // Consume every key event so the back key cannot dismiss the dialog
        dialog.setOnKeyListener { _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                event.action
            }
            // Returning true for every key, not just back, means the Dialog stops each key event
            // here, before it reaches the dialog's views.
            true
        }
        return dialog;
    }

    override fun onStart() {
        super.onStart()

        // Sets the animation style through the host activity's window attributes.
        requireActivity().window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
        // The window exists by onStart; the full width and content height are set here, with the
        // inset background around them.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_dialog_inset
            )
        )
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The no-argument copy has no listener; returning null leaves it without content, so
        // onViewCreated never runs for it.
        if (onClickListener == null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.default_left_align_dialog, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialogMessage.isEmpty()) {
            AppUtils.gone(view.findViewById(R.id.tvTitle))
        } else {
            AppUtils.visible(view.findViewById(R.id.tvTitle))
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = dialogMessage
        }

        // The subtitle is assigned even when it is empty.
        view.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = dialogSubMessage

        // A null label and "" both hide the button, so passing null for both leaves no button to
        // press.
        if (positiveButton.isNullOrEmpty()) {
            AppUtils.gone(view.findViewById(R.id.btnPositive))
        } else {
            AppUtils.visible(view.findViewById(R.id.btnPositive))
            view.findViewById<AppCompatButton>(R.id.btnPositive).text = positiveButton
        }

        if (negativeButton.isNullOrEmpty()) {
            AppUtils.gone(view.findViewById(R.id.btnNegative))
        } else {
            AppUtils.visible(view.findViewById(R.id.btnNegative))
            view.findViewById<AppCompatButton>(R.id.btnNegative).text = negativeButton
        }

        if (imageId == null) {
            AppUtils.gone(view.findViewById(R.id.ivLogo))
        } else {
            AppUtils.visible(view.findViewById(R.id.ivLogo))
            view.findViewById<AppCompatImageView>(R.id.ivLogo).setImageDrawable(imageId)
        }

        view.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
            // requireDialog() is non-null here because the view only exists inside a created
            // dialog.
            onClickListener?.onClickPositive(requireDialog())
        }

        view.findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener {
            onClickListener?.onClickNegative(requireDialog())

        }
    }


}
