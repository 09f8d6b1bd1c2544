/*
 * Dialog click listener whose positive and negative callbacks both just dismiss the dialog that
 * was clicked.
 */
package com.galrizo.android.ui.inspect.fragment

import android.content.DialogInterface

import com.galrizo.android.listner.OnDialogClickListener

class DismissDialogListener : OnDialogClickListener {
    override fun onClickNegative(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun onClickPositive(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
