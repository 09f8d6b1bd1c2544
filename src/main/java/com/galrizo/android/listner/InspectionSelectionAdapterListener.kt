/*
 * Callback that returns an option picked in inspection details.
 */
package com.galrizo.android.listner

import com.galrizo.android.data.remote.response.inspection_details.Option

interface InspectionSelectionAdapterListener {
    fun openSelection(data: Option)
}
