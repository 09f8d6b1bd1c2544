/*
 * Callback that returns an option picked from the edit-asset form.
 */
package com.galrizo.android.listner

import com.galrizo.android.data.remote.response.edit_asset.Option

interface EditAssetSelectionAdapterListener {
    fun openSelection(data: Option)
}
