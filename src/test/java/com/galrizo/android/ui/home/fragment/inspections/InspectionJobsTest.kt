/*
 * Exercises the Inspections tab's jobs under Robolectric: browsing, paging, searching, cancelling
 * online and offline, reports and PDFs, sharing, the sell request, activity logs and shared links.
 * Before each test the network is marked online, a StandInServer starts and a user is logged in
 * through the login repo. Screens are built with Robolectric.buildActivity, or with AppStart from
 * an Intent a screen recorded. The tab in front is found among InspectionFragment's child
 * fragments, and its rows are read as visible texts after a forced layout. Popup menus are reached
 * through the window list. waitFor idles the looper until a condition holds, and a test can set
 * diagnose to add screen state to a timeout message.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.databinding.FragmentAllBinding
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignByMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignTOMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CancelledFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.CompleteFragment
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedByMe
import com.galrizo.android.ui.home.fragment.inspections.viewFragment.SharedToMe
import com.galrizo.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import com.galrizo.android.data.remote.requests.share.ShareInspection
import com.galrizo.android.data.remote.requests.share.SharedUser
import com.galrizo.android.data.repository.InspectionRepo
import com.galrizo.android.databinding.ActivitySharedBinding
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.share_inspection.SharedActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The Inspections tab's jobs, from a signed-in start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InspectionJobsTest {

    /**
     * JUnit makes a new instance per test, so each test starts and stops its own server object.
     */
    private val server = StandInServer()
    /**
     * A getter, so each use reads the application instance of the running test.
     */
    private val component get() = GalrizoApplication.instance.applicationComponent

    /** The phone's connection: online with internet, or none. */
    private fun online(on: Boolean) {
        // online(true) gives the active network the internet capability; online(false) sets null
        // capabilities, which leaves the network without any.
        val cm = GalrizoApplication.instance.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, if (on) caps else null)
    }

    @Before
    fun start() {
        online(true)
        server.start()
        component.getSharedPreferences().setBoolean("tutorial_shown", true)
        // The login answer is saved as it comes back, with no second-factor step; every test
        // starts signed in as this user.
        component.getLoginRepo().run { saveLoginData(login("alex@galrizo.test", "Inspect#2024").blockingGet()) }
    }

    @After
    fun stop() {
        server.stop()
        // Room does not allow clearAllTables on the main thread, so it runs on a separate thread,
        // and join waits for it.
        kotlin.concurrent.thread { component.getDatabase().clearAllTables() }.join()
    }

    /** Runs the main looper a frame on, so layout passes and short delays run as on a phone. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Idles the main looper until the condition holds (the io thread's answer has been posted), at most 5 s. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Deadline in wall time; idling alone would not let io threads answer.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            // A throwing condition counts as false and is tried again on the next round.
            if (runCatching(condition).getOrDefault(false)) return
            // diagnose() is called only on timeout, so it reads the screen as it is at that
            // moment.
            if (System.currentTimeMillis() > end) throw AssertionError("waited for $what; " + diagnose())
            // A real sleep gives io threads time to post their answers.
            Thread.sleep(10)
        }
    }

    /**
     * Default adds nothing to a timeout message; a test can replace it, and the replacement stays
     * for the rest of that test.
     */
    private var diagnose: () -> String = { "" }

    /**
     * The first child of the content view is the inflated layout root, which the binding classes'
     * bind needs.
     */
    private fun root(activity: android.app.Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * setup() takes the activity through its start-up lifecycle to a visible, resumed screen.
     */
    private fun openInspections(tab: Int): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(GalrizoApplication.instance, HomeActivity::class.java)
            .putExtra("flowType", "3").putExtra("inspection_tab", tab)).setup().get()

    private fun pager(home: HomeActivity): InspectionFragment =
        home.supportFragmentManager.findFragmentByTag("InspectionFragment") as InspectionFragment

    private fun shownTab(home: HomeActivity): Fragment {
        val pager = pager(home).view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The tab in front is a resumed child whose view sits directly in the ViewPager (or has no
        // parent) and whose userVisibleHint is true; the Elvis binds tighter than the two `&&`.
        return pager(home).childFragmentManager.fragments.first { it.isResumed && it.view?.parent?.let { p -> p == pager } ?: true && it.userVisibleHint }
    }

    /**
     * Lays the list out 20000 pixels tall so every loaded row is a child, and returns each row's
     * visible texts joined by " | ".
     */
    private fun rows(tab: Fragment): List<String> {
        val list = tab.view!!.findViewById<RecyclerView>(R.id.rvInspection)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { row -> AppStart.visibleTexts(list.getChildAt(row)).joinToString(" | ") }
    }

    /**
     * The first "INS-" followed by digits in the row's text, or null when the row shows none.
     */
    private fun id(row: String) = Regex("INS-[0-9]+").find(row)?.value

    private fun tabRows(home: HomeActivity, index: Int): List<String> {
        home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = index
        var shown = emptyList<String>()
        waitFor("rows of tab $index") {
            val tab = shownTab(home)
            shown = rows(tab)
            // Passes when the tab holds rows that all show an id, or when its no-longer-available
            // panel is visible; `&&` binds before `||`, so an empty tab is accepted through the
            // panel.
            shown.isNotEmpty() && shown.all { id(it) != null } || FragmentAllBinding.bind(tab.view!!).includeNoAsset.clNoLongerAvailable.visibility == View.VISIBLE
        }
        return shown
    }

    @Test
    fun browseTheTabs() {
        val home = openInspections(1)
        // Lists the screen's texts and every tab fragment's class, resumed state and row count, to
        // explain a tab that never filled.
        diagnose = {
            val f = home.supportFragmentManager.findFragmentByTag("InspectionFragment") as? InspectionFragment
            "screen=" + AppStart.visibleTexts(home.window.decorView) + " tabs=" + f?.childFragmentManager?.fragments?.map {
                it.javaClass.simpleName + " resumed=" + it.isResumed + " rows=" + (it.view?.findViewById<RecyclerView>(R.id.rvInspection)?.adapter?.itemCount)
            }
        }
        // Runs 600 ms of queued main-looper work in one go before polling starts.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        waitFor("Assigned by me") { shownTab(home) is AssignByMe && rows(shownTab(home)).mapNotNull(::id).isNotEmpty() }
        // Classes in the pager's index order 0 to 5, the same indices tabRows sets as currentItem.
        val kinds = listOf(AssignTOMe::class, AssignByMe::class, SharedToMe::class, SharedByMe::class, CompleteFragment::class, CancelledFragment::class)
        val ids = kinds.indices.map { i -> tabRows(home, i).map(::id) }
        // Tab 2 is empty, and INS-1003 is listed in both tab 3 and tab 4.
        assertEquals(listOf(listOf("INS-1002"), listOf("INS-1005", "INS-1001"), emptyList(), listOf("INS-1003"), listOf("INS-1003"), listOf("INS-1004")), ids)
    }

    /** 50 more inspections made from [json], tab [index] opened on its first page, then scrolled until it holds [total] rows
     *  (with [dropFirst], the first request for page 2 meets a dropped connection and the list is scrolled again). */
    private fun scrolledToPageTwo(index: Int, json: String, total: Int, dropFirst: Boolean = false): Pair<HomeActivity, () -> RecyclerView> {
        val inspections = InspectionRepo(component.getNetworkService(), component.getSharedPreferences())
        // Each call parses the JSON anew and creates one more inspection, 50 in all.
        repeat(50) { inspections.addInspections(com.google.gson.JsonParser.parseString(json).asJsonObject).blockingGet() }
        val home = openInspections(index)
        val list = { shownTab(home).view!!.findViewById<RecyclerView>(R.id.rvInspection) }
        // The first page fills the adapter with exactly 50 rows.
        waitFor("page 1") { list().adapter!!.itemCount == 50 }
        // A phone-sized 1920-pixel height, so only some rows are laid out and a scroll can reach
        // the list's end.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 1920)
        if (dropFirst) {
            // With the server stopped, the request for page 2 fails and shows the connection-error
            // toast.
            server.stop()
            list().scrollBy(0, 1920 * 10)
            waitFor("the failed page") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == home.getString(R.string.server_connection_error) }
            server.start()
            // Scrolls back one screen so the next scroll to the end is a fresh movement.
            list().scrollBy(0, -1920)
        }
        // Ten screens' worth of scroll reaches the end and asks for page 2. For tab 1, total is
        // 52: the 50 new inspections plus the 2 the tab already held.
        list().scrollBy(0, 1920 * 10)
        waitFor("page 2") { list().adapter!!.itemCount == total }
        return home to list
    }

    @Test
    fun scrollingATabLoadsTheNextPage() {
        val (_, list) = scrolledToPageTwo(1, """{"asset_id":"EXC-1001","type":"3","assigned_to":"E-1002"}""", 52)
        // Extra looper time lets any second answer for the same page arrive before counting.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        @Suppress("UNCHECKED_CAST")
        val shown = com.galrizo.android.ui.base.BaseAdapter::class.java.getDeclaredField("dataList").apply { isAccessible = true }
            .get(list().adapter) as List<com.galrizo.android.data.remote.response.inspection_list.Data>
        // 52 distinct ids means no inspection was appended twice.
        assertEquals(52, shown.map { it.inspection_id }.distinct().size)
        // The tab's two earlier inspections come last, after the 50 new ones.
        assertEquals(listOf("INS-1005", "INS-1001"), shown.takeLast(2).map { it.inspection_id })
    }

    /** A next page that meets a dropped connection is asked for again on the next scroll and appended once. */
    @Test
    fun aFailedNextPageLoadsOnTheNextScroll() {
        val (_, list) = scrolledToPageTwo(1, """{"asset_id":"EXC-1001","type":"3","assigned_to":"E-1002"}""", 52, dropFirst = true)
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        // After the failed page and the retry, the list holds 52 rows: page 2 was appended once.
        assertEquals(52, list().adapter!!.itemCount)
    }

    /** On a tab past its first page, Inspect now still finds the template, and a cancel reloads the first page. */
    @Test
    fun aPagedTabStartsWithTheTemplateAndACancelReloadsTheFirstPage() {
        // Tab 0 gets 50 inspections of type 2 for group grp-1; with INS-1002 the tab totals 51, so
        // one row is on page 2.
        val (home, list) = scrolledToPageTwo(0, """{"asset_id":"EXC-1001","type":"2","group_id":"grp-1","assigned_to":"E-1001"}""", 51)
        // Picks one of the new inspections rather than the one the tab held before.
        val started = rows(shownTab(home)).mapNotNull(::id).first { it != "INS-1002" }
        rowMenu(home, started, R.id.itInspectNow)
        var next: Intent? = null
        waitFor("the inspection") { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(started, next!!.getStringExtra("inspection_id"))
        val token = component.getSharedPreferences().getString("auth_token")
        // The server's details for the started inspection name template tpl-1, though it was
        // created with only a group.
        assertEquals("tpl-1", component.getNetworkService().getInspectionDetails(token, started).blockingGet().result.template?.template_id)
        val cancelled = rows(shownTab(home)).mapNotNull(::id).first { it != "INS-1002" && it != started }
        rowMenu(home, cancelled, R.id.itCancel)
        // The confirmation dialog is shown by the tab fragment, so it is looked up in the tab's
        // child manager.
        val dialog = shownTab(home).childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as androidx.fragment.app.DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        // After the cancel the list counts 50 rows.
        waitFor("the first page again") { list().adapter!!.itemCount == 50 }
    }

    /** Taps the row's more button and the menu item. */
    private fun rowMenu(home: HomeActivity, inspectionId: String, item: Int) {
        val list = shownTab(home).view!!.findViewById<RecyclerView>(R.id.rvInspection)
        // Called for its measure and layout, so the list's children are current before the row
        // search.
        rows(shownTab(home))
        // Compares the extracted id exactly, so one id cannot match a longer one.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { id(AppStart.visibleTexts(it).joinToString(" ")) == inspectionId }
        row.findViewById<View>(R.id.img_more).performClick()
        idle()
        pickFromPopup { it.itemId == item }
    }

    /** Picks the item of the popup menu on top. */
    private fun pickFromPopup(which: (android.view.MenuItem) -> Boolean) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun lists(v: View): List<android.widget.ListView> = when (v) {
            is android.widget.ListView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Takes the last window as the top one and the first ListView in it as the popup's list.
        val menu = lists(windows.last()).first()
        // Throws NoSuchElementException if no item matches, which fails the test.
        val position = (0 until menu.adapter.count).first { which(menu.adapter.getItem(it) as android.view.MenuItem) }
        menu.performItemClick(menu, position, 0)
        idle()
    }

    @Test
    fun cancelFromARow() {
        val home = openInspections(1)
        // Waits for both rows of the tab before opening a row's menu.
        waitFor("Assigned by me") { shownTab(home) is AssignByMe && rows(shownTab(home)).mapNotNull(::id).size == 2 }
        rowMenu(home, "INS-1005", R.id.itCancel)
        val dialog = shownTab(home).childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as androidx.fragment.app.DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        // The reload leaves only INS-1001 on this tab.
        waitFor("the reload") { rows(shownTab(home)).map(::id) == listOf("INS-1001") }
        // The cancelled tab (index 5) now lists INS-1005 above INS-1004.
        assertEquals(listOf("INS-1005", "INS-1004"), tabRows(home, 5).map(::id))
    }

    @Test
    fun cancelOfflineMarksTheTappedInspection() {
        val lists = component.getInspectionListRepo()
        // Room writes are kept off the main thread. Stores list "3" and a details record for
        // INS-1005 with asset TRK-3001 before Home opens.
        kotlin.concurrent.thread {
            component.getHomeRepo().insertListData(lists.getInspections(1, 50, null, null, "3").blockingGet().result.data)
            component.getHomeRepo().insertInspectionDetails("INS-1005", com.galrizo.android.data.remote.response.inspection_details.Result(inspection_id = "INS-1005", asset_id = "TRK-3001"))
        }.join()
        component.getSharedPreferences().setBoolean("offline_enable", true)
        val home = openInspections(1)
        waitFor("Assigned by me") { shownTab(home) is AssignByMe && rows(shownTab(home)).mapNotNull(::id).size == 2 }
        // Goes offline only after the rows are shown, so the cancel itself runs without a
        // connection.
        online(false)
        rowMenu(home, "INS-1005", R.id.itCancel)
        val dialog = shownTab(home).childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as androidx.fragment.app.DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        // Runs the read on a separate thread and waits for it; a null result fails on the `!!`,
        // which waitFor counts as not yet.
        fun <T> stored(read: () -> T): T { var value: T? = null; kotlin.concurrent.thread { value = read() }.join(); return value!! }
        // Both the stored status and the stored details must show the cancel.
        waitFor("the stored copy") { stored { lists.getInspectionStatus("INS-1005")!!.status } == "5" && stored { lists.getInspectionDetails("INS-1005")!!.markCancelled } }
        // The stored details still hold the asset id written above after the cancel.
        assertEquals("TRK-3001", stored { lists.getInspectionDetails("INS-1005")!!.asset_id })
    }

    @Test
    fun reportAndPdfFromACompletedRow() {
        val home = openInspections(4)
        waitFor("Completed") { shownTab(home) is CompleteFragment && rows(shownTab(home)).mapNotNull(::id).isNotEmpty() }
        rowMenu(home, "INS-1003", R.id.itDownload)
        // The toast names the file the download wrote.
        waitFor("the PDF") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() == "Downloaded View Report_INS-1003.pdf" }
        // Searches the external media directories and filesDir.
        val saved = GalrizoApplication.instance.externalMediaDirs.flatMap { it.walkTopDown().toList() } + GalrizoApplication.instance.filesDir.walkTopDown()
        // A saved file must start with the "%PDF-" header; copyOf pads files shorter than 5 bytes
        // with zeros.
        assertTrue(saved.toString(), saved.any { it.name.startsWith("View Report_INS-1003") && it.readBytes().copyOf(5).decodeToString() == "%PDF-" })
        rowMenu(home, "INS-1003", R.id.itViewReport)
        val report = AppStart.start(shadowOf(home).nextStartedActivity)
        diagnose = { AppStart.visibleTexts(report.window.decorView).toString() }
        // Waits until the report shows the asset's model text.
        waitFor("the report") { AppStart.visibleTexts(report.window.decorView).contains("Komatsu PC210 Excavator") }
    }

    /**
     * Lays out the first fragment of the given class 4000 pixels tall and returns its visible
     * texts.
     */
    private fun fragmentTexts(activity: androidx.fragment.app.FragmentActivity, kind: Class<out Fragment>): List<String> {
        val fragment = activity.supportFragmentManager.fragments.first { kind.isInstance(it) }
        val root = fragment.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return AppStart.visibleTexts(root)
    }

    @Test
    fun reportTabsAndRatingKey() {
        val report = open(com.galrizo.android.ui.inspection.viewReport.ViewReportActivity::class.java, "INS-1003")
        val components = com.galrizo.android.ui.inspection.viewReport.fragment.ComponentFragment::class.java
        val specification = com.galrizo.android.ui.inspection.viewReport.fragment.SpecificationFragment::class.java
        diagnose = { AppStart.visibleTexts(report.window.decorView).toString() + report.supportFragmentManager.fragments }
        waitFor("the components") { fragmentTexts(report, components).containsAll(listOf("Engine", "Undercarriage", "Left track shoe cracked")) }
        val tabs = report.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_container)
        // The report has exactly two tabs, in this order.
        assertEquals(listOf("Inspection Report", "Specification"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        waitFor("the specification") { fragmentTexts(report, specification).containsAll(listOf("• Hour meter works :", "Yes")) }
        val fragment = report.supportFragmentManager.fragments.first { components.isInstance(it) }
        // The rating icon opens the rating key dialog in the component fragment's child manager.
        fragment.requireView().findViewById<View>(R.id.ivRating).performClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as androidx.fragment.app.DialogFragment
        val texts = AppStart.visibleTexts(dialog.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Rating Key", "Poor", "Excellent")))
        // An adapter built directly with two parts, to check rebinding outside the screen.
        val parts = com.galrizo.android.ui.inspection.viewReport.adapter.PartViewReportAdapter(arrayListOf(
            com.galrizo.android.data.remote.response.view_report.Part("", "Tracks", "prt-3", 2, 5),
            com.galrizo.android.data.remote.response.view_report.Part("Worn", "Rollers", "prt-4", 0, 5)), View.OnClickListener {})
        // One holder is bound to the first part, then the second; the bar must show 0, not the
        // first part's value.
        val row = parts.onCreateViewHolder(android.widget.FrameLayout(report), 0)
        parts.onBindViewHolder(row, 0)
        parts.onBindViewHolder(row, 1)
        assertEquals(0f, row.itemView.findViewById<android.widget.RatingBar>(R.id.rBar).rating)
        // Turned while the key shows, the rebuilt report closes it instead of crashing.
        val turned = AppStart.turn(report)
        idle()
        // After the turn, the component fragment has no dialog under the tag.
        assertEquals(null, turned.supportFragmentManager.fragments.first { components.isInstance(it) }.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
    }

    @Test
    fun pdfFromTheReportScreen() {
        val app = GalrizoApplication.instance
        // Collects every file named for this report in the external media directories and
        // filesDir.
        fun saved() = (app.externalMediaDirs.toList() + app.filesDir).flatMap { it.walkTopDown().toList() }.filter { it.name.startsWith("View Report_INS-1003") }
        // Deletes earlier downloads, so single() below sees only this one.
        saved().forEach { it.delete() }
        val report = open(com.galrizo.android.ui.inspection.viewReport.ViewReportActivity::class.java, "INS-1003")
        val download = report.findViewById<View>(R.id.btn_download)
        // The download button turns visible once the report has loaded.
        waitFor("the report") { download.visibility == View.VISIBLE }
        download.performClick()
        waitFor("the PDF") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() == "Downloaded View Report_INS-1003.pdf" }
        assertEquals("%PDF-", saved().single().readBytes().copyOf(5).decodeToString())
    }

    @Test
    fun offlineTabsShowTheStoredInspections() {
        val home = component.getHomeRepo()
        // Reads the list through the repo's offline path and stores it in the database before Home
        // starts.
        val rows = home.getInspectionsOffline(1, 50, false).blockingGet().result.rows.list
        kotlin.concurrent.thread { home.insertListData(rows) }.join()
        component.getSharedPreferences().setBoolean("offline_enable", true)
        online(false)
        // Home is built with no extras, so the tab in front is the default one.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor("Assigned to me") { shownTab(activity) is AssignTOMe && rows(shownTab(activity)).mapNotNull(::id).isNotEmpty() }
        assertEquals(listOf("INS-1002"), rows(shownTab(activity)).map(::id))
    }

    @Test
    fun inspectNowFromARow() {
        val home = openInspections(0)
        waitFor("Assigned to me") { shownTab(home) is AssignTOMe && rows(shownTab(home)).mapNotNull(::id).isNotEmpty() }
        rowMenu(home, "INS-1002", R.id.itInspectNow)
        var next: Intent? = null
        waitFor("the inspection") { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(InspectActivity::class.java.name, next!!.component!!.className)
        assertEquals("INS-1002", next!!.getStringExtra("inspection_id"))
        // Defaults to true, so the check fails if the extra is missing.
        assertEquals(false, next!!.getBooleanExtra("inspection_view_only", true))
    }

    /**
     * Starts the given activity with only the inspection_id extra.
     */
    private fun <T : android.app.Activity> open(kind: Class<T>, inspectionId: String): T =
        Robolectric.buildActivity(kind, Intent(GalrizoApplication.instance, kind).putExtra("inspection_id", inspectionId)).setup().get()

    @Test
    fun shareByEmailWithNotice() {
        val share = open(com.galrizo.android.ui.share_inspection.ShareInspectionActivity::class.java, "INS-1001")
        val clipboard = GalrizoApplication.instance.getSystemService(android.content.ClipboardManager::class.java)
        // Clicks copy on every poll until the clipboard holds a link for this inspection, since
        // the link can arrive after the screen opens.
        waitFor("the share link") {
            share.findViewById<View>(R.id.tvCopy).performClick()
            clipboard.primaryClip?.getItemAt(0)?.text?.contains("inspection_id=INS-1001") == true
        }
        // Spaces around the address; the offered row must still show it without them.
        share.findViewById<EditText>(R.id.et_search).setText(" guest@outside.test ")
        val found = share.findViewById<RecyclerView>(R.id.rvAssignInspection)
        waitFor("the e-mail offered") {
            found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            found.layout(0, 0, 1080, 2000)
            found.childCount == 1 && AppStart.visibleTexts(found.getChildAt(0)).contains("guest@outside.test")
        }
        // Adds the offered address, ticks the checkbox, then submits.
        found.getChildAt(0).findViewById<View>(R.id.cv_root).performClick()
        share.findViewById<android.widget.CompoundButton>(R.id.ivCheckBox).isChecked = true
        share.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor("the save") { share.isFinishing }
        // The last link the server sent to that address has mode "4".
        assertEquals("4", Uri.parse(server.lastLink("guest@outside.test")).getQueryParameter("mode"))
    }

    @Test
    fun shareLinkAccessAndPeople() {
        val repo = InspectionRepo(component.getNetworkService(), component.getSharedPreferences())
        // Seeds the inspection's sharing with one user before the screen opens.
        repo.setInspectionShareDetails("INS-1003", ShareInspection(false, null, "3", "1", listOf(SharedUser("jordan@northline.test", null, "1")))).blockingGet()
        val share = open(com.galrizo.android.ui.share_inspection.ShareInspectionActivity::class.java, "INS-1003")
        val people = share.findViewById<RecyclerView>(R.id.rvUserAccess)
        fun row(email: String): View {
            people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            people.layout(0, 0, 1080, 2000)
            return (0 until people.childCount).map { people.getChildAt(it) }.first { AppStart.visibleTexts(it).any { t -> t.contains(email) } }
        }
        // Two people: the seeded user and one more the server holds.
        waitFor("the people") { people.adapter!!.itemCount == 2 }
        // Opens the link-access bottom sheet.
        share.findViewById<View>(R.id.img_step1).performClick()
        idle()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.google.android.material.bottomsheet.BottomSheetDialog
        sheet.findViewById<View>(R.id.imgDropdown)!!.performClick()
        idle()
        // The first dropdown picks the item titled "Restricted"; the second picks itEdit.
        pickFromPopup { it.title == "Restricted" }
        sheet.findViewById<View>(R.id.imgDropdown1)!!.performClick()
        idle()
        pickFromPopup { it.itemId == R.id.itEdit }
        sheet.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // Polls the server until the link access is stored with shared_group "1" and shared_role
        // "2".
        waitFor("the link access") { repo.getInspectionShareDetails("INS-1003").blockingGet().result.let { it.shared_group == "1" && it.shared_role == "2" } }
        // One person is set to edit and the other is removed before saving.
        row("buyer@example.test").findViewById<View>(R.id.txt_edit).performClick()
        idle()
        pickFromPopup { it.itemId == R.id.itEdit }
        row("jordan@northline.test").findViewById<View>(R.id.txt_edit).performClick()
        idle()
        pickFromPopup { it.itemId == R.id.itRemove }
        share.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor("the save") { share.isFinishing }
        val users = repo.getInspectionShareDetails("INS-1003").blockingGet().result.shared_users!!
        // Only the edited person remains, with role "2".
        assertEquals(listOf("buyer@example.test" to "2"), users.map { it.email to it.shared_role })
    }

    /** A people row bound again to another person before its picture arrived never shows the first person's picture. */
    @Test
    fun aReboundPeopleRowShowsNoEarlierPersonsPicture() {
        val share = open(com.galrizo.android.ui.share_inspection.ShareInspectionActivity::class.java, "INS-1001")
        val picture = java.io.File(share.cacheDir, "jordan.jpg")
        // Writes a small 4x4 JPEG so the first person's picture exists on disk.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture)
        // The second person's picture points at a file that does not exist.
        val people = com.galrizo.android.ui.share_inspection.adapter.ShareUserListAdapter(arrayListOf(
            com.galrizo.android.data.remote.response.share.ShareUser(name = "Jordan Lee", picture_url = Uri.fromFile(picture).toString()),
            com.galrizo.android.data.remote.response.share.ShareUser(name = "Buyer", picture_url = Uri.fromFile(java.io.File(share.cacheDir, "none.jpg")).toString())
        ), View.OnClickListener {})
        val row = people.onCreateViewHolder(android.widget.FrameLayout(share), 0)
        // The same holder is bound to the first person, then at once to the second.
        people.onBindViewHolder(row, 0)
        people.onBindViewHolder(row, 1)
        val end = System.currentTimeMillis() + 2000
        // Polls for up to 2 s in case the first picture's load lands late.
        while (System.currentTimeMillis() < end && row.binding.imgFile.drawable == null) { idle(); Thread.sleep(10) }
        assertEquals(null, row.binding.imgFile.drawable)
    }

    @Test
    fun editTheSellRequest() {
        val sell = open(com.galrizo.android.ui.inspection.SellWithGalrizoActivity::class.java, "INS-1001")
        // Waits until the screen's request for the sell data has succeeded.
        waitFor("the empty request") { sell.viewModel.getGetSellWithGalrizoData().value?.status == com.galrizo.android.utils.common.Status.SUCCESS }
        val date = sell.findViewById<android.widget.TextView>(R.id.et_field2)
        assertEquals("", date.text.toString())
        sell.findViewById<android.widget.RadioButton>(R.id.radioButton1).isChecked = true
        sell.findViewById<EditText>(R.id.et_field1).setText("45000")
        sell.findViewById<EditText>(R.id.et_field3).setText("Ready for auction")
        sell.findViewById<EditText>(R.id.et_field4).setText("sales@galrizo.test")
        // Saving with no date stops with a toast.
        sell.findViewById<View>(R.id.btnCreateAsset).performClick()
        assertEquals("Please select target listing date.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString())
        sell.findViewById<View>(R.id.et_field2).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePickerDialog months count from 0, so 4 is May.
        picker.updateDate(2031, 4, 20)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The field shows the date with a two-digit year.
        assertEquals("20 May 31", date.text.toString())
        sell.findViewById<View>(R.id.btnCreateAsset).performClick()
        waitFor("the save") { sell.isFinishing }
        val saved = InspectionRepo(component.getNetworkService(), component.getSharedPreferences()).getSellWithGalrizo("INS-1001").blockingGet().result
        // The stored date is "2031-5-20": month counted from 1, no zero padding.
        assertEquals(listOf<Any?>(45000, "Ready for auction", "1", "2031-5-20"), listOf(saved.requested_price, saved.comment, saved.platform, saved.listing_date))
    }

    @Test
    fun searchInsideATab() {
        val home = openInspections(1)
        waitFor("Assigned by me") { shownTab(home) is AssignByMe && rows(shownTab(home)).mapNotNull(::id).size == 2 }
        val tab = FragmentAllBinding.bind(shownTab(home).view!!)
        // Searching an id narrows the tab to that row; clearing the text brings both rows back.
        tab.etSearch.setText("INS-1005")
        waitFor("the search") { rows(shownTab(home)).map(::id) == listOf("INS-1005") }
        tab.etSearch.setText("")
        waitFor("the whole tab again") { rows(shownTab(home)).mapNotNull(::id).size == 2 }
    }

    /**
     * The inspection id goes in the extra named asset_id, with an empty asset_name.
     */
    private fun logs(inspectionId: String) = Robolectric.buildActivity(InspectionLogsActivity::class.java, Intent(GalrizoApplication.instance, InspectionLogsActivity::class.java)
        .putExtra("asset_id", inspectionId).putExtra("asset_name", "")).setup().get()

    @Test
    fun activityLogOfAnInspection() {
        // Saves a rating for prt-3 and an image for prt-1 on INS-1001, so the log has entries for
        // both.
        com.galrizo.android.data.repository.TemplateRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
            .inspectionTemplateUpdate(com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest(mutableListOf(
                com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest(component_id = "cmp-2", part_id = "prt-3", rating = "4"),
                com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest(component_id = "cmp-1", part_id = "prt-1",
                    images = listOf(com.galrizo.android.data.remote.requests.updateTemplate.Image(id = "img-2", media_url = "files/engine.jpg"))))), "INS-1001", false).blockingGet()
        val edited = logs("INS-1001").findViewById<RecyclerView>(R.id.rv_asset_logs)
        // The edits give exactly three log rows.
        waitFor("the edits") { (edited.adapter?.itemCount ?: 0) == 3 }
        edited.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        edited.layout(0, 0, 1080, 20000)
        val sentences = AppStart.visibleTexts(edited).map { it.trim() }
        assertTrue(sentences.toString(), sentences.contains("Added Engine's Oil level Engine bay image") && sentences.any { it.startsWith("Updated Undercarriage's rating ") })
        val logs = logs("INS-1003")
        val list = logs.findViewById<RecyclerView>(R.id.rv_asset_logs)
        diagnose = { AppStart.visibleTexts(logs.window.decorView).toString() }
        waitFor("log rows") { (list.adapter?.itemCount ?: 0) > 0 }
        // INS-1003 has log rows, and the not-found panel stays hidden.
        assertTrue(AppStart.visibleTexts(logs.window.decorView).contains("INS-1003"))
        assertEquals(View.GONE, logs.findViewById<View>(R.id.include_no_longer_available).visibility)
        // INS-1002 shows the not-found panel and an empty list.
        val none = logs("INS-1002")
        waitFor("the not-found panel") { none.findViewById<View>(R.id.include_no_longer_available).visibility == View.VISIBLE }
        assertEquals(0, none.findViewById<RecyclerView>(R.id.rv_asset_logs).adapter!!.itemCount)
    }

    @Test
    fun sharedLinkAfterLogin() {
        // Sharing the inspection makes the server send the seeded user a link.
        InspectionRepo(component.getNetworkService(), component.getSharedPreferences())
            .setInspectionShareDetails("INS-1003", ShareInspection(true, null, "1", "1", listOf(SharedUser("jordan@northline.test", null, "1")))).blockingGet()
        // Clearing preferences drops the login, so the tutorial flag is set again.
        component.getSettingsRepo().clearSharedPreferences()
        component.getSharedPreferences().setBoolean("tutorial_shown", true)
        val link = Uri.parse(server.lastLink("jordan@northline.test"))
        // The link the server sent has mode "3".
        assertEquals("3", link.getQueryParameter("mode"))
        val view = Intent(Intent.ACTION_VIEW, link)
        // The manifest resolves an ACTION_VIEW of this link to SharedActivity.
        assertEquals(SharedActivity::class.java.name, GalrizoApplication.instance.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val shared = Robolectric.buildActivity(SharedActivity::class.java, view).setup().get()
        val panel = ActivitySharedBinding.bind(root(shared)).llPermission
        // Signed out, the panel offers "Login".
        assertEquals("Login", panel.btnAction.text.toString())
        panel.btnAction.performClick()
        val login = AppStart.start(shadowOf(shared).nextStartedActivity) as LoginActivity
        login.findViewById<EditText>(R.id.et_email).setText("jordan@northline.test")
        login.findViewById<EditText>(R.id.et_password).setText("Northline#1")
        login.findViewById<View>(R.id.btn_sign_in).performClick()
        var next: Intent? = null
        diagnose = { AppStart.visibleTexts(login.window.decorView).toString() }
        val started = mutableListOf<String>()
        // Replaces the diagnose set just above and adds every intent the login screen started.
        diagnose = { AppStart.visibleTexts(login.window.decorView).toString() + started }
        // Intents to other screens are popped and recorded until one targets SharedActivity.
        waitFor("the shared screen") { shadowOf(login).nextStartedActivity?.also { next = it; started += it.toString() } != null && next!!.component!!.className == SharedActivity::class.java.name }
        val again = AppStart.start(next!!)
        diagnose = { AppStart.visibleTexts(again.window.decorView).toString() }
        waitFor("the inspection") { shadowOf(again).nextStartedActivity?.also { next = it } != null }
        assertEquals(InspectActivity::class.java.name, next!!.component!!.className)
        assertEquals("INS-1003", next!!.getStringExtra("inspection_id"))
        // The shared link opens the inspection view-only.
        assertEquals(true, next!!.getBooleanExtra("inspection_view_only", false))
    }

    @Test
    fun sharedLinkWithEmailCode() {
        // Preferences are cleared, so no user is signed in.
        component.getSettingsRepo().clearSharedPreferences()
        val shared = Robolectric.buildActivity(SharedActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("http://127.0.0.1:8089/shared?type=shared_inspection&inspection_id=INS-1003&token=share-buyer-1003&mode=4&email=buyer%40example.test"))).setup().get()
        val email = ActivitySharedBinding.bind(root(shared)).llEmail
        diagnose = { AppStart.visibleTexts(shared.window.decorView).toString() }
        assertTrue(email.tvEmail.text.contains("buyer@example.test"))
        // The first press asks the server for a code; the second sends the code entered.
        email.btnAction.performClick()
        waitFor("the code") { server.lastOtp("buyer@example.test") != null }
        email.otpView.setText(server.lastOtp("buyer@example.test"))
        email.btnAction.performClick()
        var next: Intent? = null
        waitFor("the inspection") { shadowOf(shared).nextStartedActivity?.also { next = it } != null }
        assertEquals(InspectActivity::class.java.name, next!!.component!!.className)
        // The inspection opens marked as shared.
        assertEquals(true, next!!.getBooleanExtra("inspection_shared", false))
    }
}
