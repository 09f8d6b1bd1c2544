/*
 * Callbacks for an asset form: opening a category from either create-form or edit-form data,
 * storing field values, and submitting.
 */
package com.galrizo.android.listner

import com.galrizo.android.data.remote.response.create_asset_form.Result
import com.galrizo.android.data.remote.response.edit_asset.Form

interface CreateAssetAdapterListener {
    fun openCategory(data: Result)
    fun openCategory(data: Form)
    fun updateAssetForm(key: String, any: Any?)
    fun submitAssetForm()
}
