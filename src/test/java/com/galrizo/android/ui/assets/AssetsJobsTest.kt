package com.galrizo.android.ui.assets

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import coil.drawable.CrossfadeDrawable
import com.amulyakhare.textdrawable.TextDrawable
import com.google.android.material.imageview.ShapeableImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetActivity
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetItemSearchBoxViewHolder
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryFragment
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationFragment
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationFragment
import com.galrizo.android.ui.create_asset.category.CategoryActivity
import com.galrizo.android.ui.create_asset.logs.AssetLogsActivity
import com.galrizo.android.ui.edit_asset.EditAssetActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.home.fragment.assets.AssetsFragment
import com.galrizo.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The asset jobs from the Assets tab, signed in as the admin, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AssetsJobsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server, started in
     * start and stopped in stop.
     */
    private val server = StandInServer()
    /**
     * Read through a getter each time, so it always reflects the current application instance's
     * component.
     */
    private val component get() = GalrizoApplication.instance.applicationComponent

    @Before
    fun start() {
        // The server must be running before the login call below, which blocks on a real request
        // to it.
        server.start()
        val connectivity = GalrizoApplication.instance.getSystemService(ConnectivityManager::class.java)
        // The active network is given the internet capability so the app's connectivity checks
        // treat the device as online. Without it, requests may be skipped as offline.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Logs in and saves the answer, so the screens opened later start already signed in as the
        // admin.
        component.getLoginRepo().run { saveLoginData(login("alex@galrizo.test", "Inspect#2024").blockingGet()) }
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls condition until it returns true. An exception counts as false, so views or adapters
     * not yet ready simply keep the loop waiting. Each turn advances the main looper by 10 ms of
     * shadow time and sleeps 10 ms of real time so background threads can deliver. After 5 real
     * seconds the test fails, reporting shown(), which defaults to null.
     */
    private fun waitFor(what: String, shown: () -> Any? = { null }, condition: () -> Boolean) {
        // The deadline uses wall-clock time, because the looper's shadow clock only moves when
        // this loop advances it.
        val end = System.currentTimeMillis() + 5000
        while (!runCatching(condition).getOrDefault(false)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; shown: ${shown()}")
            Thread.sleep(10)
        }
    }

    /** Home opened as after creating an asset (flowType "2"): the Assets tab with its first answer. */
    private fun openAssetsTab(): AssetsFragment = assetsTab().also { tab ->
        waitFor("the asset list") { tab.binding.includeLayout.viewLoading.visibility != View.VISIBLE && laidOut(tab.binding.rvAssets).childCount > 0 }
    }

    private fun assetsTab(): AssetsFragment {
        // flowType "2" opens Home directly on the Assets tab.
        val home = AppStart.start(Intent(GalrizoApplication.instance, HomeActivity::class.java).putExtra("flowType", "2")) as HomeActivity
        // 600 ms of shadow time lets Home commit its fragments, so the tagged Assets fragment can
        // be found.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        return home.supportFragmentManager.findFragmentByTag("AssetsFragment") as AssetsFragment
    }

    /**
     * Lays the list out on a phone-sized screen, as the window does (the stand-in layouts give
     * these lists no height and name no layout manager; the XML should name the linear one).
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // Leaves a layout manager that is already set untouched.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        // The looper is idled before each pass so posted adapter updates land. The second pass
        // lays out rows bound or changed during the first.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            // 1080 by 1920 is an exact phone-sized frame, so rows get real bounds and the
            // RecyclerView creates as many as fit.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /** The row at pos, scrolled into view. */
    private fun rowAt(list: RecyclerView, pos: Int): View {
        // A row already on screen is returned without scrolling. Otherwise the list scrolls to pos
        // and is laid out again before giving up.
        laidOut(list).findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
        list.scrollToPosition(pos)
        return laidOut(list).findViewHolderForAdapterPosition(pos)?.itemView ?: throw AssertionError("no row at $pos")
    }

    /**
     * The sequence is lazy, so rows are scrolled into view only as far as a caller reads. An
     * adapter-less list yields nothing.
     */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).asSequence().map { rowAt(list, it) }

    /** The texts of every row, in order. */
    private fun listed(list: RecyclerView) = rows(list).flatMap { texts(it) }.toList()

    /** The row of list whose view id shows text (or text with the required mark). */
    private fun row(list: RecyclerView, id: Int, text: String): View =
        rows(list).firstOrNull { it.findViewById<TextView>(id)?.text?.toString()?.removeSuffix(" *") == text }
            ?: throw AssertionError("no row $text in ${listed(list)}")

    /**
     * Each asset gets a numbered id and description, GEN-1 to GEN-count, all at loc-1 and org-1.
     * blockingGet makes every create finish before the next starts.
     */
    private fun createAssets(count: Int) {
        val repo = component.getCreateAssetForm()
        for (i in 1..count) repo.fillAssetForm(hashMapOf("asset_id" to "GEN-$i", "description" to "Generator $i",
            "location_id" to "loc-1", "org_id" to "org-1")).blockingGet()
    }

    private fun texts(view: View) = AppStart.visibleTexts(view)

    /** Taps the asset's card on the Assets tab and opens the screen it starts. */
    private fun openAsset(assetId: String): EditAssetActivity {
        val tab = openAssetsTab()
        row(tab.binding.rvAssets, R.id.tv_asset_id, assetId).findViewById<View>(R.id.cv_root).performClick()
        // The click only records an intent, so the screen it would start is launched from that
        // intent by hand.
        val edit = AppStart.start(shadowOf(tab.requireActivity()).nextStartedActivity) as EditAssetActivity
        waitFor("the asset's form") { laidOut(edit.binding.rvAssetDetail).childCount > 0 }
        return edit
    }

    /**
     * Finds the form row whose label matches and returns its edit box.
     */
    private fun field(edit: EditAssetActivity, label: String): EditText =
        row(edit.binding.rvAssetDetail, R.id.tv_hint_field, label).findViewById(R.id.et_field)

    /**
     * Idling first lets the fragment transaction started by the click commit, so the tag lookup
     * finds the picker.
     */
    private inline fun <reified F : BaseFragment<*, *>> picker(host: AppCompatActivity, tag: String): F {
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.findFragmentByTag(tag) as F
    }

    /**
     * Values are compared as strings via toString, so tests assert on the text form of what the
     * server stored.
     */
    private fun serverForm(assetId: String) =
        component.getEditAssetRepo().getAssetDetails(assetId).blockingGet().result.form.associate { it.name to it.value.toString() }

    @Test
    fun browseAssetsPagesPastTheFirstPage() {
        createAssets(55)
        val tab = openAssetsTab()
        // 50 is the first page's size, even though more assets exist.
        assertEquals(50, tab.adapter.itemCount)
        val list = tab.binding.rvAssets
        // Scrolling near the end and past it triggers the next page request. The title must then
        // show the new total as well as the adapter.
        list.scrollToPosition(45)
        laidOut(list).scrollBy(0, 8000)
        waitFor("the second page") { tab.adapter.itemCount == 60 }
        assertEquals("Assets (60)", tab.binding.titleAsset.text.toString())
    }

    /** An asset the server sends without a location or a date reads N/A on its card and its row, never "null". */
    @Test
    fun anAssetWithoutLocationOrDateReadsNA() {
        // Gson leaves every field absent from the JSON null, which gives a row with no location,
        // category or last activity.
        val bare = com.google.gson.Gson().fromJson("""{"asset_id": "GEN-1", "id": "a-90", "description": "Generator", "status": "new", "age": "N/A"}""",
            com.galrizo.android.data.remote.response.assets.Data::class.java)
        val tab = openAssetsTab()
        // The adapter is emptied and given only this row, so the card checked is the bare one.
        tab.adapter.run { clearData(); appendData(listOf(bare)) }
        waitFor("the card", { listed(tab.binding.rvAssets) }) { listed(tab.binding.rvAssets).contains("Location: N/A") }
        assertTrue(listed(tab.binding.rvAssets).toString(), listed(tab.binding.rvAssets).containsAll(listOf("Last Activity: N/A", "Category: N/A")))
        val picker = Robolectric.buildActivity(com.galrizo.android.ui.inspection.asset.InspectionAssetsActivity::class.java).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.rv_assets)
        // Waits for the picker's own first answer before replacing its rows, so a late answer
        // cannot overwrite the injected row.
        waitFor("the picker's rows") { rows.adapter!!.itemCount > 0 }
        picker.adapter.run { clearData(); appendData(listOf(bare)) }
        waitFor("the row", { listed(rows) }) { listed(rows).contains("Last Activity: N/A") }
    }

    @Test
    fun withoutAssetViewPermissionTheTabSaysSo() {
        // Replaces the saved admin login with a user whose stored permissions lack asset viewing.
        component.getLoginRepo().run { saveLoginData(login("casey@northline.test", "Northline#2").blockingGet()) }
        // assetsTab is used rather than openAssetsTab because the list never fills, and
        // openAssetsTab would time out waiting for rows.
        val tab = assetsTab()
        val empty = tab.binding.includeNoAsset
        waitFor("the no-permission state") { empty.tvLabel.text == tab.getString(R.string.asset_view_permissions) }
        // The empty-state panel is shown with its create button hidden, and no rows are loaded.
        assertEquals(listOf(View.VISIBLE, View.GONE, 0), listOf(empty.clNoLongerAvailable.visibility, empty.btnCreateAsset.visibility, tab.adapter.itemCount))
    }

    @Test
    fun searchRequeriesAndTheClearButtonRestoresTheList() {
        val tab = openAssetsTab()
        // Typing alone starts a new query; no submit is needed. Two rows answer "volvo".
        tab.binding.etSearch.setText("volvo")
        waitFor("the search answer") { tab.adapter.itemCount == 2 }
        assertTrue(listed(tab.binding.rvAssets).containsAll(listOf("LDR-2001", "New", "TRK-3001", "Insured")))
        assertEquals(View.VISIBLE, tab.binding.crossImg.visibility)
        tab.binding.etSearch.setText("no such asset")
        waitFor("the empty state") { tab.binding.includeNoAsset.clNoLongerAvailable.visibility == View.VISIBLE }
        // The cross button clears the search and reloads the unfiltered list of five.
        tab.binding.crossImg.performClick()
        waitFor("the whole list") { tab.adapter.itemCount == 5 }
        assertEquals(View.GONE, tab.binding.includeNoAsset.clNoLongerAvailable.visibility)
    }

    @Test
    fun openAnAssetShowsItsFormLastUpdateAndLinks() {
        val edit = openAsset("EXC-1001")
        waitFor("the last update") { edit.binding.tvChangeLogName.text.isNotEmpty() }
        assertTrue(listed(edit.binding.rvAssetDetail).toString(),
            listed(edit.binding.rvAssetDetail).containsAll(listOf("EXC-1001", "CAT 320 Excavator", "Caterpillar", "2019", "Used", "Crawler Excavators")))
        assertEquals("Priya Shah", edit.binding.tvChangeLogName.text.toString())
        // The value is set on the model and the row rebound, to check that 12.7 keeps its fraction
        // rather than showing 12.
        val hours = edit.adapter.createFormList.first { it.name == "hours" }
        hours.value = 12.7
        edit.adapter.notifyItemChanged(edit.adapter.createFormList.indexOf(hours))
        waitFor("a number with its fraction") { field(edit, "Hours or Miles").text.toString() == "12.7" }
        assertTrue(edit.binding.tvChangeLogTime.text.startsWith("Last Updated : Mar 02,2024"))
        val links = edit.binding.includeLinksLayout
        val before = links.rvLinks.visibility
        // Clicking the card toggles the links list. If the toggle hid it, a second click shows it
        // again so its rows can be read.
        links.llCard1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(before != links.rvLinks.visibility)
        if (links.rvLinks.visibility != View.VISIBLE) links.llCard1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listed(links.rvLinks).contains("Operator manual"))
    }

    @Test
    fun editAnAssetSavesOnDoneAndDropdownsAtOnce() {
        val edit = openAsset("EXC-1001")
        assertTrue(field(edit, "Make").isEnabled)
        field(edit, "Make").setText("Cat")
        field(edit, "Hours or Miles").setText("4300")
        // The dimension group's first sub-field is typed separately, and read back from the
        // group's fields below.
        row(edit.binding.rvAssetDetail, R.id.tv_group_name, "Actual Dimensions").findViewById<EditText>(R.id.et_field_1).setText("955")
        edit.binding.tvDone.performClick()
        waitFor("the save") { serverForm("EXC-1001")["make"] == "Cat" }
        assertEquals("4300", serverForm("EXC-1001")["hours"])
        waitFor("the success message") { ShadowToast.getTextOfLatestToast() == "Updated Successfully!" }
        assertEquals("955", component.getEditAssetRepo().getAssetDetails("EXC-1001").blockingGet()
            .result.form.first { it.name == "actual_dimensions" }.fields[0].value.toString())

        // The status dropdown saves as soon as an option is picked, with no press on Done.
        val status = row(edit.binding.rvAssetDetail, R.id.tv_hint_field, "Status")
        status.findViewById<View>(R.id.view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(status.findViewById(R.id.list_item), R.id.optionTxt, "Damaged").findViewById<View>(R.id.optionTxt).performClick()
        waitFor("the dropdown's save") { serverForm("EXC-1001")["status"] == "damaged" }

        field(edit, "Year").setText("1900")
        edit.binding.tvDone.performClick()
        waitFor("the year 1900", { ShadowToast.getTextOfLatestToast() }) { serverForm("EXC-1001")["year"] == "1900" }
        // An emptied year is refused on Done with a toast, and nothing is sent.
        field(edit, "Year").setText("")
        edit.binding.tvDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Year must be 1900 or later.", ShadowToast.getTextOfLatestToast())
        edit.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the dialog finishes the screen, and the server still holds 1900, so the
        // refused empty year was never saved.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(edit.isFinishing)
        assertEquals("1900", serverForm("EXC-1001")["year"])
    }

    @Test
    fun createAnAssetFromTheServerFormLandsOnTheAssetsTab() {
        val tab = openAssetsTab()
        tab.binding.etSearch.setText("no such asset")
        waitFor("the empty state") { tab.binding.includeNoAsset.clNoLongerAvailable.visibility == View.VISIBLE }
        tab.binding.includeNoAsset.btnCreateAsset.performClick()
        val create = AppStart.start(shadowOf(tab.requireActivity()).nextStartedActivity) as CreateAssetActivity
        val form = create.binding.rvAddAsset
        // The form has 14 rows, the submit button in the last one at index 13.
        waitFor("the form") { create.adapter.itemCount == 14 && laidOut(form).childCount > 0 }
        // Presses the button at row 13 and waits until the expected validation or success toast
        // appears.
        fun submit(expected: String) {
            rowAt(form, 13).findViewById<View>(R.id.btn_create_asset).performClick()
            waitFor(expected, { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == expected }
        }
        fun type(pos: Int, text: String) = rowAt(form, pos).findViewById<EditText>(R.id.etField).setText(text)
        // The sequence walks the checks in order: a missing id, then an id that is too short, then
        // a missing location once id and description pass.
        submit("Asset ID is required.")
        type(0, "ab")
        submit("Asset ID takes 3 to 20 letters, digits or dashes.")
        type(0, "gen-9")
        type(1, "Mobile generator")
        submit("Location is required.")

        // Row 3 opens the location picker and row 4 the organization picker. Each closes on a
        // selection.
        rowAt(form, 3).findViewById<View>(R.id.tvField).performClick()
        val location = picker<LocationFragment>(create, "LocationFragment")
        waitFor("the locations") { location.adapter.itemCount == 3 }
        row(location.binding.rvLocation, R.id.tv_location, "North Depot").performClick()
        rowAt(form, 4).findViewById<View>(R.id.tvField).performClick()
        val organization = picker<OrganizationFragment>(create, "OrganizationFragment")
        waitFor("the organizations") { organization.adapter.itemCount == 2 }
        row(organization.binding.rvLocation, R.id.tv_location, "Galrizo Demo Fleet").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the pick, row 3 shows the chosen location's address.
        assertEquals("8 Ridge Ave, Shelbyville", (rowAt(form, 3).findViewById<TextView>(R.id.tvField)).text.toString())
        val located = form.getChildViewHolder(rowAt(form, 3)) as CreateAssetItemSearchBoxViewHolder
        // Rebinding the row's holder to position 2 must clear the text it showed for position 3,
        // so a recycled row carries no stale address. Binding it back to 3 restores it.
        create.adapter.onBindViewHolder(located, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", located.itemView.findViewById<TextView>(R.id.tvField).text.toString())
        create.adapter.onBindViewHolder(located, 3)

        val group = rowAt(form, 11)
        val status = rowAt(form, 10)
        status.findViewById<View>(R.id.view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(status.findViewById(R.id.list_item), R.id.optionTxt, "New").findViewById<View>(R.id.optionTxt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        group.findViewById<EditText>(R.id.etField1).setText("400")
        row(form, R.id.tvHintField, "Year").findViewById<EditText>(R.id.etField).setText("2021")
        submit("Asset created successfully.")

        // Success starts Home with flowType "2", which lands on the Assets tab.
        val home = shadowOf(create).nextStartedActivity
        assertEquals("2", home.getStringExtra("flowType"))
        // The id was typed as "gen-9" but is looked up as "GEN-9", so the server stores it
        // upper-cased.
        val asset = component.getEditAssetRepo().getAssetDetails("GEN-9").blockingGet().result.form.associate { it.name to it.value.toString() }
        assertEquals(listOf("Mobile generator", "loc-2", "org-1", "new", "2021"), listOf(asset["description"], asset["location_id"], asset["org_id"], asset["status"], asset["year"]))
        val again = AppStart.start(home) as HomeActivity
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val list = again.supportFragmentManager.findFragmentByTag("AssetsFragment") as AssetsFragment
        waitFor("the new asset in the list", { listed(list.binding.rvAssets) }) { listed(list.binding.rvAssets).contains("GEN-9") }
    }

    @Test
    fun pickACategoryThroughTheTreeWithBreadcrumbSearchAndBack() {
        val edit = openAsset("TRK-3001")
        fun open(): CategoryFragment {
            row(edit.binding.rvAssetDetail, R.id.tv_hint_field, "Category").findViewById<View>(R.id.tv_field).performClick()
            return picker(edit, "CategoryFragment")
        }
        // A classification set before opening makes the picker start at that classification's
        // categories, not at the top level.
        CategoryFragment.classificationID = "c-2"
        var tree = open()
        fun shown() = listed(tree.binding.rvCategory)
        waitFor("the classification's categories") { shown() == listOf("Dump Trucks", "Tractor Units") }
        // Back from the classification's list goes to the top level, not out of the picker.
        edit.onBackPressed()
        waitFor("the top level") { shown() == listOf("Heavy Equipment", "Trucks") }
        // A search lists matches as full paths joined by " > ".
        tree.binding.etSearch.setText("loader")
        waitFor("the search") { shown().contains("Heavy Equipment > Loaders > Wheel Loaders") }
        tree.binding.etSearch.setText("")
        waitFor("the top level again") { shown() == listOf("Heavy Equipment", "Trucks") }
        row(tree.binding.rvCategory, R.id.tvCategory, "Heavy Equipment").findViewById<View>(R.id.mainLay).performClick()
        waitFor("the children") { shown() == listOf("Excavators", "Loaders") }
        row(tree.binding.rvCategory, R.id.tvCategory, "Excavators").findViewById<View>(R.id.mainLay).performClick()
        waitFor("the grandchildren") { shown() == listOf("Crawler Excavators", "Wheeled Excavators") }
        assertEquals("Heavy Equipment > Excavators", tree.binding.txtBreadCrumb.text.toString())
        edit.onBackPressed()
        waitFor("one level up") { shown() == listOf("Excavators", "Loaders") }
        row(tree.binding.rvCategory, R.id.tvCategory, "Loaders").findViewById<View>(R.id.mainLay).performClick()
        waitFor("the loaders") { shown() == listOf("Wheel Loaders", "Skid Steer Loaders") }
        // Choosing a leaf saves its id, closes the picker and shows the leaf's name in the form
        // row.
        row(tree.binding.rvCategory, R.id.tvCategory, "Wheel Loaders").findViewById<View>(R.id.mainLay).performClick()
        waitFor("the save") { serverForm("TRK-3001")["category_id"] == "c-121" }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(edit.supportFragmentManager.findFragmentByTag("CategoryFragment"))
        waitFor("the leaf's name in the row") { listed(edit.binding.rvAssetDetail).contains("Wheel Loaders") }
        tree = open()
        // Reopening starts at the top level again, so the classification set earlier does not
        // carry over.
        waitFor("the top level, the classification not left over") { shown() == listOf("Heavy Equipment", "Trucks") }
    }

    @Test
    fun pickALocationFromTheSearchableListAndSurviveAFailedSearch() {
        val edit = openAsset("EXC-1001")
        fun open(): LocationFragment {
            row(edit.binding.rvAssetDetail, R.id.tv_hint_field, "Location").findViewById<View>(R.id.tv_field).performClick()
            return picker(edit, "LocationFragment")
        }
        var location = open()
        waitFor("the locations") { location.adapter.itemCount == 3 }
        location.binding.etSearch.setText("depot")
        waitFor("the search") { listed(location.binding.rvLocation).contains("North Depot") && location.adapter.itemCount == 1 }
        row(location.binding.rvLocation, R.id.tv_location, "North Depot").performClick()
        waitFor("the save") { serverForm("EXC-1001")["location_id"] == "loc-2" }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(edit.supportFragmentManager.findFragmentByTag("LocationFragment"))
        location = open()
        // The server stops with the picker open, so the next search fails.
        server.stop()
        location.binding.etSearch.setText("yard")
        // The loader hides even when the search fails. The extra 200 ms lets any pending error
        // handling run before checking that the screen stayed open.
        waitFor("the failed search") { location.binding.loading.viewLoading.visibility != View.VISIBLE }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertFalse(edit.isFinishing)
    }

    @Test
    fun pickAnOrganizationAndBackClosesOnlyThePicker() {
        val edit = openAsset("EXC-1001")
        row(edit.binding.rvAssetDetail, R.id.tv_hint_field, "Organization").findViewById<View>(R.id.tv_field).performClick()
        val organization = picker<OrganizationFragment>(edit, "OrganizationFragment")
        waitFor("the organizations") { organization.adapter.itemCount == 2 }
        // Search narrows the two organizations to one.
        organization.binding.etSearch.setText("north")
        waitFor("the search") { organization.adapter.itemCount == 1 }
        assertEquals(listOf("Northline Rentals"), listed(organization.binding.rvLocation).take(1))
        // The picker's own back button closes only the picker: the edit screen stays, and no
        // discard dialog appears.
        organization.binding.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(edit.supportFragmentManager.findFragmentByTag("OrganizationFragment"))
        assertFalse(edit.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** A picker open when the screen turns closes instead of crashing the rebuilt screen, and one opened again still saves. */
    @Test
    fun aPickerOpenWhenTheScreenTurnsClosesAndAnotherStillSaves() {
        val tab = openAssetsTab()
        row(tab.binding.rvAssets, R.id.tv_asset_id, "EXC-1001").findViewById<View>(R.id.cv_root).performClick()
        // The activity is built through a controller here, unlike openAsset, so the test can call
        // recreate on it.
        val screen = Robolectric.buildActivity(EditAssetActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup()
        fun open(label: String, tag: String): BaseFragment<*, *> {
            waitFor("the asset's form") { laidOut(screen.get().binding.rvAssetDetail).childCount > 0 }
            row(screen.get().binding.rvAssetDetail, R.id.tv_hint_field, label).findViewById<View>(R.id.tv_field).performClick()
            return picker(screen.get(), tag)
        }
        // Each picker type is opened, then the screen is rebuilt. The rebuilt screen must hold no
        // picker under that tag.
        for ((label, tag) in listOf("Category" to "CategoryFragment", "Organization" to "OrganizationFragment", "Location" to "LocationFragment")) {
            open(label, tag)
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(tag, screen.get().supportFragmentManager.findFragmentByTag(tag))
        }
        // After the three rebuilds, a freshly opened location picker still saves its choice.
        val location = open("Location", "LocationFragment") as LocationFragment
        waitFor("the locations") { location.adapter.itemCount == 3 }
        row(location.binding.rvLocation, R.id.tv_location, "North Depot").performClick()
        waitFor("the save") { serverForm("EXC-1001")["location_id"] == "loc-2" }
    }

    @Test
    fun assetLogShowsEntriesWithLetterBadges() {
        val edit = openAsset("EXC-1001")
        edit.binding.btnActivityLog.performClick()
        val logs = AppStart.start(shadowOf(edit).nextStartedActivity) as AssetLogsActivity
        waitFor("the entries") { logs.binding.rvAssetLogs.adapter!!.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = listed(logs.binding.rvAssetLogs)
        assertTrue(shown.toString(), shown.contains("Created Asset \"EXC-1001\"") && shown.any { it.startsWith("Priya Shah") })
        val badge = rowAt(logs.binding.rvAssetLogs, 0).findViewById<ShapeableImageView>(R.id.iv_modifier_image)
        // The badge is either lettered initials or an image loaded with a crossfade. Either shows
        // that the row drew a badge.
        waitFor("the badge") { badge.drawable is TextDrawable || badge.drawable is CrossfadeDrawable }
    }

    @Test
    fun categoryForAnUncategorisedAssetBeforeInspecting() {
        // The classification_id extra starts the picker at that classification's categories.
        val picker = Robolectric.buildActivity(CategoryActivity::class.java,
            Intent(GalrizoApplication.instance, CategoryActivity::class.java).putExtra("classification_id", "c-2")).setup().get()
        waitFor("the classification's categories", { texts(picker.window.decorView) }) { listed(picker.binding.rvCategory) == listOf("Dump Trucks", "Tractor Units") }
        row(picker.binding.rvCategory, R.id.tvCategory, "Tractor Units").findViewById<View>(R.id.mainLay).performClick()
        // Picking a category finishes with RESULT_OK and returns its id in category_data.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val chosen = shadowOf(picker).resultIntent.getStringExtra("category_data")!!
        assertEquals("c-22", chosen)
        val repo = component.getAssetListRepo()
        // The category update is sent with an inspection id as well as the asset id.
        assertEquals("Category updated successfully.", repo.updateAssetCategory("TRK-3002", hashMapOf("category_id" to chosen), "INS-1005").blockingGet().message)
        assertEquals("c-22", serverForm("TRK-3002")["category_id"])
        repo.updateAsset("TRK-3002", hashMapOf("serial_no" to "SCN-500")).blockingGet()
        assertEquals("SCN-500", serverForm("TRK-3002")["serial_no"])
    }

    @Test
    fun withoutTheStoredEditPermissionTheFormIsReadOnly() {
        // Opening the tab first stores the signed-in user's permissions, including the asset-edit
        // flag checked below.
        openAssetsTab()
        assertTrue(component.getSharedPreferences().getBoolean("is_asset_edit"))
        // Only the stored flag is cleared, with no new login, so the form must be read-only purely
        // because of that flag.
        component.getSharedPreferences().setBoolean("is_asset_edit", false)
        val edit = AppStart.start(Intent(GalrizoApplication.instance, EditAssetActivity::class.java).putExtra("asset_id", "EXC-1001")) as EditAssetActivity
        waitFor("the asset's form") { laidOut(edit.binding.rvAssetDetail).childCount > 0 }
        assertFalse(field(edit, "Make").isEnabled)
        row(edit.binding.rvAssetDetail, R.id.tv_hint_field, "Location").findViewById<View>(R.id.tv_field).performClick()
        // With editing off, tapping a picker field opens nothing.
        assertNull(edit.supportFragmentManager.findFragmentByTag("LocationFragment"))
    }

    /** A refused asset id keeps the screen on the asset it opened: its activity log is still that asset's. */
    @Test
    fun aRefusedAssetIdLeavesTheScreenOnItsAsset() {
        val edit = openAsset("EXC-1001")
        field(edit, "Asset ID").setText("TRK-3001")
        edit.binding.tvDone.performClick()
        // Changing the id to one that already exists is refused with a toast naming the duplicate.
        waitFor("the refusal", { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "Asset ID TRK-3001 already exists." }
        edit.binding.btnActivityLog.performClick()
        // The log opened afterwards is still EXC-1001's, so the refused id did not replace the
        // screen's asset.
        assertEquals("EXC-1001", shadowOf(edit).nextStartedActivity.getStringExtra("asset_id"))
    }

    /** A field edited and then typed back to its stored value saves that value, not the intermediate edit. */
    @Test
    fun aFieldTypedBackToItsValueSavesThatValue() {
        val edit = openAsset("EXC-1001")
        field(edit, "Make").setText("Cat")
        // The second edit restores the stored value. Done must send that value, not the
        // intermediate "Cat".
        field(edit, "Make").setText("Caterpillar")
        edit.binding.tvDone.performClick()
        waitFor("the save", { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "Updated Successfully!" }
        assertEquals("Caterpillar", serverForm("EXC-1001")["make"])
    }
}
