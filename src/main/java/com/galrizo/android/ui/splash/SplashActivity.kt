/*
 * Shows the splash screen, records a device identifier, then after a fixed delay opens the
 * tutorial, login or home screen picked by the view model. setupView saves the id first and posts
 * a delayed runnable on the main looper. That runnable calls finishAffinity and then one of three
 * helpers. Each helper builds an ActivityNavigator destination around an explicit Intent and
 * navigates to it.
 */
package com.galrizo.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.ActivityNavigator
import com.galrizo.android.databinding.ActivitySplashBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.tutorial.TutorialActivity
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.Constants

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Stored before the delayed decision, so the id is already saved when openScreen runs.
        viewModel.saveDeviceId(AppUtils.getUniqueDeviceId(applicationContext))
        // The screen choice is made only when the delay of Constants.SPLASH_SCREEN_TIME expires,
        // so openScreen reads repository state at that moment rather than at creation.
        Handler(Looper.getMainLooper()).postDelayed({
            // Finishes this activity and the same-affinity activities below it in the task, so
            // back from the next screen does not return here; the start below still works from a
            // finishing activity.
            finishAffinity()
            when (viewModel.openScreen()) {
                TUTORIAL_SCREEN -> moveToTutorial()
                LOGIN_SCREEN -> moveToLogin()
                HOME_SCREEN -> moveToHome()
            }
        }, Constants.SPLASH_SCREEN_TIME)
    }

    private fun moveToTutorial() {
        val navigator = ActivityNavigator(this)
        val destination = navigator
            .createDestination()
            .setIntent(Intent(this, TutorialActivity::class.java))
        // The three nulls mean no arguments, default NavOptions and no navigator extras.
        navigator.navigate(destination, null, null, null)
    }

    private fun moveToLogin() {
        val navigator = ActivityNavigator(this)
        val destination = navigator
            .createDestination()
            .setIntent(Intent(this, LoginActivity::class.java))
        navigator.navigate(destination, null, null, null)
    }

    private fun moveToHome() {
        val navigator = ActivityNavigator(this)
        val destination = navigator
            .createDestination()
            .setIntent(Intent(this, HomeActivity::class.java))
        navigator.navigate(destination, null, null, null)
    }
}
