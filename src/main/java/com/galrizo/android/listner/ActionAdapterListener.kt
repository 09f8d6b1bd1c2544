/*
 * Callback that reports a chosen action type with its action and template ids.
 */
package com.galrizo.android.listner

interface ActionAdapterListener {
    fun updateAssignSelection(actionType: Int, actionId: String?, template_id: String?)
}
