/*
 * Dialog callbacks for the positive and negative buttons, each given the dialog.
 */
package com.galrizo.android.listner

import android.content.DialogInterface

interface OnDialogClickListener {
    fun onClickPositive(dialog: DialogInterface)
    fun onClickNegative(dialog: DialogInterface)
}
