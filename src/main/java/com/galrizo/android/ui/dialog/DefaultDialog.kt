/*
 * Shows a modal message dialog whose title, subtitle, image and two buttons come from constructor
 * values, and passes button taps to the given listener. onCreateDialog removes the title bar and
 * blocks cancelling, onCreateView drops the dialog when no listener is set, onViewCreated fills or
 * hides each part, and onStart styles and sizes the window. Nothing here closes the dialog after a
 * tap; the listener receives the Dialog and decides.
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
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.galrizo.android.R
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible

class DefaultDialog(
    private val dialogMessage: String,
    private val dialogSubMessage: String,
    private val imageId:Drawable?,
    private val positiveButton:String?,
    private val negativeButton:String?,
    private val onClickListener: OnDialogClickListener?
): DialogFragment() {

    /**
     * The one the fragment manager calls when it recreates a shown dialog after a rotation or a
     * process restore. The caller's texts and listener do not come back with it, so that copy
     * closes at once (onCreateView).
     */
    constructor() : this("", "", null, null, null, null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature only works before the dialog's content is set, so it must run here,
        // before the fragment attaches its view.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Returning true consumes every key event, not only back, so no key reaches the dialog's
        // default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                when (event.action) {
                    KeyEvent.ACTION_UP -> {

                    }
                    else -> {

                    }
                }
            }
            true
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Writes the animation style into the host activity's window attributes.
        requireActivity().window?.attributes?.windowAnimations =
            R.style.PauseDialogAnimation

        // The inset drawable replaces the window's default background.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_dialog_inset
            )
        )
        // Set after super.onStart has shown the dialog, so full width and wrapped height hold over
        // the default window size.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null also means onViewCreated is not called, so no button is wired without a
        // listener.
        if (onClickListener == null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.default_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty message hides the title; the subtitle is set as given, even when empty.
        if(dialogMessage.isEmpty()){
            view.findViewById<AppCompatTextView>(R.id.tvTitle).gone()
        }else{
            view.findViewById<AppCompatTextView>(R.id.tvTitle).visible()
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = dialogMessage
        }
        view.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = dialogSubMessage
        // Null and empty labels both hide a button, so passing "" for one label gives a one-button
        // dialog.
        if(positiveButton.isNullOrEmpty()){
            view.findViewById<AppCompatButton>(R.id.btnPositive).gone()

        }else{
            view.findViewById<AppCompatButton>(R.id.btnPositive).visible()
            view.findViewById<AppCompatButton>(R.id.btnPositive).text=positiveButton
        }
        if(negativeButton.isNullOrEmpty()){
            view.findViewById<AppCompatButton>(R.id.btnNegative).gone()

        }else{
            view.findViewById<AppCompatButton>(R.id.btnNegative).visible()
            view.findViewById<AppCompatButton>(R.id.btnNegative).text=negativeButton
        }
        // Without a drawable the logo view is hidden rather than shown blank.
        imageId?.let {
            view.findViewById<AppCompatImageView>(R.id.ivLogo).visible()
            view.findViewById<AppCompatImageView>(R.id.ivLogo).setImageDrawable(it)
        }?: run{
            view.findViewById<AppCompatImageView>(R.id.ivLogo).gone()
        }
        // requireDialog() hands the listener the shown Dialog, so the listener can dismiss it or
        // keep it open.
        view.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
            onClickListener?.onClickPositive(requireDialog())
        }
        view.findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener {
            onClickListener?.onClickNegative(requireDialog())
        }
    }

}
