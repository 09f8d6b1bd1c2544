// Stand-in for the com.mukesh OTP view library, which no registry here serves: an edit text for a
// one-time code, inflated from layouts.
package com.mukesh

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Takes up to [ITEM_COUNT] characters and tells the completion listener the code each time the
 * text reaches that length.
 */
class OtpView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    // Left unset by the super constructor, which already calls onTextChanged.
    private var otpCompletionListener: OnOtpCompletionListener? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(ITEM_COUNT))
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        otpCompletionListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == ITEM_COUNT) {
            otpCompletionListener?.onOtpCompleted(text.toString())
        }
    }

    private companion object {
        /**
         * Fixed here; the library reads the box count from a layout attribute.
         */
        const val ITEM_COUNT = 6
    }
}
