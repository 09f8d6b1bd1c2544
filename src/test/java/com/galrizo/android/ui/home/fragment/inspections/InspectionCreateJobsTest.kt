/*
 * Drives the inspection-creation flows end to end under Robolectric, against a local
 * StandInServer. Each test signs in, then walks from Home's create menu through the asset, action,
 * assignee, template or sell-form screens by tapping list rows. It then checks the Intent the last
 * screen starts and the inspection the server now lists. No activity starts on its own: each next
 * screen is started with AppStart.start from the Intent the previous screen recorded. Answers from
 * background threads are only handled while waitFor idles the main looper. start and stop bracket
 * every test, and stop drains the looper before the server stops and the database is cleared.
 */
package com.galrizo.android.ui.home.fragment.inspections

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_list.Data
import com.galrizo.android.data.repository.InspectionRepo
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspect.InspectActivity
import com.galrizo.android.ui.inspection.action.SelectActionActivity
import com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity
import com.galrizo.android.ui.inspection.assign.AssignInspectionActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateActivity
import com.galrizo.android.ui.inspection.template.SelectTemplateGroupActivity
import com.galrizo.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/** Creating an inspection and opening one from its row, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InspectionCreateJobsTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts and stops its own server
     * object.
     */
    private val server = StandInServer()
    /**
     * A getter, so each use reads the application instance current for the running test instead of
     * one captured at construction.
     */
    private val component get() = GalrizoApplication.instance.applicationComponent
    /**
     * Read on each use, so it returns the token signIn saved; it is passed as the auth argument of
     * the direct network calls below.
     */
    private val token get() = component.getSharedPreferences().getString("auth_token")

    @Before
    fun start() {
        // Gives the active network the internet capability before the server starts, so
        // connectivity checks see the device as online.
        val cm = GalrizoApplication.instance.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        server.start()
        // Stored before any screen is started, so every screen that reads this flag finds it
        // already set.
        component.getSharedPreferences().setBoolean("tutorial_shown", true)
    }

    @After
    fun stop() {
        // Thirty rounds of 20 ms looper time plus 10 ms wall time let answers still posted from io
        // threads be handled before the server goes away.
        repeat(30) { idle(); Thread.sleep(10) }
        server.stop()
        // Room does not allow clearAllTables on the main thread, so it runs on a short-lived
        // thread, and join waits for it to finish before the next test.
        thread { component.getDatabase().clearAllTables() }.join()
    }

    /**
     * Logs in through the repos rather than the login screen and saves the answer. Only when
     * next_step is "1" does it also set 2FA method "1" and verify with the code the server last
     * issued for that e-mail.
     */
    private fun signIn(email: String, password: String) {
        val login = component.getLoginRepo().login(email, password).blockingGet()
        component.getLoginRepo().saveLoginData(login)
        if (login.result.next_step == "1") {
            component.getMfaAuthRepo().set2FAMethod("1").blockingGet()
            val otp = component.getOTPVerificationRepo()
            otp.saveUserData(otp.otpVerification(server.lastOtp(email)).blockingGet())
        }
    }

    /**
     * Moves the main looper's clock 20 ms on and runs everything due by then; every wait in this
     * file is built from this step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Idles the main looper until the condition holds (the io thread's answer has been posted), at most 5 s. */
    private fun waitFor(what: String, screen: Activity? = null, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            // A condition that throws, such as a `!!` on a view not yet bound, counts as false, so
            // it is simply tried again.
            if (runCatching(condition).getOrDefault(false)) return
            // On timeout the message carries the screen's visible texts and the latest toast;
            // without a screen the texts part reads null.
            if (System.currentTimeMillis() > end) throw AssertionError("waited for $what; " + screen?.let { AppStart.visibleTexts(it.window.decorView) } +
                " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // Idling only advances the looper's clock, so a real sleep gives io threads wall time
            // to answer.
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, children in index order;
     * returns the first match or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The screen's list, laid out on a tall screen so that every loaded row is a child. */
    private fun list(screen: Activity): RecyclerView = find(screen.window.decorView, RecyclerView::class.java)!!.apply {
        // Measured and laid out on every call, so rows bound since the previous call become
        // children; the 20000-pixel height keeps all loaded rows on screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /** What the given screen starts next. */
    private fun nextIntent(screen: Activity): Intent {
        // Holds the last intent popped; it is read only after waitFor has returned on one that has
        // a component.
        var intent: Intent? = null
        val skipped = mutableListOf<Intent>()
        runCatching {
            waitFor("the next screen", screen) {
                // nextStartedActivity pops one recorded intent per call. Intents without a
                // component are kept in skipped and the wait goes on, so the first explicit start
                // is the one returned.
                shadowOf(screen).nextStartedActivity?.also { intent = it; if (it.component == null) skipped += it }?.component != null
            }
        }.onFailure { throw AssertionError(it.message + " skipped " + skipped.map { i -> i.toString() + i.extras?.keySet() }) }
        return intent!!
    }

    /** The next screen the given one starts. */
    private fun next(screen: Activity): Activity = AppStart.start(nextIntent(screen))

    /** Taps the row of the screen's list that shows the text, and returns the screen it starts. */
    private fun pick(screen: Activity, text: String): Activity {
        tap(screen, text)
        return next(screen)
    }

    /**
     * Waits for a row that lists the text as one of its visible texts (exact match, not
     * substring), then clicks that row's cv_root.
     */
    private fun tap(screen: Activity, text: String) {
        var row: View? = null
        waitFor("a row $text", screen) {
            val rows = list(screen)
            row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { text in AppStart.visibleTexts(it) }
            row != null
        }
        row!!.findViewById<View>(R.id.cv_root).performClick()
        // Lets work the click posted to the main looper run before the caller looks for the next
        // screen.
        idle()
    }

    /** From Home's create menu: the asset, then the action. */
    private fun action(assetId: String, action: String): Activity = pick(pick(createMenu(), assetId), action)

    /** The inspection InspectActivity is opened with, once the chain of screens ends there. */
    private fun opened(screen: Activity): String {
        // Fails unless the chain ended at InspectActivity; a missing inspection_id extra fails on
        // the `!!`.
        val intent = nextIntent(screen)
        assertEquals(InspectActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("inspection_id")!!
    }

    /** Home's create menu: the asset picker. */
    private fun createMenu(): InspectionAssetsActivity {
        // Reset to false first, so the wait below only passes once Home has stored the flag as
        // true again after it started.
        val preferences = component.getSharedPreferences().apply { setBoolean("is_inspection_edit", false) }
        val home = AppStart.start(Intent(GalrizoApplication.instance, HomeActivity::class.java))
        waitFor("the permissions", home) { preferences.getBoolean("is_inspection_edit") }
        home.findViewById<View>(R.id.fab_home).performClick()
        home.findViewById<View>(R.id.btn_create_inspection).performClick()
        // The cast fails the test if the create button leads anywhere but the asset picker.
        return next(home) as InspectionAssetsActivity
    }

    /** The inspection in the given list tab whose asset is the one named, newest first. */
    private fun listed(tab: String, assetId: String): List<Data> =
        component.getNetworkService().getInspections(token, 1, 50, assetId, null, tab).blockingGet().result.data

    /** Fills the sell form with a price, a date, a comment and an e-mail and saves it; returns the next screen. */
    private fun sell(form: Activity): Activity = fill(form).let { next(form) }

    /**
     * Sets the first radio button, price 38000, comment and e-mail, picks a date, then saves;
     * callers read the next screen themselves.
     */
    private fun fill(form: Activity) {
        form.findViewById<android.widget.RadioButton>(R.id.radioButton1).isChecked = true
        form.findViewById<EditText>(R.id.et_field1).setText("38000")
        form.findViewById<EditText>(R.id.et_field3).setText("Low hours")
        form.findViewById<EditText>(R.id.et_field4).setText("sales@galrizo.test")
        form.findViewById<View>(R.id.et_field2).performClick()
        // The latest dialog is the DatePickerDialog that the date field's click just opened.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePickerDialog months count from 0, so this is 20 May 2031.
        picker.updateDate(2031, 4, 20)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the date-set callback write the field before the form is saved.
        idle()
        form.findViewById<View>(R.id.btnCreateAsset).performClick()
    }

    /**
     * Reads the stored sell request for an inspection through a new InspectionRepo, bypassing the
     * screens.
     */
    private fun sellRequest(inspectionId: String) =
        InspectionRepo(component.getNetworkService(), component.getSharedPreferences()).getSellWithGalrizo(inspectionId).blockingGet().result

    @Test
    fun theAssetPickerPagesPastPageTwo() {
        signIn("alex@galrizo.test", "Inspect#2024")
        // Adds 101 assets, GEN-1 to GEN-101, so the picker has to load three pages.
        val repo = component.getCreateAssetForm()
        for (i in 1..101) repo.fillAssetForm(hashMapOf("asset_id" to "GEN-$i", "description" to "Generator $i",
            "location_id" to "loc-1", "org_id" to "org-1")).blockingGet()
        val assets = createMenu()
        val rows = assets.findViewById<RecyclerView>(R.id.rv_assets)
        // The adapter grows from 50 to 100 to 107: the 101 new assets plus 6 the server already
        // held. Each scroll to the bottom asks for the next page.
        for (loaded in listOf(50, 100, 107)) {
            waitFor("$loaded assets", assets) { rows.adapter!!.itemCount == loaded }
            list(assets).scrollBy(0, 1_000_000)
        }
        waitFor("the title") { assets.findViewById<android.widget.TextView>(R.id.title_asset).text == "Select Asset (107)" }
        assertEquals(107, rows.adapter!!.itemCount)
        // A search for an existing asset narrows the list to one row, and picking that row must
        // open the action screen.
        assets.findViewById<EditText>(R.id.et_search).setText("EXC-1001")
        waitFor("the search", assets) { rows.adapter!!.itemCount == 1 }
        assertEquals(SelectActionActivity::class.java, pick(assets, "EXC-1001").javaClass)
    }

    @Test
    fun heavyEquipmentAssignedToMeStartsWithItsTemplate() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val assign = action("EXC-1001", "Heavy equipment inspection")
        // Assigning to oneself leads to the template screen rather than back to Home.
        val template = pick(assign, "Assign to me")
        assertEquals(SelectTemplateActivity::class.java, template.javaClass)
        val id = opened(template)
        val row = listed("10", "EXC-1001").single { it.inspection_id == id }
        // The new inspection is started ("1"), and both assignee and assigner are the signed-in
        // employee, E-1001.
        assertEquals(listOf("1", "E-1001", "E-1001"), listOf(row.is_start, row.assigned_to?.emp_id, row.assigned_by?.emp_id))
    }

    @Test
    fun equipmentAssignedToAnotherEmployeeLandsOnAssignedByMe() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val assign = action("EXC-1002", "Equipment inspection")
        assign.findViewById<EditText>(R.id.et_search).setText("priya")
        // Waits until the search leaves exactly one row, which shows the searched person's name.
        waitFor("the search", assign) { list(assign).childCount == 1 && "Priya Shah" in AppStart.visibleTexts(list(assign)) }
        assertTrue(AppStart.visibleTexts(list(assign)).containsAll(listOf("E-1002", "Galrizo Demo Fleet")))
        // Tapping the person returns to Home with flowType "3" and inspection_tab 1.
        val home = nextIntent(assign.also { tap(it, "Priya Shah") })
        assertEquals(listOf("3", 1), listOf(home.getStringExtra("flowType"), home.getIntExtra("inspection_tab", 0)))
        val row = listed("3", "EXC-1002").single()
        // The asset has exactly one inspection in list "3": not started ("0") and assigned to
        // E-1002.
        assertEquals(listOf("0", "E-1002"), listOf(row.is_start, row.assigned_to?.emp_id))
    }

    /** Rows bound anew (after a search, or a fresh answer of the actions) send only their own category, template and group. */
    @Test
    fun reboundRowsSendOnlyTheirOwnIds() {
        signIn("priya@galrizo.test", "Secure#2024")
        val assets = createMenu()
        // Waits for the first load before searching, so the search filters a loaded list.
        waitFor("the assets", assets) { list(assets).childCount > 1 }
        assets.findViewById<EditText>(R.id.et_search).setText("TRK-3002")
        waitFor("the search", assets) { assets.adapter.itemCount == 1 }
        tap(assets, "TRK-3002")
        val chosen = nextIntent(assets)
        // A picked asset row passes no category_id on to the action screen.
        assertEquals(null, chosen.getStringExtra("category_id"))
        val actions = AppStart.start(chosen) as SelectActionActivity
        waitFor("the actions", actions) { list(actions).childCount == 3 }
        // Replaces the adapter's data with one action parsed from JSON, so the row is bound anew
        // with only that action's fields.
        fun offer(json: String) = actions.adapter.run {
            clearData()
            appendData(listOf(com.google.gson.Gson().fromJson(json, com.galrizo.android.data.remote.response.inspectionAction.Data::class.java)))
        }
        // A type 2 action with an id but no template_id; the next screen must receive no
        // templateId.
        offer("""{"id": "grp-1", "type": 2, "label": "Equipment inspection", "desc": ""}""")
        tap(actions, "Equipment inspection")
        assertEquals(null, nextIntent(actions).getStringExtra("templateId"))
        // A type 3 action that names tpl-2 goes straight to InspectActivity with a new inspection.
        offer("""{"type": 3, "label": "Heavy equipment inspection", "desc": "", "template_id": "tpl-2"}""")
        tap(actions, "Heavy equipment inspection")
        val id = opened(actions)
        assertEquals("E-1002", listed("10", "TRK-3002").single { it.inspection_id == id }.assigned_to?.emp_id)
    }

    @Test
    fun aSellRequestWithAnAssigneeIsKeptWithTheInspection() {
        signIn("alex@galrizo.test", "Inspect#2024")
        // Saving the sell form opens the assignee screen when the user may assign.
        val assign = sell(action("LDR-2001", "Sell with Galrizo"))
        assertEquals(AssignInspectionActivity::class.java, assign.javaClass)
        tap(assign, "Sam Lee")
        assertEquals(HomeActivity::class.java.name, nextIntent(assign).component!!.className)
        val row = listed("3", "LDR-2001").single()
        // Assignee E-1003 and the price 38000 and comment from fill are kept; each sellRequest
        // call is its own network fetch.
        assertEquals(listOf<Any?>("E-1003", 38000, "Low hours"), listOf(row.assigned_to?.emp_id, sellRequest(row.inspection_id).requested_price, sellRequest(row.inspection_id).comment))
    }

    @Test
    fun withoutAssignRightsEquipmentGoesThroughTheTemplateGroups() {
        signIn("priya@galrizo.test", "Secure#2024")
        val groups = action("EXC-1001", "Equipment inspection")
        // For this user the equipment action opens the template groups, not the assignee screen.
        assertEquals(SelectTemplateGroupActivity::class.java, groups.javaClass)
        tap(groups, "Excavators")
        val id = opened(groups)
        // Tapping a group creates the inspection and opens it, already started ("1").
        assertEquals("1", listed("10", "EXC-1001").single { it.inspection_id == id }.is_start)
    }

    @Test
    fun withoutAssignRightsHeavyEquipmentIsCreatedAndOpened() {
        signIn("priya@galrizo.test", "Secure#2024")
        val actions = pick(createMenu(), "LDR-2002")
        tap(actions, "Heavy equipment inspection")
        // The intent is read directly so inspect can start it and check that it shows the
        // inspection and its asset.
        val intent = nextIntent(actions)
        val id = intent.getStringExtra("inspection_id")!!
        assertEquals("E-1002", listed("10", "LDR-2002").single { it.inspection_id == id }.assigned_to?.emp_id)
        inspect(intent, id, "LDR-2002")
    }

    @Test
    fun withoutAssignRightsASellRequestPicksItsTemplate() {
        signIn("priya@galrizo.test", "Secure#2024")
        // For this user a saved sell form leads to the template screen.
        val shown = sell(action("LDR-2002", "Sell with Galrizo"))
        assertEquals(SelectTemplateActivity::class.java, shown.javaClass)
        // Turned while the private-inspection note shows, the rebuilt list closes it and is used as before.
        shown.findViewById<View>(R.id.img_info).performClick()
        idle()
        val templates = AppStart.turn(shown)
        idle()
        // After the turn no dialog fragment remains under the tag the note uses.
        assertEquals(null, (templates as SelectTemplateActivity).supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
        tap(templates, "Sale listing photos")
        val id = opened(templates)
        assertEquals("1", listed("10", "LDR-2002").single { it.inspection_id == id }.is_start)
        // The sell request entered before the template was picked is stored with the created
        // inspection.
        assertEquals(38000, sellRequest(id).requested_price)
    }

    /** A sell action that names its template, as the action screen passes it on to the sell form. */
    @Test
    fun withoutAssignRightsASellRequestWithItsTemplateIsCreatedAtOnce() {
        signIn("priya@galrizo.test", "Secure#2024")
        // Starts the sell form directly, with the extras the action screen would pass for an
        // action that names tpl-3.
        val form = AppStart.start(Intent(GalrizoApplication.instance, com.galrizo.android.ui.inspection.SellWithGalrizoActivity::class.java)
            .putExtra("asset_id", "LDR-2002").putExtra("category_id", "c-122").putExtra("classification_id", "c-1")
            .putExtra("groupId", "grp-3").putExtra("templateId", "tpl-3").putExtra("isAssign", false).putExtra("actionType", "1"))
        fill(form)
        val id = opened(form)
        // The server's template list for the new inspection holds exactly one entry, tpl-3.
        assertEquals("tpl-3", component.getNetworkService().getTemplates(token, 1, 50, null, null, null, null, id).blockingGet().result.data.single().template_id)
        assertEquals("E-1002", listed("10", "LDR-2002").single { it.inspection_id == id }.assigned_to?.emp_id)
        assertEquals(38000, sellRequest(id).requested_price)
    }

    /**
     * Opens Home on flowType "3" at the given inspection tab index.
     */
    private fun openInspections(tab: Int): HomeActivity = AppStart.start(Intent(GalrizoApplication.instance, HomeActivity::class.java)
        .putExtra("flowType", "3").putExtra("inspection_tab", tab)) as HomeActivity

    /** The tab fragment on screen. */
    private fun shownTab(home: HomeActivity): androidx.fragment.app.Fragment {
        val pager = home.supportFragmentManager.findFragmentByTag("InspectionFragment") as InspectionFragment
        // The tab in front is the resumed child whose userVisibleHint is true; resumed neighbour
        // tabs are skipped.
        return pager.childFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }
    }

    /** Taps the more button of the inspection's row in the shown tab, then the menu item. */
    private fun rowMenu(home: HomeActivity, inspectionId: String, item: Int) {
        var row: View? = null
        waitFor("the row $inspectionId", home) {
            // Laid out 4000 pixels tall on every poll, so rows bound since the last poll are
            // children.
            val rows = shownTab(home).requireView().findViewById<RecyclerView>(R.id.rvInspection).apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 4000)
            }
            // Matches a row whose joined visible texts contain the id as a substring.
            row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { inspectionId in AppStart.visibleTexts(it).joinToString(" ") }
            row != null
        }
        row!!.findViewById<View>(R.id.img_more).performClick()
        idle()
        // The popup menu lives in its own window outside the activity's view tree, so
        // WindowManagerGlobal's private mViews list is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        // Searches the windows newest first and takes the first ListView found, which is the popup
        // just opened.
        val menu = windows.filterIsInstance<View>().reversed().firstNotNullOf { find(it, android.widget.ListView::class.java) }
        // The item's position is found by matching each MenuItem's itemId, then clicked through
        // the list.
        menu.performItemClick(menu, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == item }, 0)
        idle()
    }

    /** InspectActivity opened from the intent, once it shows the inspection. */
    private fun inspect(intent: Intent, inspectionId: String, assetId: String): InspectActivity {
        assertEquals(InspectActivity::class.java.name, intent.component!!.className)
        val inspect = AppStart.start(intent) as InspectActivity
        // Waits until the activity has loaded the requested inspection, then checks the header
        // shows its asset id.
        waitFor("the inspection", inspect) { inspect.result.inspection_id == inspectionId }
        assertEquals(assetId, inspect.binding.tvId.text.toString())
        return inspect
    }

    @Test
    fun aRowOpensItsInspectionToViewOrToEditWhenCompleted() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val completed = openInspections(4)
        // Waits for Home to store the permissions flag before opening a row's menu.
        waitFor("the permissions", completed) { component.getSharedPreferences().getBoolean("is_inspection_edit") }
        waitFor("Completed", completed) { shownTab(completed) is com.galrizo.android.ui.home.fragment.inspections.viewFragment.CompleteFragment }
        rowMenu(completed, "INS-1003", R.id.itEditInspection)
        val edit = nextIntent(completed)
        // The extra defaults to true, so the check fails if it is missing.
        assertEquals(false, edit.getBooleanExtra("inspection_view_only", true))
        inspect(edit, "INS-1003", "EXC-1002")

        val assigned = openInspections(1)
        waitFor("Assigned by me", assigned) { shownTab(assigned) is com.galrizo.android.ui.home.fragment.inspections.viewFragment.AssignByMe }
        rowMenu(assigned, "INS-1001", R.id.itViewInspection)
        val view = nextIntent(assigned)
        // The extra defaults to false here, so the check fails if it is missing.
        assertEquals(true, view.getBooleanExtra("inspection_view_only", false))
        inspect(view, "INS-1001", "EXC-1001")
    }
}
