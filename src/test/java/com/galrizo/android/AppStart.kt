package com.galrizo.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrizo.stub.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start (README, "Start"): the stand-in server, then the manifest's launcher activity as a phone
 * starts it, past the splash delay; prints the screen it reaches and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = StandInServer().apply { start() }
        try {
            val screen = launchApp()
            println("Started: ${screen.javaClass.name}")
            visibleTexts(screen.window.decorView).forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Launches the manifest's launcher activity, waits out the splash and returns the screen it opens. */
        fun launchApp(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = start(launch)
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            return start(shadowOf(splash).nextStartedActivity)
        }

        @Suppress("UNCHECKED_CAST")
        fun start(intent: android.content.Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()

        /** Turns the screen as a rotation does: the activity is rebuilt from its saved state; returns the rebuilt one. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> turn(activity: T): T =
            (org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
                .get(shadowOf(activity)) as org.robolectric.android.controller.ActivityController<T>).recreate().get()

        fun visibleTexts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank()) ->
                listOf(view.text.ifBlank { "[${view.hint}]" }.toString())
            else -> emptyList()
        }
    }
}
