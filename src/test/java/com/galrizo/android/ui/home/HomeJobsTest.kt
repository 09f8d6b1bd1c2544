/*
 * Robolectric tests that drive the home screen and the screens it opens against a local stub
 * server, with a fresh sign-in before each test. The tests share state through the application
 * singleton's component: its shared preferences, Room database and network service, plus the stub
 * server. Setup starts the server, empties the database, reports the network as online and saves a
 * login; teardown drains the main looper on both sides of stopping the server. Helpers idle the
 * main looper after each UI action, poll for asynchronous results, run Room calls off the main
 * thread and find popup menus by walking the window list. Most tests act through the UI, then read
 * the server or the local store through the repositories to confirm the effect.
 */
package com.galrizo.android.ui.home

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.data.remote.requests.createCustomtemplate.DefaultRequest
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.repository.HomeRepo
import com.galrizo.android.firebase.MyFirebaseMessagingService
import com.galrizo.android.ui.contact_us.ContactUsActivity
import com.galrizo.android.ui.home.fragment.home.HomeFragment
import com.galrizo.android.ui.home.fragment.settings.AppPreferencesFragment
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.notification.NotificationListActivity
import com.galrizo.android.ui.notification.NotificationSettingsActivity
import com.galrizo.android.ui.profile.edit_profile.EditProfileActivity
import com.galrizo.android.ui.support.SupportActivity
import com.galrizo.android.ui.web_pages.WebPageActivity
import com.galrizo.android.utils.appupdate.InAppUpdateHelper
import com.galrizo.stub.server.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.concurrent.thread

