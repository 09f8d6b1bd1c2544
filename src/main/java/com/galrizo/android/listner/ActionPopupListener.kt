/*
 * Callback from an action popup; only actionType and actionId are required, and the other
 * arguments default to false or null.
 */
package com.galrizo.android.listner

interface ActionPopupListener {
    fun updateAssignClick(actionType: Int,actionId:String,
                          isEditable: Boolean = false,
                          isStart: String? = null,
                          assetId: String? = null,
                          assetAction: String? = null,
                          category: String? = null,
                          classificationId: String? = null)
}
