/*
 * Dialog callbacks for both buttons, each also given the dialog and a string value.
 */
package com.galrizo.android.listner

import android.content.DialogInterface

interface OnDialogInputClickListener {
    fun onClickPositive(dialog: DialogInterface,value:String)
    fun onClickNegative(dialog: DialogInterface,value:String)
}
