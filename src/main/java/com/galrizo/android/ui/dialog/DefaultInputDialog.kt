/*
 * Shows a dialog that cannot be cancelled and asks for an email address, passing a well-formed one
 * to an OnDialogInputClickListener. onCreateDialog builds a window with no title that ignores
 * outside touches and the back key. onStart styles and sizes that window. onCreateView closes the
 * dialog at once when there is no listener, and otherwise inflates the layout. onViewCreated fills
 * in the texts and wires up the buttons and the field watcher. Neither button closes the dialog
 * here; each callback receives the Dialog instead.
 */
package com.galrizo.android.ui.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.galrizo.android.R
import com.galrizo.android.listner.OnDialogInputClickListener
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * Every constructor value is fixed and is read only in onCreateView and onViewCreated; an empty
 * title, a null or empty button label, or a null image hides the matching view.
 */
class DefaultInputDialog(
    private val dialogMessage: String,
    private val dialogSubMessage: String,
    private val imageId: Drawable?,
    private val positiveButton: String?,
    private val negativeButton: String?,
    private val onClickListener: OnDialogInputClickListener?
) : DialogFragment() {

    /**
     * The one the fragment manager calls when it recreates a shown dialog after a rotation or a
     * process restore. The caller's texts and listener do not come back with it, so that copy
     * closes at once (onCreateView).
     */
    constructor() : this("", "", null, null, null, null)

    var isEmailValid : Boolean = false
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the window gets content, which the fragment sets only
        // after this method returns its dialog.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // setCancelable(false) turns off cancelling through back or an outside touch at the dialog
        // level; the key listener below adds its own block on the back key.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Consume the back key so it cannot dismiss the dialog
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                event.action
            }
            // Only the back key is consumed; every other key reaches the dialog's views.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog;
    }
    override fun onStart() {
        super.onStart()
        // Sets the animation style through the host activity's window attributes.
        requireActivity().window?.attributes?.windowAnimations = R.style.PauseDialogAnimation

        // Runs in onStart because the dialog window exists by then; MATCH_PARENT width with
        // WRAP_CONTENT height spans the screen width while sizing to the content, inside the inset
        // background.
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
        // A null listener marks a copy made by the no-argument constructor; returning null gives
        // the dialog no content, so onViewCreated and its click wiring never run for it.
        if (onClickListener == null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.default_input_dialog, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialogMessage.isEmpty()) {
            AppUtils.gone(view.findViewById(R.id.tvTitle))
        } else {
            AppUtils.visible(view.findViewById(R.id.tvTitle))
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = dialogMessage
        }

        // The subtitle is always assigned, even when it is empty.
        view.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = dialogSubMessage

        // isNullOrEmpty treats null and "" alike, so a dialog built with negativeButton = null
        // shows only the positive button.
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
            // Reads the field again on each click and trims surrounding spaces before both checks
            // and before passing it on; text padded with spaces is sent without them, and text
            // with no dotted domain after the '@' fails Patterns.EMAIL_ADDRESS.
            if(view.findViewById<TextInputEditText>(R.id.etEmail).text.toString().trim().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(view.findViewById<TextInputEditText>(R.id.etEmail).text.toString().trim()).matches()){
                onClickListener?.onClickPositive(requireDialog(),view.findViewById<TextInputEditText>(R.id.etEmail).text.toString().trim())
            }else{
              // On invalid input the dialog stays open with the typed text, so the user can
              // correct it.
              Toast.makeText(view.context,getString(R.string.valid_email), 1500).show()
            }
        }

        view.findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener {
            // Always passes an empty string, so the negative callback never receives the typed
            // text.
            onClickListener?.onClickNegative(requireDialog(),"")
        }

        view.findViewById<TextInputEditText>(R.id.etEmail).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // INVISIBLE rather than GONE keeps the hint's space when the field is empty, so the
            // views around it do not move as text comes and goes; this runs only after edits, so
            // the starting state comes from the layout.
            override fun afterTextChanged(text: Editable?) {
                if(text == null || text.isEmpty()){
                    view.findViewById<MaterialTextView>(R.id.tvEmailHint).visibility = View.INVISIBLE
                }
                else{
                    view.findViewById<MaterialTextView>(R.id.tvEmailHint).visibility = View.VISIBLE
                }
            }
        })
    }
}
