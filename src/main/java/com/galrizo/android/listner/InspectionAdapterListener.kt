/*
 * Callback for an inspection item action, with optional id, category and classification.
 */
package com.galrizo.android.listner

interface InspectionAdapterListener {
    fun clickCallBack(
        actionType: Int,
        id: String?,
        categoryId: String?,
        classificationId: String?
    )

}
