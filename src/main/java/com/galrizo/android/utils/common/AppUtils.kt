/*
 * Top-level functions turn the end of a text view into a colored, underlined link, download a
 * remote file into the app's media folder and return its file Uri, and scroll a NestedScrollView
 * to the end of its content once it has a height. The AppUtils object holds view, keyboard,
 * password, text, date, image and upload helpers. getSavedFileUri and uploadBlob do network I/O on
 * the calling thread, so callers keep them off the main thread. The only shared state is the lazy
 * OkHttpClient that every upload reuses.
 */
package com.galrizo.android.utils.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.blob_upload_response.BlobUploadResponse
import com.galrizo.android.utils.SingleMediaScanner
import com.google.android.material.textview.MaterialTextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Lookaheads require at least one lowercase letter, one uppercase letter, one digit and one of
 * @$%&!#. The whole string must be 8 to 40 characters drawn only from letters, digits and those
 * six symbols, so "Abcdef1!" matches but any space fails.
 */
const val PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@\$%&!#])[A-Za-z\\d@\$%&!#]{8,40}$"

/**
 * The text is built as text + prefixString + postfixString, and the span runs from index
 * prefixString.length of that combined string to its end. For example, text "Agree to ", prefix
 * "our " and postfix "Terms" give 18 characters, and the span covers indexes 4 to 18.
 */
fun MaterialTextView.colorSpannableStringWithUnderLineOne(prefixString: String, postfixString: String, text: String, callback: (Int) -> Unit) {
    val spannableString: SpannableStringBuilder = SpannableStringBuilder(text)
    spannableString.append(prefixString)
    spannableString.append(postfixString)
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The callback always receives 0. invalidate redraws the widget after the click.
            callback(0)
            widget.invalidate()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            ds.isUnderlineText = true
        }
    }, prefixString.length, spannableString.length, 0)

    // ClickableSpan only gets taps when the view uses a LinkMovementMethod.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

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

    // A file with the same name is overwritten, because FileOutputStream truncates it.
    val file = File(if (file1 != null && file1.exists()) file1 else context.filesDir, "$fileName.${fileExtension}")

    try {
        // This blocks until the whole download is copied, and use closes both streams even when
        // copying throws.
        URL(fileUrl).openStream().use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return  SingleMediaScanner(context, file).let {
            Uri.fromFile(file)
        }
    } catch (e: Exception) {
// Any failure, from a bad URL to an I/O error, gives null.
return null
    }

}
/**
 * Despite the name, this scrolls so the bottom of the last child plus paddingBottom lines up with
 * the view's bottom edge.
 */
fun NestedScrollView.nestedScrollUp(){
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val height = height

            // Layout can report a height of 0 before the view is sized. The listener waits for a
            // real height and then removes itself, so the scroll happens once.
            if (height > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lastChild = this@nestedScrollUp.getChildAt(this@nestedScrollUp.childCount - 1)

                val bottom = lastChild.bottom + this@nestedScrollUp.paddingBottom
                // For example, a child bottom of 1500, padding of 20, height of 800 and scrollY of
                // 100 give a delta of 620, leaving scrollY at 720.
                val delta = bottom - height - this@nestedScrollUp.scrollY

                this@nestedScrollUp.smoothScrollBy(0, delta)
            }

        }


    })
}


/**
 * View, keyboard, text, date and file helpers shared by the screens.
 */
object AppUtils {

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmName("goneExtension")
    fun View.gone() = gone(this)

    @JvmName("visibleExtension")
    fun View.visible() = visible(this)

    /**
     * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
     */
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Masks the password when isHidden, shows it otherwise; the icon is activated while the
     * password is shown. The cursor stays at the end.
     */
    fun managePasswordVisibility(isHidden: Boolean, icon: ImageView, editText: EditText) {
        editText.transformationMethod = if (isHidden) PasswordTransformationMethod.getInstance()
        else HideReturnsTransformationMethod.getInstance()
        icon.isActivated = !isHidden
        editText.setSelection(editText.text.length)
    }

