/*
 * Callback that reports a chosen user's id together with that user's Data entry.
 */
package com.galrizo.android.listner

import com.galrizo.android.data.remote.response.assign_employees.Data

interface ShareUserAdapterListener {
    fun updateAssignSelection(id: String,posData:Data)
}
