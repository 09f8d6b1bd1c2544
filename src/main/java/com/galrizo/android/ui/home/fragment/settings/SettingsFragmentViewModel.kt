/*
 * Wraps SettingsRepo for the settings screens. Logout goes over the network on RxJava's IO
 * scheduler, the database wipe runs in a coroutine on Dispatchers.IO, and the preference getters
 * and setters call straight through. The caller decides the order of logout, cleanDataBase and
 * clearSharedPreferences; nothing here chains them.
 */
package com.galrizo.android.ui.home.fragment.settings

import com.galrizo.android.data.repository.SettingsRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the settings screens: logout, the local wipe that follows it, and the app
 * preferences.
 */
class SettingsFragmentViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val settingsRepo: SettingsRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    override fun onCreate() {
    }

    /**
     * A successful logout posts logoutLiveData; an error goes through handleNetworkError, where a
     * 401 posts it as well.
     */
    fun logout() {
        // With no connection, nothing is sent.
        if (checkInternetConnectionWithMessage()) {
            // No observeOn is applied, so forcedLogoutUser and handleNetworkError run on the IO
            // scheduler's thread.
            compositeDisposable.add(
                settingsRepo.logout()
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(
                        { forcedLogoutUser() },
                        { handleNetworkError(it) }
                    )
            )
        }
    }

    /**
     * Runs on the IO dispatcher, because the repository deletes from Room.
     */
    fun cleanDataBase() {
        // The launch returns at once, so the caller continues before the rows are deleted and gets
        // no completion signal.
        CoroutineScope(Dispatchers.IO).launch {
            settingsRepo.cleanDataBase()
        }
    }

    fun clearSharedPreferences() {
        settingsRepo.clearSharedPreferences()
    }

    /**
     * The app preferences, each a stored flag that the other screens' repositories read.
     */
    fun getOfflineEnable(): Boolean = settingsRepo.getOfflineEnable()

    /**
     * Stored at once; the preferences fragment calls this on every tap of the switch.
     */
    fun setOfflineEnable(enable: Boolean) = settingsRepo.setOfflineEnable(enable)

    fun getOverlayData(): Boolean = settingsRepo.getOverlayData()

    fun setOverlayData(on: Boolean) = settingsRepo.setOverlayData(on)

    fun isMediaVisible(): Boolean = settingsRepo.isMediaVisible()

    fun setMediaVisible(visible: Boolean) = settingsRepo.setMediaVisible(visible)
}
