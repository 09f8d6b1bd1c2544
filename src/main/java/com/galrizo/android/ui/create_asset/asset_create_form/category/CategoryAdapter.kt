/*
 * Supplies the category list to BaseAdapter, which holds the rows under the parent lifecycle, and
 * gives every new CategoryItemViewHolder the same listener so row taps reach the owning screen.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.ui.base.BaseAdapter

class CategoryAdapter(parentLifecycle: Lifecycle, list : ArrayList<Data?>, private val onCategoryAdapterListener: OnCategoryAdapterListener) : BaseAdapter<Data, CategoryItemViewHolder>(parentLifecycle, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        return CategoryItemViewHolder(parent,onCategoryAdapterListener)
    }
}
