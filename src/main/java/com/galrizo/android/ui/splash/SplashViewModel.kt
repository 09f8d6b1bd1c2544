/*
 * Picks the screen that follows the splash from stored flags and passes the device id through to
 * the repository.
 */
package com.galrizo.android.ui.splash

import com.galrizo.android.data.repository.SplashRepo
import com.galrizo.android.ui.base.BaseViewModel
import com.galrizo.android.utils.network.NetworkHelper
import com.galrizo.android.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * These values are matched by the when block in SplashActivity.
 */
const val TUTORIAL_SCREEN = 0
const val LOGIN_SCREEN = 1
const val HOME_SCREEN = 2

class SplashViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    private val splashRepo: SplashRepo
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    /**
     * Later checks override earlier ones, so a non-empty auth token gives HOME_SCREEN (2) even if
     * the tutorial flag is false. A true tutorial flag with an empty token gives LOGIN_SCREEN (1).
     * setFcmToken runs as a side effect on every call.
     */
    fun openScreen(): Int {
        splashRepo.setFcmToken()
        var screenState = TUTORIAL_SCREEN
        if (splashRepo.getTutorialStatus()) screenState = LOGIN_SCREEN
        if (splashRepo.getAuthToken().isNotEmpty()) screenState = HOME_SCREEN
        return screenState
    }

    override fun onCreate() {
    }

    fun saveDeviceId(uniqueDeviceId: String) {
        splashRepo.saveDeviceId(uniqueDeviceId)
    }
}
