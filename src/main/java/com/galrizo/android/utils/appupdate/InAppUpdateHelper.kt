/*
 * Wraps one activity's AppUpdateManager. checkInAppUpdatesOnResume picks an update flow from
 * Play's AppUpdateInfo, while checkFlexibleUpdateOnResume only looks for a finished flexible
 * download. Both query appUpdateInfo asynchronously and act only in the success listener, so a
 * failed query does nothing. The install listener is registered just before a flexible flow and
 * turns a DOWNLOADED status into the restart dialog, whose button calls completeUpdate.
 */
package com.galrizo.android.utils.appupdate

import android.app.Activity
import android.content.Context
import com.galrizo.android.R
import com.galrizo.android.utils.display.Alert
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play in-app updates for a screen's onResume: an available update starts Play's update flow
 * (immediate when Play allows it, else a flexible download), an immediate update left half done
 * is resumed, and a flexible update that has finished downloading asks the user to restart.
 */
class InAppUpdateHelper(private val activity: Activity) {

    /**
     * Built once per helper from managerFactory, so replacing the factory affects only helpers
     * created afterwards.
     */
    private val appUpdateManager = managerFactory(activity)

    private val installListener = InstallStateUpdatedListener {
        if (it.installStatus() == InstallStatus.DOWNLOADED) askToRestart()
    }

    fun checkInAppUpdatesOnResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            when {
                // This test must come before the UPDATE_AVAILABLE test; otherwise this state would
                // fall into the branch that does nothing.
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    startFlow(info, AppUpdateType.IMMEDIATE)
                info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE -> Unit
                // Immediate is preferred whenever it is allowed. Flexible is the fallback, and
                // when neither is allowed nothing happens.
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> startFlow(info, AppUpdateType.IMMEDIATE)
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    // Registered before the flow starts, so a DOWNLOADED state reported during the
                    // flow is not missed.
                    appUpdateManager.registerListener(installListener)
                    startFlow(info, AppUpdateType.FLEXIBLE)
                }
            }
        }
    }

    fun checkFlexibleUpdateOnResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) askToRestart()
        }
    }

    private fun startFlow(info: AppUpdateInfo, type: Int) {
        // REQUEST_CODE comes back in the activity's result callback for this flow.
        appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), REQUEST_CODE)
    }

    private fun askToRestart() {
        // The empty negative text leaves only the restart button, and cancelable false keeps the
        // dialog up until that button is tapped.
        Alert.showAlertDialog(
            activity, activity.getString(R.string.app_name), activity.getString(R.string.txt_update_downloaded),
            "", activity.getString(R.string.txt_restart), false
        ) { _, _ -> appUpdateManager.completeUpdate() }
    }

    companion object {
        const val REQUEST_CODE = 530

        /**
         * Where each helper gets its AppUpdateManager. Play's update service cannot be reached
         * here, so it is Play's own FakeAppUpdateManager, which answers "no update" until a test
         * (or a caller) tells it otherwise; tests may replace this factory.
         */
        var managerFactory: (Context) -> AppUpdateManager = { FakeAppUpdateManager(it) }
    }
}
