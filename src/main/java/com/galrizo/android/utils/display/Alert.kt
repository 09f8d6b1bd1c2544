/*
 * Message dialogs hand the tapped button's label to the callback. The choosers build a list dialog
 * from (string resource, action) pairs, run the action at the tapped index and add a Cancel button
 * that only closes. Every dialog is shown at once and nothing is returned.
 */
package com.galrizo.android.utils.display

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galrizo.android.R

/**
 * The app's plain dialogs: a message with up to two buttons, and the camera / gallery choosers.
 */
object Alert {

    /**
     * Shows title and message with a button for each non-empty label; a tap hands the tapped
     * label and the dialog to callback (the dialog stays open until the callback dismisses it
     * or the screen goes).
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        negativeText: String,
        positiveText: String,
        cancelable: Boolean,
        callback: (String, DialogInterface) -> Unit
    ) {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
        // An empty label drops its button. With both empty, the dialog can only be closed by
        // cancelling, and only when cancelable is true.
        if (negativeText.isNotEmpty()) builder.setNegativeButton(negativeText) { dialog, _ -> callback(negativeText, dialog) }
        if (positiveText.isNotEmpty()) builder.setPositiveButton(positiveText) { dialog, _ -> callback(positiveText, dialog) }
        builder.show()
    }

    fun showPickImageDialog(activity: Activity, camera: () -> Unit, gallery: () -> Unit) {
        showChooser(activity, R.string.txt_pick_image, listOf(R.string.txt_camera to camera, R.string.txt_gallery to gallery))
    }

    /**
     * With showRemove the chooser also offers to remove the current picture.
     */
    fun showPickImageDialog(activity: Activity, showRemove: Boolean, camera: () -> Unit, gallery: () -> Unit, remove: () -> Unit) {
        val options = listOf(R.string.txt_camera to camera, R.string.txt_gallery to gallery)
        // The remove option goes last, so indexes 0 and 1 stay camera and gallery.
        showChooser(activity, R.string.txt_pick_image, if (showRemove) options + (R.string.txt_remove_photo to remove) else options)
    }

    fun showPickVideoDialog(activity: Activity, camera: () -> Unit, gallery: () -> Unit) {
        showChooser(activity, R.string.txt_pick_video, listOf(R.string.txt_camera to camera, R.string.txt_gallery to gallery))
    }

    private fun showChooser(activity: Activity, title: Int, options: List<Pair<Int, () -> Unit>>) {
        // The which of a tapped item is its index in options, in the same order as the labels
        // shown.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(options.map { activity.getString(it.first) }.toTypedArray()) { _, which -> options[which].second() }
            .setNegativeButton(R.string.txt_cancel, null)
            .show()
    }
}
