/*
 * Presents a non-cancellable message dialog filled from constructor values: a title, subtitle,
 * optional image and up to two buttons whose taps go to the given listener. onCreateDialog strips
 * the title bar and blocks cancelling, onCreateView gives up when the listener is null,
 * onViewCreated shows or hides each part, and onStart sets background, width and animation. The
 * dialog does not dismiss itself on a tap; that is left to the listener, which receives the
 * Dialog.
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

class DefaultDialogNew(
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
        // requestFeature must come before the dialog's content is set, so it runs here, ahead of
        // the fragment attaching its view.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The lambda returns true for every key, back included, so all key events stop here.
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
        // Sets the animation style on the host activity's window attributes.
        requireActivity().window?.attributes?.windowAnimations =
            R.style.PauseDialogAnimation

        // Swaps the window's default background for the inset drawable.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_dialog_inset
            )
        )
        // Applied after super.onStart has shown the dialog, so full width and wrapped height
        // override the default window size.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With a null view returned, onViewCreated is skipped, so no button gets wired without a
        // listener.
        if (onClickListener == null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.default_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty message hides the title, while the subtitle is always set, even to an empty
        // string.
        if(dialogMessage.isEmpty()){
            view.findViewById<AppCompatTextView>(R.id.tvTitle).gone()
        }else{
            view.findViewById<AppCompatTextView>(R.id.tvTitle).visible()
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = dialogMessage
        }
        view.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = dialogSubMessage
        // A null or empty label hides its button; giving "" for one label leaves a single-button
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
        // A null drawable hides the logo view instead of leaving it blank.
        imageId?.let {
            view.findViewById<AppCompatImageView>(R.id.ivLogo).visible()
            view.findViewById<AppCompatImageView>(R.id.ivLogo).setImageDrawable(it)
        }?: run{
            view.findViewById<AppCompatImageView>(R.id.ivLogo).gone()
        }
        // requireDialog() passes the shown Dialog to the listener, which can then dismiss it or
        // keep it.
        view.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener {
            onClickListener?.onClickPositive(requireDialog())
        }
        view.findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener {
            onClickListener?.onClickNegative(requireDialog())
        }
    }

}