/** The home, notification, profile and settings jobs, signed in as alex, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Each of these getters is recomputed on every access, so they always read the current
     * application instance's component.
     */
    private val app get() = GalrizoApplication.instance
    private val component get() = app.applicationComponent
    private val preferences get() = component.getSharedPreferences()
    /**
     * Every use of homeRepo builds a new HomeRepo over the same database, network service and
     * preferences, so tests read shared storage rather than state kept in one repo object.
     */
    private val homeRepo get() = HomeRepo(component.getDatabase(), component.getNetworkService(), preferences)
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own server
     * object, which start and stop bracket.
     */
    private val server = StandInServer()

    @Before
    fun start() {
        // The server must be up before the login below, since the login call reaches it.
        server.start()
        // Tables are emptied before logging in, so no rows from an earlier test can feed this
        // test's screens.
        background { component.getDatabase().clearAllTables() }
        // Marks the network online before the login, so connectivity checks made during sign-in
        // see internet.
        online(true)
        // blockingGet waits for the login answer, so the session is saved before any test body
        // runs.
        component.getLoginRepo().run { saveLoginData(login("alex@galrizo.test", "Inspect#2024").blockingGet()) }
    }

    /** Answers still on their way are delivered in this test, not to the next one's screens. */
    @After
    fun stop() {
        drain()
        background { component.getDatabase().clearAllTables() }
        server.stop()
        // A second drain runs whatever the server shutdown itself posts to the main looper, so it
        // does not land in the next test.
        drain()
    }

    /**
     * A fixed thirty rounds of idling with a 10 ms sleep each give background threads at least 300
     * ms to post their results. The drain does not stop early when nothing is pending.
     */
    private fun drain() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun online(connected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Offline is modelled as a network that is still present but lacks the internet
        // capability. Code that checks only for an active network still finds one, while code that
        // checks NET_CAPABILITY_INTERNET sees no connection.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Idles the main looper until [done] holds (at most 5 s). */
    private fun waitFor(done: () -> Boolean) {
        // On timeout this returns silently, so a condition that never holds fails at the caller's
        // next assertion rather than here. The looper is idled before each check, so even a
        // condition that is already true runs pending main-thread work once.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }

    /** Room refuses the main thread. */
    private fun <T> background(block: () -> T): T {
        var value: T? = null
        // join blocks the test thread until the block finishes, so the value is read only after
        // the worker thread has written it.
        thread { value = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * The default intent opens the home screen. Callers pass intents with tab extras or an intent
     * taken from a notification. The cast throws if the started activity is not a HomeActivity.
     */
    private fun home(intent: Intent = Intent(app, HomeActivity::class.java)) = AppStart.start(intent) as HomeActivity

    /**
     * Throws when no fragment with this tag is attached, for example when home opens on the
     * inspections tab instead.
     */
    private fun homeFragment(home: HomeActivity) = home.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment

    private fun text(root: Activity, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun text(root: Fragment, id: Int) = root.requireView().findViewById<TextView>(id).text.toString()

    private fun rows(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rv_home)

    /**
     * Idling after the click runs any work the click posted, such as fragment transactions or
     * adapter updates, before the caller asserts.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tab(home: HomeActivity, item: Int) {
        // Setting selectedItemId runs the bottom bar's selection listener just as a tap does. The
        // idle afterwards commits the fragment switch.
        home.findViewById<BottomNavigationView>(R.id.bnv_home).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(field: EditText, value: String) {
        // setText fires the field's text watchers, so search and validation logic react as they
        // would to typing.
        field.setText(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks an item of the popup menu on screen, as a tap on it does. */
    private fun pickMenuItem(itemId: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is its own window, so this reads WindowManagerGlobal's private list of root
        // views by reflection. The list is reversed so the most recently added window, the popup,
        // is searched first.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val list = views.filterIsInstance<View>().reversed().firstNotNullOf { find(it, ListView::class.java) }
        // Matches on the menu item's id rather than its position, so the menu's order does not
        // matter. first throws NoSuchElementException if the popup has no item with this id.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        // A null view is passed because only the position and id are needed for the adapter's
        // click handling.
        list.performItemClick(null, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search in child order. It returns the view itself when it matches, otherwise the
     * first match among its descendants, otherwise null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Home with its ongoing list loaded; returns it and its fragment. */
    private fun homeWithList(): Pair<HomeActivity, HomeFragment> {
        val home = home()
        val fragment = homeFragment(home)
        // The adapter may still be unset while the list loads; that counts as zero items.
        waitFor { (rows(fragment).adapter?.itemCount ?: 0) > 0 }
        return home to fragment
    }

    /** Lays the list out on a phone-sized screen, as the window does. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create row
        // views. childCount counts only those laid-out rows, not the adapter's items.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openRowMenu(fragment: HomeFragment) {
        // Lays the list out on every poll, so rows that arrive late are also laid out before the
        // first one is clicked. Clicking the row's more icon opens the popup menu that
        // pickMenuItem reads.
        waitFor { laidOut(rows(fragment)).childCount > 0 }
        click(rows(fragment).getChildAt(0).findViewById(R.id.img_more))
    }

    private fun inspection(id: String) =
        component.getNetworkService().getInspectionDetails(preferences.getString("auth_token"), id).blockingGet().result

    // 1. Home dashboard
    @Test
    fun homeShowsGreetingCountersTheOngoingListSearchAndTheCompletedTab() {
        val (home, fragment) = homeWithList()
        // The counters fill in asynchronously, so the test waits for the ongoing count before
        // reading the other fields.
        waitFor { text(fragment, R.id.tv_ongoing_task) == "1" }
        assertEquals("Hello Alex Morgan!", text(fragment, R.id.tv_user_name))
        assertEquals("Fleet manager", text(fragment, R.id.tv_designation))
        assertEquals("1", text(fragment, R.id.tv_ongoing_task))
        assertEquals("1", text(fragment, R.id.tv_completed_task))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.fab_home).visibility)
        assertEquals(1, rows(fragment).adapter!!.itemCount)

        // A search term that matches nothing empties the list and shows the empty-state label. The
        // cross icon clears the term and restores the single row.
        type(fragment.requireView().findViewById(R.id.et_search), "nothing-like-this")
        waitFor { rows(fragment).adapter!!.itemCount == 0 }
        assertEquals(app.getString(R.string.no_assigned_inspections), text(fragment, R.id.tvLabel))
        click(fragment.requireView().findViewById(R.id.crossImg))
        waitFor { rows(fragment).adapter!!.itemCount == 1 }

        click(fragment.requireView().findViewById(R.id.view_completed))
        // Waits until the fragment's tab value, the adapter's count and the laid-out row count all
        // agree, so the assertions below see the completed list rather than the ongoing one.
        waitFor { fragment.tab == "9" && rows(fragment).adapter!!.itemCount == 1 && rows(fragment).childCount == 1 }
        assertEquals(1, rows(fragment).adapter!!.itemCount)
        assertEquals(HomeActivity::class.java, home.javaClass)

        // Ongoing counts the assigned and the in-progress inspections (Jordan's INS-1006 is in progress).
        component.getLoginRepo().run { saveLoginData(login("jordan@northline.test", "Northline#1").blockingGet()) }
        val other = homeFragment(home())
        waitFor { text(other, R.id.tv_ongoing_task) == "1" }
        assertEquals("1" to "0", text(other, R.id.tv_ongoing_task) to text(other, R.id.tv_completed_task))
    }

    // 2. Inspect now from the home list
    @Test
    fun inspectNowFetchesTheTemplateStartsAndOpensTheInspection() {
        val (home, fragment) = homeWithList()
        openRowMenu(fragment)
        pickMenuItem(R.id.itInspectNow)
        var next: Intent? = null
        // nextStartedActivity consumes each started intent. takeIf skips intents without a
        // component, and also keeps the first explicit one.
        waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        assertEquals(InspectActivity::class.java.name, next!!.component!!.className)
        assertEquals("INS-1002", next!!.getStringExtra("inspection_id"))
        // Reads the inspection back through the repository to confirm the server now marks it as
        // started.
        assertEquals("1", homeRepo.getInspections(1, 50, "INS-1002", null, "10").blockingGet().result.data.single().is_start)
    }

    // 3. Cancel from the home list, online and offline
    @Test
    fun cancelOnlineCancelsTheInspectionOnTheServer() {
        val (_, fragment) = homeWithList()
        openRowMenu(fragment)
        pickMenuItem(R.id.itCancel)
        // The cancel question is a dialog fragment in the home fragment's child fragment manager,
        // found by its tag.
        val dialog = fragment.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")!!
        click(dialog.requireView().findViewById(R.id.btnPositive))
        waitFor { rows(fragment).adapter!!.itemCount == 0 }
        assertEquals(0, rows(fragment).adapter!!.itemCount)
        // After confirming, the server's list for filter value "11" includes INS-1002. The next
        // test checks the same list to show that a dismissed question changes nothing.
        assertTrue(homeRepo.getInspections(1, 50, null, null, "11").blockingGet().result.data.any { it.inspection_id == "INS-1002" })
    }

    @Test
    fun aCancelQuestionOpenWhenTheScreenTurnsClosesAndCancelsNothing() {
        val (home, fragment) = homeWithList()
        openRowMenu(fragment)
        pickMenuItem(R.id.itCancel)
        // AppStart.turn returns the rebuilt activity. The dialog is looked up in the new home
        // fragment, not the old one.
        val turned = AppStart.turn(home)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, homeFragment(turned).childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
        assertFalse(homeRepo.getInspections(1, 50, null, null, "11").blockingGet().result.data.any { it.inspection_id == "INS-1002" })
    }

    @Test
    fun cancelOfflineMarksTheTappedInspectionInTheOfflineStore() {
        // Offline mode and a stored detail record are set up before home opens. The network drops
        // only after the list has loaded from the server, so the cancel takes the offline path.
        preferences.setBoolean("offline_enable", true)
        background { homeRepo.insertInspectionDetails("INS-1002", Result(inspection_id = "INS-1002", asset_id = "LDR-2001")) }
        val (_, fragment) = homeWithList()
        online(false)
        openRowMenu(fragment)
        pickMenuItem(R.id.itCancel)
        click(fragment.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")!!.requireView().findViewById(R.id.btnPositive))
        // The stored record is polled on a background thread until it is flagged, since Room
        // refuses main-thread reads.
        waitFor { background { homeRepo.inspectionDetailsAll.single().markCancelled } }
        val stored = background { homeRepo.inspectionDetailsAll.single() }
        assertEquals("INS-1002" to true, stored.inspection_id to stored.markCancelled)
        // The asset id survives, showing that the offline cancel updates the stored record instead
        // of replacing it with a blank one.
        assertEquals("LDR-2001", stored.asset_id)
    }

    // 4. Tabs
    @Test
    fun theBottomBarMovesBetweenTabsAndBlocksHomeAndAssetsOffline() {
        val home = home()
        // idleFor advances the looper clock by 600 ms, so delayed posts during home startup run
        // before the tabs are switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tab(home, R.id.navigation_assets)
        assertTrue(home.supportFragmentManager.findFragmentByTag("AssetsFragment") != null)
        tab(home, R.id.navigation_inspection)
        assertTrue(home.supportFragmentManager.findFragmentByTag("InspectionFragment") != null)
        tab(home, R.id.navigation_profile)
        assertTrue(home.supportFragmentManager.findFragmentByTag("ProfileFragment") != null)
        tab(home, R.id.navigation_settings)
        assertTrue(home.supportFragmentManager.findFragmentByTag("SettingFragment") != null)
        online(false)
        // While offline, choosing the home tab is refused with a toast, and the selection stays on
        // settings.
        tab(home, R.id.navigation_home)
        assertEquals(app.getString(R.string.not_accessible_in_offline), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_settings, home.findViewById<BottomNavigationView>(R.id.bnv_home).selectedItemId)
        online(true)

        // These extras make home open on the inspections tab, as the two assertions below show.
        val inspections = home(Intent(app, HomeActivity::class.java).putExtra("flowType", "3").putExtra("inspection_tab", 1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(inspections.supportFragmentManager.findFragmentByTag("InspectionFragment") != null)
        assertEquals(R.id.navigation_inspection, inspections.findViewById<BottomNavigationView>(R.id.bnv_home).selectedItemId)
    }

    // 5. Background offline sync
    @Test
    fun theSyncSendsQueuedEditsAndStoresTheServerCopy() {
        // The inspection is started on the server first, then a local copy is stored with a queued
        // request that holds an edited comment.
        homeRepo.startInspection(JsonObject(), "INS-1002").blockingGet()
        background {
            homeRepo.insertInspectionDetails("INS-1002", Result(inspection_id = "INS-1002", defaultRequest = DefaultRequest("Checked offline")))
        }
        preferences.setBoolean("offline_enable", true)
        val home = home()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Calls onAvailable on every registered network callback, as a returning connection would,
        // which starts the sync.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // Waits for both the download flag and a server template in the local copy, since the
        // upload and the refresh finish separately.
        waitFor { preferences.getBoolean("download_status") && background { homeRepo.inspectionDetailsAll.single().defaultTemplate != null } }
        assertTrue(preferences.getBoolean("download_status"))
        assertEquals("Checked offline", inspection("INS-1002").defaultTemplate!!.comment)
        val stored = background { homeRepo.inspectionDetailsAll.single() }
        assertEquals("Checked offline", stored.defaultTemplate!!.comment)
        // After the sync the stored copy holds the server's template and its queued request is
        // cleared, so the edit is not sent again.
        assertEquals(null, stored.defaultRequest)
        assertEquals(HomeActivity::class.java, home.javaClass)
    }

    // 6. Notifications list
    @Test
    fun tappingAnUnreadNotificationReadsItAndOpensItsInspection() {
        val (home, fragment) = homeWithList()
        click(fragment.requireView().findViewById(R.id.iv_notification))
        // The notification icon only requests the list screen, so the test starts that screen from
        // the recorded intent.
        val list = AppStart.start(shadowOf(home).nextStartedActivity) as NotificationListActivity
        val rv = list.findViewById<RecyclerView>(R.id.rvNotification)
        waitFor { laidOut(rv).childCount > 0 }
        assertEquals("Inspection completed", rv.getChildAt(0).findViewById<TextView>(R.id.tv_heading).text.toString())
        click(rv.getChildAt(0))
        var next: Intent? = null
        // generateSequence keeps consuming started intents until one has a component, and stops
        // when none are left.
        waitFor { generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        // If no explicit intent was started, the latest toast text appears in the failure message
        // instead.
        assertEquals(InspectActivity::class.java.name, next?.component?.className ?: ShadowToast.getTextOfLatestToast())
        assertEquals("INS-1003", next!!.getStringExtra("inspection_id"))
        // The notification opens the inspection view-only, and reading it brings the unread count
        // on the server to zero.
        assertTrue(next!!.getBooleanExtra("inspection_view_only", false))
        assertEquals(0, homeRepo.inspectionCount().blockingGet().result.notifications)
        click(list.findViewById(R.id.btnRead))
    }

    // 7. Push notification
    @Test
    fun aPushMessageShowsANotificationThatOpensItsInspectionAndANewTokenIsKept() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The arguments are read as key and value pairs in order, so an odd count makes the
        // destructuring of the last chunk throw. Without any arguments, only the "from" key is
        // set.
        fun push(vararg extras: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "push")
            extras.toList().chunked(2).forEach { (key, value) -> putString(key, value) }
        }))
        push("gcm.notification.title", "Inspection completed", "gcm.notification.body", "INS-1003 (EXC-1002) was completed",
            "redirection_screen", "inspection", "redirection_id", "INS-1003")
        push("gcm.notification.title", "New inspection", "redirection_screen", "inspection", "redirection_id", "INS-1002")
        push()
        // Each notification opens its own message; one without a notification or data borrows nothing.
        val all = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The empty push produces a notification with no title, and its intent must carry an empty
        // inspection id.
        val bare = all.single { shadowOf(it).contentTitle.isEmpty() }
        assertEquals("", shadowOf(bare.contentIntent).savedIntent.getStringExtra("inspection_id"))
        val posted = all.single { shadowOf(it).contentTitle.toString() == "Inspection completed" }
        // Launching home with the saved intent from the notification's PendingIntent leads it to
        // open the inspection screen.
        val home = home(shadowOf(posted.contentIntent).savedIntent)
        var next: Intent? = null
        waitFor { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(InspectActivity::class.java.name, next?.component?.className)
        assertEquals("INS-1003", next!!.getStringExtra("inspection_id"))

        // A new token is written to preferences, read back under the key "fcm_token".
        service.onNewToken("token-2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("token-2", preferences.getString("fcm_token"))
    }

    // 8. and 9. Profile, view and edit
    @Test
    fun theProfileShowsTheAccountAndItsEditsReachTheServer() {
        val home = home()
        tab(home, R.id.navigation_profile)
        val profile = home.supportFragmentManager.findFragmentByTag("ProfileFragment")!!
        // Profile fields load asynchronously; the name is polled before the other fields are read.
        waitFor { text(profile, R.id.tv_profile_name) == "Alex Morgan" }
        assertEquals("E-1001", text(profile, R.id.tv_emp_id))
        assertEquals("alex@galrizo.test", text(profile, R.id.tv_profile_email))
        assertEquals("Galrizo Demo Fleet", text(profile, R.id.tv_organization_name))

        click(profile.requireView().findViewById(R.id.iv_edit_profile))
        val edit = AppStart.start(shadowOf(home).nextStartedActivity) as EditProfileActivity
        val zones = edit.findViewById<Spinner>(R.id.et_time_zone)
        // The time zone spinner gets its adapter once the screen's data has loaded, so the fields
        // are typed into only after that.
        waitFor { zones.adapter != null }
        type(edit.findViewById(R.id.et_phone_number), "123")
        type(edit.findViewById(R.id.et_name), "Alex M. Morgan")
        // With a three-digit phone number the update button stays disabled even though the name is
        // valid. A valid number below enables it again.
        assertFalse(edit.findViewById<View>(R.id.btn_update).isEnabled)
        type(edit.findViewById(R.id.et_phone_number), "5550199")
        type(edit.findViewById(R.id.et_job_title), "Fleet director")
        type(edit.findViewById(R.id.et_department), "Field operations")
        zones.setSelection(3)
        shadowOf(Looper.getMainLooper()).idle()
        click(edit.findViewById(R.id.btn_update))
        waitFor { edit.isFinishing }
        // Reads the saved profile through the repository, so the assertion checks what the server
        // stored.
        val saved = component.getProfileRepo().getProfileData().blockingGet().result
        // The country code is the stored one (+1), as the picker gives it.
        assertEquals(listOf("Alex M. Morgan", "5550199", "Fleet director", "Field operations", "IST", "1"),
            listOf(saved.name, saved.phone_number, saved.job_title, saved.department, saved.timezone.abbr, saved.country_code))

        // A fresh edit screen is opened for the e-mail change, separate from the one that just
        // finished.
        val first = AppStart.start(Intent(app, EditProfileActivity::class.java)) as EditProfileActivity
        click(first.findViewById(R.id.btn_update_email))
        // Turned while the e-mail question shows, the rebuilt screen closes it; asked again, it saves.
        val again = AppStart.turn(first)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
        click(again.findViewById(R.id.btn_update_email))
        val dialog = again.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")!!
        type(dialog.requireView().findViewById(R.id.etEmail), "alex.morgan@galrizo.test")
        click(dialog.requireView().findViewById(R.id.btnPositive))
        waitFor { text(again, R.id.et_email) == "alex.morgan@galrizo.test" }
        assertEquals("alex.morgan@galrizo.test", component.getProfileRepo().getProfileData().blockingGet().result.email)
    }

    @Test
    fun aReadOnlyProfileOpensWithItsFieldsOffAndItsEditIsRefused() {
        // Signing in as a third account gives a profile whose fields open disabled.
        component.getLoginRepo().run { saveLoginData(login("casey@northline.test", "Northline#2").blockingGet()) }
        val edit = AppStart.start(Intent(app, EditProfileActivity::class.java)) as EditProfileActivity
        waitFor { edit.findViewById<Spinner>(R.id.et_time_zone).adapter != null }
        assertTrue(listOf(R.id.et_name, R.id.et_phone_number, R.id.et_job_title, R.id.et_department).none { edit.findViewById<View>(it).isEnabled })
        click(edit.findViewById(R.id.btn_update))
        waitFor { ShadowToast.getTextOfLatestToast() == "Your profile can't be edited." }
        // A refused update leaves the screen open.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun aNewProfilePhotoGoesThroughTheCropperAndIsUploadedAndARemovedOneIsCleared() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val edit = AppStart.start(Intent(app, EditProfileActivity::class.java)) as EditProfileActivity
        waitFor { edit.findViewById<Spinner>(R.id.et_time_zone).adapter != null }
        // The photo option dialog is an AlertDialog. Picking list item 1 starts the
        // activity-for-result that pickAndCrop answers.
        click(edit.findViewById(R.id.iv_change_image))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        pickAndCrop(edit)
        // A later pick that is cancelled keeps the cropped photo.
        click(edit.findViewById(R.id.iv_change_image))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Answers the newly started pick with RESULT_CANCELED and no data.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        click(edit.findViewById(R.id.btn_update))
        waitFor { edit.isFinishing }
        val url = component.getProfileRepo().getProfileData().blockingGet().result.picture_url
        // The stored picture URL is fetched, and non-empty bytes show the cropped photo reached
        // the server.
        assertTrue(URL(url).readBytes().isNotEmpty())

        val again = AppStart.start(Intent(app, EditProfileActivity::class.java)) as EditProfileActivity
        waitFor { again.findViewById<Spinner>(R.id.et_time_zone).adapter != null }
        click(again.findViewById(R.id.iv_change_image))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        click(again.findViewById(R.id.btn_update))
        waitFor { again.isFinishing }
        assertEquals("", component.getProfileRepo().getProfileData().blockingGet().result.picture_url)
    }

    /** Answers the image picker with a photo, then crops it in the cropper, as the user does. */
    private fun pickAndCrop(activity: Activity) {
        // The activity must have just started its pick request, which this consumes.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val photo = File(app.cacheDir, "me.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // A real 64 by 48 JPEG is written to the cache directory so the cropper has a decodable
        // image behind the returned Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        // The cropper is built from the intent the activity started. Its button labelled "Crop" is
        // tapped, and its result code and intent are passed back to the waiting activity.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        click(withText(crop.window.decorView, "Crop")!!)
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    // 10. In-app update
    @Test
    fun homeStartsPlaysUpdateFlowWhenAnUpdateIsAvailable() {
        // The factory is a shared static, so the original is saved and restored in finally,
        // keeping the fake out of later tests even when the assertion fails.
        val defaultFactory = InAppUpdateHelper.managerFactory
        val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        InAppUpdateHelper.managerFactory = { fake }
        try {
            home()
            shadowOf(Looper.getMainLooper()).idle()
            // Home queries the update manager at start, and the fake reports that the immediate
            // update flow was shown.
            assertTrue(fake.isImmediateFlowVisible)
        } finally {
            InAppUpdateHelper.managerFactory = defaultFactory
        }
    }

    private fun settings(): Pair<HomeActivity, Fragment> {
        val home = home()
        // Switching to the settings tab attaches the settings fragment, which is then found by its
        // tag.
        tab(home, R.id.navigation_settings)
        return home to home.supportFragmentManager.findFragmentByTag("SettingFragment")!!
    }

    // 11. Static pages and the user guide
    @Test
    fun settingsOpenTheServersPagesAndTheUserGuide() {
        val (home, settings) = settings()
        click(settings.requireView().findViewById(R.id.view_about_us))
        val page = AppStart.start(shadowOf(home).nextStartedActivity) as WebPageActivity
        // The about page loads into the screen's WebView from the stub server.
        assertEquals("http://127.0.0.1:8089/pages/about", shadowOf(page.findViewById<WebView>(R.id.wv_data)).lastLoadedUrl)
        // Privacy and terms only start an intent that carries the page address in the
        // "webview_url" extra.
        for ((row, path) in listOf(R.id.view_privacy_policy to "policy", R.id.view_terms_conditions to "terms")) {
            click(settings.requireView().findViewById(row))
            assertEquals("http://127.0.0.1:8089/pages/$path", shadowOf(home).nextStartedActivity.getStringExtra("webview_url"))
        }
        // The help row is tapped before its FAQ entry.
        click(settings.requireView().findViewById(R.id.view_help))
        click(settings.requireView().findViewById(R.id.tv_faq))
        assertEquals("http://127.0.0.1:8089/pages/faqs", shadowOf(home).nextStartedActivity.getStringExtra("webview_url"))
        click(settings.requireView().findViewById(R.id.tv_user_guide))
        // The user guide is opened with a view intent rather than this app's web page screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).nextStartedActivity.action)
    }

    // 12. Support and contact us
    @Test
    fun supportShowsTheOrganizationAndContactUsSendsTheMessage() {
        val (home, settings) = settings()
        click(settings.requireView().findViewById(R.id.view_support))
        val support = AppStart.start(shadowOf(home).nextStartedActivity) as SupportActivity
        // The support screen loads its data asynchronously, so the test waits for the organization
        // name.
        waitFor { text(support, R.id.tv_organization_name).isNotEmpty() }
        assertEquals("Galrizo Demo Fleet", text(support, R.id.tv_organization_name))
        assertTrue(text(support, R.id.tv_manager).contains("Dana Fox"))

        click(settings.requireView().findViewById(R.id.view_help))
        click(settings.requireView().findViewById(R.id.tv_contact_us))
        val contact = AppStart.start(shadowOf(home).nextStartedActivity) as ContactUsActivity
        waitFor { text(contact, R.id.tv_email).contains("support@galrizo.test") }
        assertTrue(text(contact, R.id.tv_email).contains("support@galrizo.test"))
        // A message made only of spaces leaves the submit button disabled.
        type(contact.findViewById(R.id.et_text), "   ")
        assertFalse(contact.findViewById<View>(R.id.btnSubmit).isEnabled)
        type(contact.findViewById(R.id.et_text), "The report button does nothing on my tablet.")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(contact.findViewById(R.id.iv_upload_image))
        pickAndCrop(contact)
        // The visible cancel icon shows that the cropped picture is attached to the message.
        assertEquals(View.VISIBLE, contact.findViewById<View>(R.id.iv_cancel).visibility)
        click(contact.findViewById(R.id.btnSubmit))
        waitFor { contact.isFinishing }
        // The screen finishes, and this thank-you toast confirms the message was sent.
        assertEquals("Thank you for reaching out. Our team will get back to you soon.", ShadowToast.getTextOfLatestToast())
    }

    // 13. Notification settings and app preferences
    @Test
    fun notificationSettingsOpenAndAppPreferencesAreKeptAndUsed() {
        val (home, settings) = settings()
        click(settings.requireView().findViewById(R.id.view_notification))
        val page = AppStart.start(shadowOf(home).nextStartedActivity) as NotificationSettingsActivity
        // visibleTexts collects the texts shown on the screen, and the page title must be among
        // them.
        assertTrue(AppStart.visibleTexts(page.window.decorView).contains("Notifications Settings"))

        click(settings.requireView().findViewById(R.id.viewAppPreference))
        val preferencesPage = home.supportFragmentManager.findFragmentById(R.id.settings) as AppPreferencesFragment
        val view = preferencesPage.requireView()
        // Each switch is checked against its value before the tap, so the test holds whatever the
        // defaults are.
        val overlay = preferences.getBoolean("is_overlay_on")
        click(view.findViewById(R.id.switchToOverlay))
        assertEquals(!overlay, preferences.getBoolean("is_overlay_on"))
        val media = preferences.getBoolean("is_media_visible")
        click(view.findViewById(R.id.switchToMedia))
        assertEquals(!media, preferences.getBoolean("is_media_visible"))
        // The media switch also updates the home activity's own flag, not just the preference.
        assertEquals(!media, home.isMediaVisible)

        // Turning offline mode on sets the preference and starts a download, which ends once the
        // progress bar hides.
        click(view.findViewById(R.id.switchToOffline))
        assertTrue(preferences.getBoolean("offline_enable"))
        waitFor { view.findViewById<View>(R.id.progressBarDownload).visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.imgDownload).visibility)
        assertTrue(preferences.getBoolean("download_status"))
        // After the download, the local store holds INS-1002 and no other inspection.
        assertEquals(listOf("INS-1002"), background { homeRepo.inspectionDetailsAll.map { it.inspection_id } })
    }

    @Test
    fun withOfflineModeOnAndNoConnectionHomeOpensOnTheInspectionsTab() {
        // With offline mode on and no internet at launch, home opens on the inspections tab and
        // never creates the home fragment.
        preferences.setBoolean("offline_enable", true)
        online(false)
        val home = home()
        assertTrue(home.supportFragmentManager.findFragmentByTag("InspectionFragment") != null)
        assertFalse(home.supportFragmentManager.findFragmentByTag("HomeFragment") != null)
    }

    @Test
    fun contactUsOpensThePictureChooserWithoutTheCameraPermission() {
        // With the camera permission denied, the upload icon falls back to a document picker
        // started for a result.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val contact = AppStart.start(Intent(app, ContactUsActivity::class.java)) as ContactUsActivity
        click(contact.findViewById(R.id.iv_upload_image))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(contact).nextStartedActivityForResult?.intent?.action)
    }
}
