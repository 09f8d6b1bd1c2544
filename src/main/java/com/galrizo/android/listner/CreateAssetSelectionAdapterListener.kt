/*
 * Callback that returns an option picked from the create-asset form.
 */
package com.galrizo.android.listner

import com.galrizo.android.data.remote.response.create_asset_form.Option

interface CreateAssetSelectionAdapterListener {
    fun openSelection(data: Option)
}
