/*
 * Shows a profile screen in two passes. When the activity is created, it fills the views from the
 * locally stored profile. On every resume, it asks the view model for a fresh copy, which arrives
 * through profileDataLiveData and redraws the same views. Both passes go through setDataToView,
 * which puts in N/A for missing text and loads the picture with this fragment's own ImageLoader.
 * Error messages are shown as they arrive, and any logout event clears the stored preferences.
 */
package com.galrizo.android.ui.home.fragment.profile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.ActivityNavigator
import coil.ImageLoader
import coil.load
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.galrizo.android.R
import com.galrizo.android.databinding.FragmentProfileBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.profile.edit_profile.EditProfileActivity

class ProfileFragment : BaseFragment<ProfileViewModel, FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    /**
     * Assigned in setupView. setDataToView reads it whenever pictureUrl is non-null, so a call
     * before setupView would throw UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Show the locally stored profile until the remote one arrives
        val defaultData = viewModel.getDefaultData()
        // Runs before any network result. Here the timezone shows only its value, while the remote
        // pass shows the abbreviation and the value.
        setDataToView(
            profileName = defaultData.name,
            profileEmail = defaultData.email,
            profileNumber = defaultData.phone_number,
            empId = defaultData.emp_id,
            organizationName = defaultData.organization,
            department = defaultData.department,
            jobTitle = defaultData.job_title,
            role = defaultData.role,
            timeZone = defaultData.timezone.value,
            countryCode = defaultData.country_code,
            pictureUrl = defaultData.picture_url
        )
    }

    override fun setupView(view: View) {
        imageLoader = ImageLoader(requireContext())
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the return from EditProfileActivity, so edits made
        // there appear here.
        viewModel.getProfileData()
    }

    private fun setOnClickListener() {
        binding.ivEditProfile.setOnClickListener {
            moveToEditProfile()
        }
    }

    private fun moveToEditProfile() {
        val navigator = ActivityNavigator(requireActivity())
        val destination = navigator.createDestination()
            .setIntent(Intent(requireActivity(), EditProfileActivity::class.java))
        // Starts EditProfileActivity from a plain intent, with no arguments, options or extras.
        navigator.navigate(destination, null, null, null)
    }

    private fun setDataToView(
        profileName: String?,
        profileEmail: String?,
        profileNumber: String?,
        empId: String?,
        organizationName: String?,
        department: String?,
        jobTitle: String?,
        role: String?,
        timeZone: String?,
        countryCode: String?,
        pictureUrl: String?
    ) {
        // Each text field falls back to N/A on null or empty input. Whitespace-only text is shown
        // as it is, unlike the phone number.
        binding.tvProfileName.text =
            if (!profileName.isNullOrEmpty()) profileName else "N/A"
        binding.tvProfileEmail.text =
            if (!profileEmail.isNullOrEmpty()) profileEmail else "N/A"
        // Blank, not just empty, counts as missing here; a missing country code leaves the number
        // alone.
        binding.tvProfilePhoneNumber.text =
            if (profileNumber.isNullOrBlank()) "N/A" else "${countryCode.orEmpty()} $profileNumber".trim()
        binding.tvEmpId.text = if (!empId.isNullOrEmpty()) empId else "N/A"
        binding.tvOrganizationName.text =
            if (!organizationName.isNullOrEmpty()) organizationName else "N/A"
        binding.tvDepartment.text =
            if (!department.isNullOrEmpty()) department else "N/A"
        binding.tvJobTitle.text =
            if (!jobTitle.isNullOrEmpty()) jobTitle else "N/A"
        binding.tvRole.text =
            if (!role.isNullOrEmpty()) role else "N/A"
        binding.tvTimeZone.text =
            if (!timeZone.isNullOrEmpty()) timeZone else "N/A"
        // The placeholder goes in first, so a null URL, a pending request or a failed one (onError
        // does nothing) all leave it showing.
        binding.ivProfileImage.load(R.drawable.ic_profile_placeholder)
        // Only null skips the request; an empty string is still parsed and enqueued.
        if (pictureUrl != null) {
            val request = ImageRequest.Builder(requireContext())
                .data(Uri.parse(pictureUrl))
                .allowHardware(false)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}

                    // The fetched drawable is loaded again through the view's default loader so it
                    // can be circle-cropped and crossfaded, with memory caching turned off for
                    // that second load.
                    override fun onSuccess(result: Drawable) {
                        binding.ivProfileImage.load(result) {
                            memoryCachePolicy(CachePolicy.DISABLED)
                            crossfade(true)
                            placeholder(R.drawable.ic_profile_placeholder)
                            transformations(CircleCropTransformation())
                        }
                    }

                    override fun onError(error: Drawable?) {
                    }
                })
                .build()

            imageLoader.enqueue(request)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // A null value, which the map yields when the posted Resource holds no data, leaves the
        // screen as it is. Otherwise the timezone is shown as abbr followed by value in
        // parentheses.
        viewModel.profileDataLiveData.observe(this) { profileData ->
            profileData?.let {
                setDataToView(
                    profileName = it.result.name,
                    profileEmail = it.result.email,
                    profileNumber = it.result.phone_number,
                    empId = it.result.emp_id,
                    organizationName = it.result.organization,
                    department = it.result.department,
                    jobTitle = it.result.job_title,
                    role = it.result.role,
                    timeZone = "${it.result.timezone.abbr} (${it.result.timezone.value})",
                    countryCode = it.result.country_code,
                    pictureUrl = it.result.picture_url
                )
            }
        }

        viewModel.errorString.observe(this) {
            it.data?.let { data ->
                showMessage(data)
            }
        }

        viewModel.logoutLiveData.observe(this) {
            // Any emission clears the preferences; the emitted value is not read.
            viewModel.clearSharedPreferences()
        }
    }
}
