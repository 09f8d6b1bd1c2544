/*
 * Single-method callback that passes one untyped value, which may be null.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

interface OnSendDataToFragment {
    fun onSendData(any: Any?)
}
