/*
 * Shows three switches whose selected state mirrors stored preferences, and writes each tap
 * straight back through the view model. Turning offline mode on also starts a download through the
 * activity-scoped HomeViewModel: this fragment posts inspectionSettingOfflineLive and waits for
 * downloadStatusOffline to hide its progress. The media switch also reports to the host activity,
 * which must implement DataSend.
 */
package com.galrizo.android.ui.home.fragment.settings

import android.view.View
import androidx.fragment.app.activityViewModels
import com.galrizo.android.databinding.FragmentAppPreferencesBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.home.HomeViewModel
import com.galrizo.android.utils.common.AppUtils

/**
 * App preferences opened from the settings screen: offline mode, the camera overlay and saving
 * downloaded media where the gallery sees it. Each switch is a preference that the repositories
 * read ("offline_enable", "is_overlay_on", "is_media_visible"); a selected switch means on.
 */
class AppPreferencesFragment :
    BaseFragment<SettingsFragmentViewModel, FragmentAppPreferencesBinding>(
        FragmentAppPreferencesBinding::inflate
    ) {

    /**
     * Implemented by the host activity, which hands the media setting to its download workers.
     */
    interface DataSend {
        fun passValue(data: Boolean)
    }

    /**
     * Shared with the host activity through activityViewModels, which is how the download request
     * and its result pass between the two.
     */
    private val mMainViewModel: HomeViewModel by activityViewModels()

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        binding.llHeader.tvTitle.text = "App Preferences"
        binding.llHeader.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // The stored flags are read only when the view is set up.
        binding.switchToOffline.isSelected = viewModel.getOfflineEnable()
        binding.switchToOverlay.isSelected = viewModel.getOverlayData()
        binding.switchToMedia.isSelected = viewModel.isMediaVisible()
        // Hidden at the start so only the download icon shows until a download begins.
        AppUtils.gone(binding.progressBarDownload)

        // Turning offline mode on while connected asks the host to download the inspections; the
        // progress shows until the host reports the download done.
        binding.switchToOffline.setOnClickListener {
            // Computed from the state before the tap, then applied to the switch and saved.
            val enable = !binding.switchToOffline.isSelected
            binding.switchToOffline.isSelected = enable
            viewModel.setOfflineEnable(enable)
            // Turning offline mode off, or turning it on without a connection, only saves the flag
            // and starts no download.
            if (enable && viewModel.checkInternetConnection()) {
                AppUtils.gone(binding.imgDownload)
                AppUtils.visible(binding.progressBarDownload)
                // postValue delivers the request to observers of the shared view model on the main
                // thread.
                mMainViewModel.inspectionSettingOfflineLive.postValue(true)
            }
        }
        binding.switchToOverlay.setOnClickListener {
            // The switch's selected state is flipped first and then saved as the stored value.
            binding.switchToOverlay.isSelected = !binding.switchToOverlay.isSelected
            viewModel.setOverlayData(binding.switchToOverlay.isSelected)
        }
        binding.switchToMedia.setOnClickListener {
            binding.switchToMedia.isSelected = !binding.switchToMedia.isSelected
            // Saved before the host is told; the cast that follows throws if the activity does not
            // implement DataSend.
            viewModel.setMediaVisible(binding.switchToMedia.isSelected)
            (requireActivity() as DataSend).passValue(binding.switchToMedia.isSelected)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Any emission, whatever its value, swaps the progress back to the download icon.
        mMainViewModel.downloadStatusOffline.observe(this) {
            AppUtils.gone(binding.progressBarDownload)
            AppUtils.visible(binding.imgDownload)
        }
    }
}