    fun isValidPassword(password: String): Boolean = PASSWORD_PATTERN.toRegex().matches(password)

    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Milliseconds as text to "mm:ss", e.g. "59000" gives "00:59".
     */
    fun convertToTime(millis: String): String {
        // A non-numeric string throws NumberFormatException. Minutes are not wrapped into hours,
        // so "3723000" gives "62:03".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.toLong())
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Drops white space typed or pasted at the start of the field.
     */
    fun avoidWhiteSpaceInStart(editText: EditText) {
        // Appending keeps any filters the field already has. Returning null accepts the input
        // unchanged, so whitespace typed after position 0 stays, while pasting "  abc" at the
        // start inserts "abc".
        editText.filters = editText.filters + InputFilter { source, _, _, _, dstart, _ ->
            if (dstart == 0 && source.isNotEmpty() && source[0].isWhitespace()) source.trimStart() else null
        }
    }

    /**
     * An empty JPEG file for the camera to write into, under the app's external pictures folder
     * (shared through the file provider's external-files path).
     */
    fun createImageFile(context: Context): File = File.createTempFile(
        "JPEG_${System.currentTimeMillis()}_", ".jpg",
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    )

    /**
     * PUTs the file at imagePath to the first upload slot of the response (its url plus the SAS
     * query). Blocking; returns the HTTP code on success and null when the upload fails.
     */
    fun uploadBlob(uploadUrl: BlobUploadResponse, imagePath: String): Int? {
        // An empty result list throws here, outside the try, so the exception reaches the caller
        // instead of producing null.
        val target = uploadUrl.result.first()
        val file = File(imagePath)
        // The content type is guessed from the extension, so "photo.jpg" is sent as image/jpeg;
        // unknown extensions fall back to application/octet-stream.
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
        // Removing a leading "?" means an sas of "?a=1" and one of "a=1" both produce url?a=1.
        val request = Request.Builder()
            .url(target.url + "?" + target.sas.removePrefix("?"))
            .header("x-ms-blob-type", "BlockBlob")
            .put(file.asRequestBody(type))
            .build()
        return try {
            // execute blocks, and use closes the response. A non-2xx status gives null just as an
            // exception does.
            uploadClient.newCall(request).execute().use { if (it.isSuccessful) it.code else null }
        } catch (e: Exception) {
            Log.e("uploadBlob", e.toString())
            null
        }
    }

    /**
     * The client is built on the first upload and shared by every later one.
     */
    private val uploadClient by lazy { OkHttpClient() }

    /**
     * Formats a server time stamp (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") in the device's zone with
     * the given pattern.
     */
    fun getFormattedDate(date: String, format: String): String {
        // A new parser on each call keeps concurrent callers from sharing a SimpleDateFormat,
        // which is not thread-safe. The parser reads the input as UTC, and the output format uses
        // the device's default zone.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        // Input that does not match the pattern exactly throws ParseException.
        return SimpleDateFormat(format, Locale.US).format(parser.parse(date)!!)
    }

    /**
     * Cuts the text to maxLine lines ending in expandText; tapping it shows the whole text with
     * " less", and tapping that cuts it again.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        // The text currently shown is saved as the full text that both the cut and expanded forms
        // are built from.
        resizeText(tv, tv.text.toString(), maxLine, expandText, viewMore)
    }

    @JvmName("makeTextViewResizableExtension")
    fun TextView.makeTextViewResizable(maxLine: Int, expandText: String, viewMore: Boolean) =
        makeTextViewResizable(this, maxLine, expandText, viewMore)

    private fun resizeText(tv: TextView, full: String, maxLine: Int, expandText: String, viewMore: Boolean) {
        // Posting delays the work until the view has been laid out, so that line breaks are known.
        tv.post {
            // If there is still no layout, nothing changes.
            val layout = tv.layout ?: return@post
            val shown = if (viewMore) {
                // Text that already fits in maxLine lines is left alone, with no link added.
                if (layout.lineCount <= maxLine) return@post
                // The cut point is the end of line maxLine, minus the label length, minus one for
                // the space. For example, with a line end of 120 and "...more" (7 characters), 112
                // characters are kept, plus " ...more", for 120 characters in total.
                full.take((layout.getLineEnd(maxLine - 1) - expandText.length - 1).coerceAtLeast(0)) + " "
            } else "$full "
            val label = if (viewMore) expandText else "less"
            val text = SpannableStringBuilder(shown).append(label)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tv.text = full
                    // Restoring the full text first makes the posted pass measure the full text
                    // before it cuts again or adds " less". Each tap flips viewMore.
                    resizeText(tv, full, maxLine, expandText, !viewMore)
                }
            }, shown.length, text.length, 0)
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.setText(text, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Returns path itself when the picture is at most MAX_IMAGE_SIDE pixels on its longer side;
     * otherwise a scaled-down JPEG copy in the cache folder. Null path gives null.
     */
    fun resizeImageIfNeeded(context: Context, path: String?): String? {
        if (path == null) return null
        // A bounds-only decode reads the size without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // A file that cannot be decoded reports -1 for both sides, so the original path is
        // returned.
        val longer = maxOf(bounds.outWidth, bounds.outHeight)
        if (longer <= MAX_IMAGE_SIDE) return path
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        // For example, a 4000x3000 picture gives a scale of 0.48 and is saved as 1920x1440.
        val scale = MAX_IMAGE_SIDE.toFloat() / longer
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true
        )
        // The timestamp keeps repeated resizes of the same picture from overwriting each other.
        val file = File(context.cacheDir, "resized_${System.currentTimeMillis()}_${File(path).nameWithoutExtension}.jpg")
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private const val MAX_IMAGE_SIDE = 1920

    /**
     * Bytes as readable text, e.g. 1536 gives "1.5 KB".
     */
    fun getFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        // The loop stops at TB, so larger sizes stay in TB. For example, 5242880 becomes 5120 KB,
        // then 5.0 MB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /**
     * 1 gives "1st", 2 "2nd", 3 "3rd", 11 to 13 "th", 22 "22nd".
     */
    fun ordinalOf(i: Int): String {
        // The 11 to 13 check comes first, so 112 gives "112th", while 101 gives "101st".
        val suffix = if (i % 100 in 11..13) "th" else when (i % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$i$suffix"
    }
}
