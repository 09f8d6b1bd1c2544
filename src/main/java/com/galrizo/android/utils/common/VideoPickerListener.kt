/*
 * Callback reporting a picked video's path and tag, or an error message.
 */
package com.galrizo.android.utils.common

interface VideoPickerListener {
    fun onVideoPicked(path :String,tag :String )
    fun onError(msg : String)
}
