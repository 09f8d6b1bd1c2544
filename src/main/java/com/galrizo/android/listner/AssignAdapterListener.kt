/*
 * Callback that passes the selected assignment id back from an adapter.
 */
package com.galrizo.android.listner

interface AssignAdapterListener {
    fun updateAssignSelection(assignId: String)
}
