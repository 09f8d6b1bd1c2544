package com.galrizo.android.utils

import android.app.Activity
import android.os.Looper
import com.galrizo.android.utils.appupdate.InAppUpdateHelper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppUpdateHelperTest {

    private val defaultFactory = InAppUpdateHelper.managerFactory

    @After
    fun restore() {
        InAppUpdateHelper.managerFactory = defaultFactory
    }

    private fun resumeWith(manager: (Activity) -> FakeAppUpdateManager): FakeAppUpdateManager {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fake = manager(activity)
        InAppUpdateHelper.managerFactory = { fake }
        InAppUpdateHelper(activity).run {
            checkFlexibleUpdateOnResume()
            checkInAppUpdatesOnResume()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return fake
    }

    @Test
    fun anAvailableUpdateStartsTheImmediateFlowAndNoUpdateStartsNothing() {
        assertFalse(resumeWith { FakeAppUpdateManager(it) }.isImmediateFlowVisible)
        assertTrue(resumeWith { FakeAppUpdateManager(it).apply { setUpdateAvailable(2) } }.isImmediateFlowVisible)
    }
}
