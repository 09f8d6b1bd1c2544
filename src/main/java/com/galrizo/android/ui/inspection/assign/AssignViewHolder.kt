/*
 * Binds one employee row of the assign-inspection list. setupView wires a click on the whole row,
 * and setupObservers subscribes to the item view model's LiveData fields, each of which writes
 * straight into the row's views. Shown text depends on emission order: the name observer sets the
 * name, and the self-flag observer may then overwrite it with the assign-to-me label. The id
 * observer stores the value the click handler reports to the listener, and the picture observer
 * either shows initials or loads a circular avatar in two Coil stages.
 */
package com.galrizo.android.ui.inspection.assign

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.ImageLoader
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.assign_employees.Data
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.listner.AssignAdapterListener
import com.galrizo.android.ui.base.BaseItemViewHolder
import com.galrizo.android.utils.common.AppUtils
import com.google.android.material.textview.MaterialTextView
import android.view.View
import android.view.ViewGroup

class AssignViewHolder(parent: ViewGroup, private val assignAdapterListener: AssignAdapterListener) :
    BaseItemViewHolder<Data, AssignItemViewModel>(R.layout.item_assign_inspection, parent) {

    /**
     * Replaced with a fresh loader each time a non-empty avatar URL arrives, just before it
     * enqueues the first-stage request.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Handle to the first-stage avatar request, kept so the next picture emission can cancel it.
     */
    private var avatarRequest: Disposable? = null

    /**
     * Holds the id from the latest non-null emission of the id observer; the row click sends
     * whatever this holds at click time.
     */
    private var employeeId: String = ""

    override fun injectDependencies(viewHolderComponent: ViewHolderComponent) = viewHolderComponent.inject(this)

    override fun setupView(view: View) {
        // The lambda reads the employeeId field when clicked, not when set up, so it follows later
        // id emissions on a recycled row.
        itemView.findViewById<ConstraintLayout>(R.id.cv_root).setOnClickListener {
            assignAdapterListener.updateAssignSelection(employeeId)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.apply {
            employeesNameString.observe(this@AssignViewHolder) { empName ->
                itemView.findViewById<MaterialTextView>(R.id.tvName).text = empName

                // Initials: first character of each space-separated word
                val initials = empName.split(' ')
                    .mapNotNull { it.firstOrNull()?.toString() }
                    .joinToString("")
                // Consecutive spaces give empty parts, which firstOrNull drops, so "Ann  Marie
                // Lee" yields "AML".
                itemView.findViewById<AppCompatTextView>(R.id.txtNameInitial).text = initials
            }

            // This replaces the name text with the "assign to me" label and hides the id and
            // location; any other row shows them again (the name observer has set its name).
            employeesIsSelfBoolean.observe(this@AssignViewHolder) { isSelf ->
                if (isSelf == true) {
                    itemView.findViewById<MaterialTextView>(R.id.tvName).text = itemView.context.getString(R.string.assign_to_me)
                    AppUtils.gone(itemView.findViewById<MaterialTextView>(R.id.tvEmployeId))
                    AppUtils.gone(itemView.findViewById<MaterialTextView>(R.id.tv_location))
                } else {
                    AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tvEmployeId))
                    AppUtils.visible(itemView.findViewById<MaterialTextView>(R.id.tv_location))
                }
            }

            employeesPictureString.observe(this@AssignViewHolder) { avatarUrl ->
                // A recycled row drops the avatar request of the person it showed before.
                avatarRequest?.dispose()
                // A null or empty URL shows the initials text and hides the image view.
                if (avatarUrl.isNullOrEmpty()) {
                    AppUtils.visible(itemView.findViewById<AppCompatTextView>(R.id.txtNameInitial))
                    AppUtils.gone(itemView.findViewById<AppCompatImageView>(R.id.img_file))
                } else {
                    AppUtils.gone(itemView.findViewById<AppCompatTextView>(R.id.txtNameInitial))
                    AppUtils.visible(itemView.findViewById<AppCompatImageView>(R.id.img_file))
                    imageLoader = ImageLoader(itemView.context)

                    // The first stage fetches the image with hardware bitmaps off and hands it to
                    // a custom Target rather than the view; start and error callbacks do nothing,
                    // so on failure the visible image view keeps whatever it last held.
                    val request = ImageRequest.Builder(itemView.context)
                        .data(Uri.parse(avatarUrl))
                        .allowHardware(false)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {}

                            override fun onError(error: Drawable?) {}

                            // The decoded drawable is fed into a second request on the context's
                            // shared loader, which targets the image view, crops it to a circle,
                            // crossfades and skips the memory cache; this request is not stored in
                            // avatarRequest, so dispose only reaches the first stage.
                            override fun onSuccess(result: Drawable) {
                                with(itemView) {
                                    itemView.findViewById<AppCompatImageView>(R.id.img_file).apply {
                                        context.imageLoader.enqueue(
                                            ImageRequest.Builder(context)
                                                .data(result)
                                                .target(this)
                                                .apply {
                                                    memoryCachePolicy(CachePolicy.DISABLED)
                                                    crossfade(true)
                                                    placeholder(R.drawable.ic_profile_placeholder)
                                                    transformations(
                                                        CircleCropTransformation()
                                                    )
                                                }
                                                .build()
                                        )
                                    }
                                }
                            }
                        }).build()
                    // Saved so the next picture emission for this holder can dispose it.
                    avatarRequest = imageLoader.enqueue(request)
                }
            }

            // A null id is ignored, leaving both the id text and the clickable id unchanged.
            employeesIdString.observe(this@AssignViewHolder) { empId ->
                empId?.let {
                    itemView.findViewById<MaterialTextView>(R.id.tvEmployeId).text = empId
                    employeeId = empId
                }
            }

            // A null organization leaves the location text as it was.
            employeesOrganizationString.observe(this@AssignViewHolder) { orgName ->
                orgName?.let {
                    itemView.findViewById<MaterialTextView>(R.id.tv_location).text = orgName
                }
            }
        }
    }
}
