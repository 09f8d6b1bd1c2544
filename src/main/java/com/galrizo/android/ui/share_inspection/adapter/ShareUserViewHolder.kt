/*
 * Binds one Data item per item_share row, filling the views from the row's AssignItemViewModel
 * observers rather than from the item itself. The role label is hidden, and a tap on the row root
 * passes employeeId and the last observed Data to ShareUserAdapterListener. The picture observer
 * shows either a round Coil image or the name's initials, and it first cancels any request left
 * over from an earlier item.
 */
package com.galrizo.android.ui.share_inspection.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.ImageLoader
import coil.load
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.ShareUserAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.ui.inspection.assign.AssignItemViewModel
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.google.android.material.textview.MaterialTextView

class ShareUserViewHolder constructor(
    parent: ViewGroup,
    private val assignAdapterListener: ShareUserAdapterListener
) : BaseItemViewHolder<Data, AssignItemViewModel>(R.layout.item_share, parent) {

    lateinit var imageLoader: ImageLoader
    private var pictureRequest: Disposable? = null

    /**
     * Assigned only by the employeesData observer, so a row tap must come after that observer has
     * delivered a non-null item.
     */
    private lateinit var posData: Data
    private var employeeId: String = ""
    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) {
        viewHolderComponent.inject(this)
    }

    override fun setupView(view: View) {

        // This holder uses the same item_share layout as ShareUserListAdapter, but the role label
        // is hidden here once, at setup.
        itemView.findViewById<AppCompatTextView>(R.id.txt_edit).gone()
        itemView.findViewById<ConstraintLayout>(R.id.cv_root).setOnClickListener {
            assignAdapterListener.updateAssignSelection(employeeId,posData)
        }
    }

    override fun setupObservers() {
        super.setupObservers()


        viewModel.employeesData.observe(this, {
            // A null item is ignored, which leaves both the shown id and posData from before.
            it?.let {
                itemView.findViewById<MaterialTextView>(R.id.tv_employee_id).text = it.emp_id
                posData = it
            }
        })


        viewModel.employeesNameString.observe(this) {
            itemView.findViewById<MaterialTextView>(R.id.tv_name).text = it
            // Initials shown in place of the picture when there is none
            val search = it.split(" ").mapNotNull { it.firstOrNull()?.toString() }.reduceOrNull { acc, s -> acc+s }

            itemView.findViewById<AppCompatTextView>(R.id.txt_nameInitial).text = search
        }
        viewModel.employeesPictureString.observe(this) {
            // A recycled row drops the picture request of the person it showed before.
            pictureRequest?.dispose()
            // A null or empty URL shows the initials and hides the image; otherwise the image is
            // shown and fetched instead.
            if (it.isNullOrEmpty()) {
                itemView.findViewById<AppCompatTextView>(R.id.txt_nameInitial).visible()
                itemView.findViewById<AppCompatImageView>(R.id.img_file).gone()

            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txt_nameInitial).gone()
                itemView.findViewById<AppCompatImageView>(R.id.img_file).visible()
                // A new ImageLoader is built for every non-empty picture value instead of being
                // reused.
                imageLoader = ImageLoader(itemView.context)
                // allowHardware(false) asks for a software bitmap, and the target loads the result
                // into img_file again with a circle crop, placeholder and crossfade, without
                // memory caching.
                val request = ImageRequest.Builder(itemView.context)
                    .data(Uri.parse(it)).allowHardware(false)
                    .target { result ->
                        with(itemView.findViewById<AppCompatImageView>(R.id.img_file)) {
                            load(result) {
                                memoryCachePolicy(CachePolicy.DISABLED)
                                crossfade(true)
                                placeholder(R.drawable.ic_profile_placeholder)
                                transformations(CircleCropTransformation())

                            }
                        }
                    }.build()

                pictureRequest = imageLoader.enqueue(request)
                          }
        }

        viewModel.employeesEmailString.observe(this) {
            // A null email is skipped, so the row keeps whatever email text it showed before.
            it?.let {
                itemView.findViewById<MaterialTextView>(R.id.tv_email).text = it
            }
        }



    }


}
