/*
 * Binds one asset category row. It observes the item view model's category and fills the label,
 * picture and trailing icon from it. It also keeps the bound category, so a tap on the row can
 * hand it to the listener the holder was built with. The click handler is attached once in
 * setupView, while the bound value changes each time the observer fires, so a tap reports
 * whichever category the observer delivered last.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.asset_category.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.AppUtils.visible
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lassi.common.extenstions.invisible

class CategoryItemViewHolder(parent: ViewGroup,
                             private val onCategoryAdapterListener: OnCategoryAdapterListener
) : BaseItemViewHolder<Data, CategoryItemViewModel>(R.layout.item_asset_category, parent) {

    /**
     * Written by the observer below and read by the row's click handler.
     */
    private lateinit var data: Data

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {
        itemView.findViewById<LinearLayoutCompat>(R.id.mainLay).setOnClickListener {
            this.onCategoryAdapterListener.getSelectedCategory(data)
        }

    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.assetCategoryData.observe(this, {
            it.let {
                data = it

                // The hierarchy text wins; the plain name is shown only when hierarchy is null or
                // empty.
                if (!it.hierarchy.isNullOrEmpty()) {
                    itemView.findViewById<MaterialTextView>(R.id.tvCategory).text= it.hierarchy
                } else {
                    itemView.findViewById<MaterialTextView>(R.id.tvCategory).text= it.name
                }

                if (!it.image.isNullOrEmpty()) {
                    itemView.findViewById<ShapeableImageView>(R.id.ivImage).visible()
                    // The no-category drawable is loaded as a thumbnail request, so it shows while
                    // the remote image is still loading.
                    Glide.with(itemView.context).load(it.image)
                        .thumbnail(Glide.with(itemView.context).load(R.drawable.ic_no_category))
                        .dontAnimate().into(itemView.findViewById<ShapeableImageView>(R.id.ivImage))
                } else {
                    // Rows without an image hide the image view instead of showing the placeholder
                    // drawable.
                    itemView.findViewById<ShapeableImageView>(R.id.ivImage).invisible()
                }

                // Trailing icon by case: an unselected non-leaf category gets the forward arrow,
                // any selected category gets the selected icon whether it is a leaf or not, and an
                // unselected leaf falls through to no icon.
                if (!it.is_leaf_category && !it.isSelected) {
                    itemView.findViewById<ShapeableImageView>(R.id.iv_selected).setImageResource(R.drawable.ic_iv_setting_forward)
                } else if (it.isSelected) {
                    itemView.findViewById<ShapeableImageView>(R.id.iv_selected).setImageResource(R.drawable.ic_selected_location)
                } else {
                    // Resource id 0 leaves the view with no image, so an icon set by an earlier
                    // emission does not linger.
                    itemView.findViewById<ShapeableImageView>(R.id.iv_selected).setImageResource(0)
                }

            }
        })
    }
}
