/*
 * Callback through which a category row reports the tapped category.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

import com.galrizo.android.data.remote.response.asset_category.Data

interface OnCategoryAdapterListener {
    fun getSelectedCategory( data: Data)
}
