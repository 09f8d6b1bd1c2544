/*
 * Dialog callbacks for the positive and negative buttons with an integer position, and for an
 * image tap with its media type.
 */
package com.galrizo.android.listner

import android.content.DialogInterface

interface OnDialogClickImageListener {
    fun onClickPositive(dialog:DialogInterface, pos:Int)
    fun onClickNegative(dialog:DialogInterface,pos: Int)
    fun onClickImage(dialog:DialogInterface,pos: String,mediaType:String)
}
