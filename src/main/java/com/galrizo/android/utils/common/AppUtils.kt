package com.galrizo.android.utils.common

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.galrizo.android.R
import com.galrizo.android.utils.SingleMediaScanner
import com.google.android.material.textview.MaterialTextView
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Requires at least one lowercase letter, one uppercase letter, one digit and one of @$%&!#, and
 * allows only those characters, 8 to 40 long.
 */
const val PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$%&!#])[A-Za-z\\d@\$%&!#]{8,40}$"

/**
 * Appends prefix then postfix after the given text, but the link span starts at prefix length, not
 * text length, so its start depends on prefixString alone.
 */
fun MaterialTextView.colorSpannableStringWithUnderLineOne(prefixString: String, postfixString: String, text: String, callback: (Int) -> Unit) {
    val spannableString: SpannableStringBuilder = SpannableStringBuilder(text)
    spannableString.append(prefixString)
    spannableString.append(postfixString)
    // The span runs to the end of the built string, so the postfix is always inside the clickable,
    // underlined part.
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback(0)
            // Redraws the widget so the span's draw state is reapplied after the click.
            widget.invalidate()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            ds.isUnderlineText = true
        }
    }, prefixString.length, spannableString.length, 0)

    // Without LinkMovementMethod the ClickableSpan gets no touch events.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Returns null when the download or write throws; otherwise returns a file URI for the saved copy.
 */
fun getSavedFileUri(fileName: String, fileType: String, fileUrl: String, context: Context, isMediaVisible: Boolean): Uri? {
    var mimeType = when (fileType) {
        "PNG" -> "image/png"
        "jpg" -> "image/jpeg"
        "MP4" -> "video/mp4"
        "PDF" -> "application/pdf"
        else -> "*/*"
    }
    if (mimeType.isEmpty()) return null
    // find folder
    val pictureFolder = if (mimeType.startsWith("image")) {
        Constants.IMAGE_PATH
    } else if (mimeType.startsWith("video")) {
        Constants.VIDEO_PATH
    } else {
        Constants.DOCUMENT_PATH
    }
    Log.d("downloadd", isMediaVisible.toString())
    // find extension
        var fileExtension: String = when {
            mimeType.startsWith("image") -> when (mimeType) {
                "image/png" -> "png"
                "image/jpeg" -> "jpg"
                else -> ""
            }
            mimeType.startsWith("video") -> "mp4"
            mimeType.startsWith("application/pdf") -> "pdf"
            else -> ""
        }

    // create file
    val file1 = context.externalMediaDirs.firstOrNull()?.let {
        File(
            it,
            context.getString(R.string.snapshot) + pictureFolder
        ).apply { mkdirs() }
    }

    val file = File(if (file1 != null && file1.exists()) file1 else context.filesDir, "$fileName.${fileExtension}")

    try {
        // Both streams are closed by use even when copying fails.
        URL(fileUrl).openStream().use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return  SingleMediaScanner(context, file).let {
            Uri.fromFile(file)
        }
    } catch (e: Exception) {
return null
    }

}
/**
 * Waits for the first layout with a nonzero height, then scrolls so the bottom of the last child
 * plus bottom padding is visible.
 */
fun NestedScrollView.nestedScrollUp(){
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val height = height

            if (height > 0) {
                // Removed first so the scroll runs once and not on every later layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lastChild = this@nestedScrollUp.getChildAt(this@nestedScrollUp.childCount - 1)

                val bottom = lastChild.bottom + this@nestedScrollUp.paddingBottom
                // Example: last child bottom 1200, padding 20, height 800, scrollY 100 gives a
                // delta of 320.
                val delta = bottom - height - this@nestedScrollUp.scrollY

                this@nestedScrollUp.smoothScrollBy(0, delta)
            }

        }


    })
}
