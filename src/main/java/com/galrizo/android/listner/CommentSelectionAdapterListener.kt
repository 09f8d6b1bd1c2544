/*
 * Callback that hands a selected comment string to its listener.
 */
package com.galrizo.android.listner

interface CommentSelectionAdapterListener {
    fun openSelection(data: String)
}
