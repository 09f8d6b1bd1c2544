/*
 * Shows an organization's support and contact details. setupView asks the view model to fetch the
 * data. The observers then render the result, show error messages, toggle the loader while the
 * request is loading, and clear stored preferences on logout. setUpViews fills each text field and
 * substitutes "N/A" for missing values.
 */
package com.galrizo.android.ui.support

import android.net.Uri
import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.support.SupportResponse
import com.galrizo.android.databinding.ActivitySupportBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import okhttp3.internal.trimSubstring

class SupportActivity : BaseActivity<SupportViewModel, ActivitySupportBinding>() {

    override fun getViewBinding(): ActivitySupportBinding {
        return ActivitySupportBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.getOrganizationDetails()
    }

    override fun setupObservers() {
        super.setupObservers()
        // Null emissions are skipped, so the views keep whatever they showed before.
        viewModel.organizationData.observe(this, {
            it?.let { data -> setUpViews(data) }
        })

        viewModel.errorString.observe(this, { data ->
            data?.data?.let {
                showMessage(it)
            }
        })

        // Any emission, whatever its value, clears the stored preferences.
        viewModel.logoutLiveData.observe(this, {
            viewModel.clearSharedPreferences()
        })

        // The overlay and the progress bar change together; both are visible only while the
        // request is in the loading state.
        viewModel.isDataFetching.observe(this, { isFetching ->
            if (isFetching) {
                binding.loader.viewLoading.visibility = View.VISIBLE
                binding.loader.progressLoader.visibility = View.VISIBLE
            } else {
                binding.loader.viewLoading.visibility = View.GONE
                binding.loader.progressLoader.visibility = View.GONE
            }

        })
    }

    /**
     * Nested lets shadow `it`; inside the logo block `it` is the logo URL string, and outside it
     * `it` is the whole response.
     */
    private fun setUpViews(it: SupportResponse?) {

        it?.let {
            it.result?.let {
                // The logo view is made visible only when logo_url is present; otherwise it keeps
                // its visibility from the layout.
                it.logo_url?.let {
                    binding.ivOrganizationLogo.apply {
                        visibility = View.VISIBLE
                        val url = Uri.parse(it)
                        // The shared Coil loader loads asynchronously into this view and shows the
                        // placeholder both while loading and on failure.
                        val imageLoader = Coil.imageLoader(context)
                        val request = ImageRequest.Builder(context)
                            .data(url)
                            .target(this)
                            .apply {
                                crossfade(true)
                                placeholder(R.drawable.ic_organization_placeholder)
                                error(R.drawable.ic_organization_placeholder)
                            }
                            .build()
                        imageLoader.enqueue(request)

                    }
                }
            }
        }

        binding.tvContactNumber.apply {
            // Only the phone number is checked; a missing country code leaves the number alone.
            val contactNumber =
                if (it?.result?.contact?.phone_number.isNullOrEmpty())
                    "N/A"
                else
                    "${it?.result?.contact?.country_code.orEmpty()} ${it?.result?.contact?.phone_number}".trim()
            // For example, country code "+44" with number "12345" gives "+44 12345"; without a
            // country code, trim removes the leading space.
            text =
                contactNumber

            visibility = View.VISIBLE
        }

        binding.tvEmail.apply {
            text =
                if (it?.result?.contact?.email.isNullOrEmpty()) "N/A" else it?.result?.contact?.email
            visibility = View.VISIBLE
        }


        binding.tvOrganizationName.apply {
            text =
                if (it?.result?.name.isNullOrEmpty()) "N/A" else it?.result?.name
            visibility = View.VISIBLE
        }


        // A null name becomes the text "null" through toString, so only an empty-string name shows
        // N/A. Otherwise a name N and title T render as "N (T)".
        binding.tvManager.apply {
            text =
                if (it?.result?.contact?.name.toString().isEmpty())
                    "N/A"
                else
                    "${it?.result?.contact?.name} " + "(" + it?.result?.contact?.title + ")"
            visibility = View.VISIBLE
        }

        binding.tvLocation.apply {
            // Six parts are joined with ", " and " - " before the postcode, and null parts appear
            // as "null".
            val address =
                "${it?.result?.location?.address}, ${it?.result?.location?.street}, ${it?.result?.location?.city}, ${it?.result?.location?.state}, ${it?.result?.location?.country} - ${it?.result?.location?.postcode}"
            // When address is empty the text starts with ", ", and trimSubstring(2, …) drops that
            // separator; only this first part is handled this way.
            text =
                if (address.startsWith(",")) address.trimSubstring(2, address.length) else address
            visibility = View.VISIBLE

        }

        // The back arrow behaves like the system back action.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


}
