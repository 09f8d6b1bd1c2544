/*
 * Callback that passes a single boolean selection result to its listener.
 */
package com.galrizo.android.listner

interface ItemClickAdapterListener {
    fun openSelection(data: Boolean)
}
