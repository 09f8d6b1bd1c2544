/*
 * Robolectric tests that seed preferences or secure settings, call AppStart.launchApp and compare
 * the class of what it returns, with a StandInServer started before and stopped after every test.
 */
package com.galrizo.android.ui.splash

import android.provider.Settings
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.tutorial.TutorialActivity
import com.galrizo.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: after the splash, the tutorial the first time, then login, or home when signed in. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    private val server = StandInServer()
    /**
     * A getter, so each access goes through GalrizoApplication.instance as it is at that moment
     * rather than once when the test class is built.
     */
    private val preferences get() = GalrizoApplication.instance.applicationComponent.getSharedPreferences()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun firstLaunchShowsTheTutorialAndStoresTheDeviceId() {
        // Set before launching so the assertion below can check that this exact value is copied
        // into preferences as device_id.
        Settings.Secure.putString(GalrizoApplication.instance.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals(TutorialActivity::class.java, AppStart.launchApp().javaClass)
        assertEquals("a1b2c3", preferences.getString("device_id"))
    }

    @Test
    fun launchAfterTheTutorialOpensLogin() {
        // Only tutorial_shown is stored and no auth_token, which selects the login route.
        preferences.setBoolean("tutorial_shown", true)
        assertEquals(LoginActivity::class.java, AppStart.launchApp().javaClass)
    }

    @Test
    fun launchWithAStoredTokenOpensHome() {
        preferences.setBoolean("tutorial_shown", true)
        // With a token as well as the tutorial flag, the launch goes to home instead of login.
        preferences.setString("auth_token", "stored-token")
        assertEquals(HomeActivity::class.java, AppStart.launchApp().javaClass)
    }
}
