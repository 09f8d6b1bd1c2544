/*
 * Drives InspectActivity and the screens it starts through whole inspections in Robolectric,
 * against a local StandInServer, with one scenario per test. Before each test the server runs, the
 * phone reports an online network and a login is saved; afterwards the server stops and the Room
 * tables are emptied. Helpers chain the steps: opened waits for the details, photoCamera and
 * videoCamera pass step 1 (and step 2) and build the camera screen that was asked for, and review
 * reaches the Inspection tab. Camera output is faked by writing files and calling the screen's own
 * callbacks through reflection. waitFor keeps the main looper moving until a condition holds, and
 * serverCopy and storedCopy read back what the server and the local store now hold.
 */
package com.galrizo.android.ui.inspect

import android.Manifest
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.os.Looper
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoRecordEvent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.navigation.fragment.NavHostFragment
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.camera.ImageCaptureActivity
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.data.remote.requests.updateTemplate.Image as UpdateImage
import com.galrizo.android.data.repository.InspectRepo
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.inspection.logs.InspectionLogsActivity
import com.galrizo.android.ui.preview.ImageVideoActivity
import com.galrizo.android.ui.preview.ImageVideoLandActivity
import com.galrizo.android.ui.inspect.fragment.PhotoInspectionFrag
import com.galrizo.android.ui.inspect.fragment.SubmitInspectionFrag
import com.galrizo.android.ui.inspect.fragment.VideoInspectionFrag
import com.galrizo.android.ui.inspect.fragment.SubmitMainFragment
import com.galrizo.android.ui.inspect.fragment.SubmitCustomFragment
import com.galrizo.android.ui.inspect.fragment.AssetDetailsFragment
import com.galrizo.android.ui.inspect.fragment.PhotoInspectFragment
import com.galrizo.android.ui.inspect.fragment.VideoInspectFragment
import com.galrizo.stub.server.StandInServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO

/** Performing an inspection: InspectActivity and its steps, against the stand-in server, on a 360 x 740 dp phone. */
@Config(qualifiers = "w360dp-h740dp")
@RunWith(RobolectricTestRunner::class)
class InspectJobsTest {

    /**
     * Read on every use rather than stored, so it always reaches whichever application instance is
     * current when the line runs.
     */
    private val component get() = GalrizoApplication.instance.applicationComponent
    /**
     * JUnit 4 creates a new test-class instance for each test method, so every test gets its own
     * server object.
     */
    private val server = StandInServer()

    @Before
    fun start() {
        // Started before anything else, because the login at the end of this method blocks on its
        // reply.
        server.start()
        // The phone is online: its default network has (validated) internet access.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network a fresh capability set holding only the two capabilities added
        // below.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Blocks until the login returns and saves it, so every screen opened later runs as this
        // user; a failed login throws here, before the test body runs.
        component.getLoginRepo().run { saveLoginData(login("alex@galrizo.test", "Inspect#2024").blockingGet()) }
    }

    /** The local store (one Room instance for the whole run) is emptied, so no test opens another's stored copy. */
    @After
    fun stop() {
        // Stopped first, so no late request reaches the server while the tables are being cleared.
        server.stop()
        // Room does not allow clearAllTables on the main thread, so it runs on its own thread;
        // join keeps teardown waiting until the tables are empty.
        kotlin.concurrent.thread { component.getDatabase().clearAllTables() }.join()
    }

    /**
     * Polls condition until it holds. Each round moves the main looper 20 ms of virtual time and
     * then sleeps 10 ms of real time, so both posted UI work and background threads make progress.
     * The deadline is 5000 ms of wall-clock time; on timeout the message gives the description and
     * the latest toast text (null if none).
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Wall-clock time: the virtual 20 ms per round never counts toward the deadline, only real
        // sleeping and real work.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            // Checked only after a false condition, so a condition already true returns at once
            // with no idling.
            assertTrue("timed out: $what (${ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * setup() runs create, start, resume and visible, so the returned screen is live; the details
     * have not arrived yet when it returns.
     */
    private fun open(id: String, viewOnly: Boolean = false): InspectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InspectActivity::class.java)
            .putExtra("inspection_id", id).putExtra("inspection_view_only", viewOnly)
        // The two extras carry the inspection id and the view-only flag that the screen reads on
        // creation.
        return Robolectric.buildActivity(InspectActivity::class.java, intent).setup().get()
    }

    /**
     * The visible step is the primary navigation fragment of the nav host's child manager; it is
     * null until navigation has set one.
     */
    private fun InspectActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Returns only once the screen's result holds the requested id, so callers can read the
     * details straight away.
     */
    private fun opened(id: String): InspectActivity = open(id).also { a ->
        waitFor("details of $id") { a.result.inspection_id == id }
    }

    @Test
    fun openingAnInspectionLoadsItAndShowsTheFourStepHeader() {
        val activity = opened("INS-1001")
        // The header shows the asset's code (EXC-1001), not the inspection id used to open it.
        assertEquals("EXC-1001", activity.binding.tvId.text.toString())
        assertTrue(activity.page() is AssetDetailsFragment)
        assertEquals(View.VISIBLE, activity.binding.txtStep2.visibility)
        assertEquals(View.VISIBLE, activity.binding.txtStep3.visibility)
        // stepCount is 1 on the details step; it becomes 2 once the photo step is reached.
        assertEquals(1, activity.stepCount)
    }

    /**
     * Searches only the children currently laid out, in order, and returns the first whose hint
     * label matches; a row scrolled out of view is not found, and no match throws
     * NoSuchElementException.
     */
    private fun AssetDetailsFragment.row(list: RecyclerView, label: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_hint_field).text == label }

    /** A typed and a picked specification and a year that is no number; then, back on step 1, the typed one cleared. */
    @Test
    fun stepOneSavesATypedSpecificationAndMovesToThePhotos() {
        val activity = opened("INS-1001")
        val page = activity.page() as AssetDetailsFragment
        // Both specification rows must be laid out before they can be looked up; the message adds
        // the adapter's item count, so a timeout shows how many items existed.
        waitFor("specification rows ${page.binding.rvSpecification.adapter?.itemCount}") { page.binding.rvSpecification.childCount == 2 }
        page.row(page.binding.rvSpecification, "Attachments").findViewById<EditText>(R.id.et_field).setText("Ripper")
        val select = page.row(page.binding.rvSpecification, "Hour meter works")
        // Tapping the row's view opens its option list, which fills asynchronously.
        select.findViewById<View>(R.id.view).performClick()
        val options = select.findViewById<RecyclerView>(R.id.list_item)
        waitFor("options") { options.childCount == 2 }
        // Picking the first option hides the list and writes the option's text into the row.
        options.getChildAt(0).findViewById<View>(R.id.optionTxt).performClick()
        assertEquals(View.GONE, options.visibility)
        assertEquals("Yes", select.findViewById<TextView>(R.id.tv_selection).text.toString())
        // A year containing a letter; the step still advances, as the next wait shows.
        page.row(page.binding.rvAsset, "Year").findViewById<EditText>(R.id.et_field).setText("20x9")
        page.binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        val stored = serverCopy("INS-1001")
        // Stored under lower-case, underscore-joined names: the label Attachments is saved as
        // attachments.
        assertEquals("Ripper", stored.specifications!!.first { it.name == "attachments" }.value)
        // The picked option shows as Yes but is stored as yes under hour_meter_works.
        assertEquals("yes", stored.specifications!!.first { it.name == "hour_meter_works" }.value)
        assertEquals(2, activity.stepCount)

        // The header's step 1 leads back to the details, where the saved values are shown again.
        activity.binding.txtStep1.performClick()
        // The safe cast lets the wait cover both the navigation and the new page's rows being laid
        // out.
        waitFor("step 1") { (activity.page() as? AssetDetailsFragment)?.binding?.rvSpecification?.childCount == 2 }
        val again = activity.page() as AssetDetailsFragment
        again.row(again.binding.rvSpecification, "Attachments").findViewById<EditText>(R.id.et_field).setText("")
        again.binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        // The elvis to an empty string treats a null and an empty stored value alike, so the test
        // passes whichever one the server keeps for a cleared field.
        assertEquals("", serverCopy("INS-1001").specifications!!.first { it.name == "attachments" }.value ?: "")
    }

    /** Step 1 with nothing changed, then the camera of step 2 started as the fragment starts it. */
    private fun photoCamera(): Pair<InspectActivity, ImageCaptureActivity> {
        // Shared by the tests that start at the photo camera; nothing on step 1 is edited before
        // Next.
        val activity = opened("INS-1001")
        (activity.page() as AssetDetailsFragment).binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        (activity.page() as PhotoInspectFragment).binding.btnCamera.performClick()
        // Taking the started-for-result intent consumes it, so a later read sees only newer
        // starts.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCaptureActivity::class.java.name, started.intent.component!!.className)
        // Built from the same intent the fragment sent, so the camera receives exactly the extras
        // the fragment put in.
        val camera = Robolectric.buildActivity(ImageCaptureActivity::class.java, started.intent).setup().get()
        return activity to camera
    }

    /** The camera device is not here: a JPEG is written where CameraX would, then the screen's own saved callback runs. */
    private fun ImageCaptureActivity.capture(name: String) {
        // A few fixed bytes are written into the cache folder under the given name, so the same
        // file can later be compared with what the server holds.
        val file = File(cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, -1, -39)) }
        // Looks up the screen's saved-callback class by its class name and builds it with this
        // screen as the constructor argument, so onImageSaved runs the screen's own code.
        val saved = Class.forName("com.galrizo.android.camera.ImageCaptureActivity\$takePhoto\$1")
            .getDeclaredConstructor(ImageCaptureActivity::class.java).apply { isAccessible = true }.newInstance(this)
        (saved as ImageCapture.OnImageSavedCallback).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
        // Runs the main-thread work the callback posted, such as showing the submit button.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the screen's private result field; the cast throws if the field is still null.
     */
    private fun ImageCaptureActivity.inspection(): Result =
        ImageCaptureActivity::class.java.getDeclaredField("result").apply { isAccessible = true }.get(this) as Result

    /**
     * A fresh repository over the app's database, network service and preferences, with the second
     * argument false; it blocks the calling thread until the details arrive, and the tests read
     * its result as the server's state.
     */
    private fun serverCopy(id: String) = InspectRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
        .inspectionsDetails(id, false).blockingGet().result

    @Test
    fun guidedPhotoIsStoredUnderItsWizardItemAndUploadedAtOnce() {
        val (_, camera) = photoCamera()
        // 1/2 is the position in the guided photo list: the first of two items.
        assertEquals("1/2", camera.binding.txtLabelCount.text.toString())
        assertEquals("Front", camera.binding.txtLabel.text.toString())
        camera.capture("front.jpg")
        // The submit button appears only once a capture has been saved.
        assertEquals(View.VISIBLE, camera.binding.btnCapSub.visibility)
        camera.binding.btnCapSub.performClick()
        // The tests read upload status "2" as uploaded and "5" as failed.
        waitFor("upload of the front photo") { camera.inspection().template!!.images!!.first { it.id == "img-1" }.isUploadedStatus == "2" }
        // The URL the server returned must match the one the screen recorded for the same item.
        val url = serverCopy("INS-1001").template!!.images!!.first { it.id == "img-1" }.media_url
        assertEquals(url, camera.inspection().template!!.images!!.first { it.id == "img-1" }.media_url)
        // Downloading from that URL returns exactly the bytes written by capture, so the upload
        // carried the file unchanged.
        assertArrayEquals(File(camera.cacheDir, "front.jpg").readBytes(), URL(url).readBytes())
        // After the upload the label moves on to the next guided item.
        assertEquals("Engine bay", camera.binding.txtLabel.text.toString())
        // Back reaches the screen's back handling; the volume keys alone are its shutter.
        var back = false
        // The dispatcher calls the most recently added enabled callback, so this one takes the key
        // if the screen lets Back through to the dispatcher.
        camera.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { back = true } })
        // Both key-down and key-up are sent, since a back key is commonly handled on its up event.
        camera.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        camera.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(back)
    }

    /** Step 1 unchanged, Next on step 2, then the camera of step 3 started as the fragment starts it. */
    private fun videoCamera(): ImageCaptureActivity {
        // Step 1 is passed unchanged, then Next on step 2 skips the photo capture.
        val activity = opened("INS-1001")
        (activity.page() as AssetDetailsFragment).binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        (activity.page() as PhotoInspectFragment).binding.btnNext.performClick()
        waitFor("video step") { activity.page() is VideoInspectFragment }
        (activity.page() as VideoInspectFragment).binding.btnCamera.performClick()
        // Reads the camera intent the video fragment started for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        return Robolectric.buildActivity(ImageCaptureActivity::class.java, started.intent).setup().get()
    }

    /** A CameraX factory its package keeps to itself, called as the recorder calls it. */
    private fun cameraX(type: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): Any =
        type.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
            .invoke(null, *args.map { it.second }.toTypedArray())

    /** The camera device is not here: an MP4 is written where CameraX would record it, then the screen's own recording listener gets the Finalize event. */
    private fun ImageCaptureActivity.record(name: String): File {
        // The file holds 64 bytes valued 0 to 63, enough for size and byte comparisons.
        val file = File(cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Audio disabled, with no error, a zero amplitude and a zero byte count.
        val audio = cameraX(AudioStats::class.java, "of", Int::class.java to AudioStats.AUDIO_STATE_DISABLED,
            Throwable::class.java to null, Double::class.java to 0.0, Long::class.java to 0L)
        // 42_000_000_000 ns is a 42 s recording, and its size is the file's 64 bytes.
        val stats = cameraX(RecordingStats::class.java, "of", Long::class.java to 42_000_000_000L, Long::class.java to file.length(), AudioStats::class.java to audio)
        // The Finalize event carries the file's output options, the stats and output results that
        // point at the same file.
        val done = cameraX(VideoRecordEvent::class.java, "finalize", OutputOptions::class.java to FileOutputOptions.Builder(file).build(),
            RecordingStats::class.java to stats, OutputResults::class.java to cameraX(OutputResults::class.java, "of", Uri::class.java to Uri.fromFile(file)))
        // Calls the first declared method whose name starts with takeVideo$lambda, as a static
        // method with the screen and the event, which is how the screen's recording listener
        // receives events.
        ImageCaptureActivity::class.java.declaredMethods.first { it.name.startsWith("takeVideo\$lambda") }
            .apply { isAccessible = true }.invoke(null, this, done)
        // Runs the main-thread work the listener posted, such as starting compression.
        shadowOf(Looper.getMainLooper()).idle()
        return file
    }

    @Test
    fun aGuidedVideoIsCompressedAndUploadedAsPhotosAre() {
        val camera = videoCamera()
        // The video step opens on its guided item, Engine running.
        assertEquals("Engine running", camera.binding.txtLabel.text.toString())
        val recorded = camera.record("engine.mp4")
        // Media visibility is off, so the compressed copy stays in the app's own hidden folder, not in shared storage.
        waitFor("compressed copy") { camera.mediaUrl == File(camera.getExternalFilesDir(null), ".hidden/Private/Videos/engine.mp4").path }
        camera.binding.btnCapSub.performClick()
        // Same status code as photos: "2" marks the uploaded video.
        waitFor("upload of the video") { camera.inspection().template!!.videos!!.first { it.id == "vid-1" }.isUploadedStatus == "2" }
        val url = serverCopy("INS-1001").template!!.videos!!.first { it.id == "vid-1" }.media_url
        assertEquals(url, camera.inspection().template!!.videos!!.first { it.id == "vid-1" }.media_url)
        // The server's file equals the 64 bytes that were recorded.
        assertArrayEquals(recorded.readBytes(), URL(url).readBytes())
        // Its preview plays again on return from another screen, which released the player.
        camera.binding.btnClickedImage.performClick()
        // The preview screen is built from the intent the camera started when its thumbnail was
        // tapped.
        val preview = Robolectric.buildActivity(ImageVideoLandActivity::class.java, shadowOf(camera).nextStartedActivity).setup()
        // The player attached before the lifecycle cycle; the assertion below needs a different
        // one afterwards.
        val released = preview.get().binding.exoplayerView.player
        // Pause and stop stand for leaving to another screen; restart, start and resume stand for
        // returning.
        preview.pause().stop().restart().start().resume()
        assertTrue(preview.get().binding.exoplayerView.player.let { it != null && it !== released })
    }

    @Test
    fun aRecordingIsStoppedAtFiveMinutes() {
        val camera = videoCamera()
        // A Recording built through its private constructor, with a fresh Recorder, id 1 and
        // output to long.mp4; it never records.
        val recording = Recording::class.java.getDeclaredConstructor(Recorder::class.java, Long::class.java, OutputOptions::class.java,
            Boolean::class.java, Boolean::class.java).apply { isAccessible = true }
            .newInstance(Recorder.Builder().build(), 1L, FileOutputOptions.Builder(File(camera.cacheDir, "long.mp4")).build(), false, false)
        // Placing it in the screen's recording field makes the shutter treat a recording as
        // running.
        ImageCaptureActivity::class.java.getDeclaredField("recording").apply { isAccessible = true }.set(camera, recording)
        // Reads the recording's private closed flag, which turns true once it is stopped.
        val stopped = { (Recording::class.java.getDeclaredField("mIsClosed").apply { isAccessible = true }.get(recording) as AtomicBoolean).get() }
        // Starts the screen's timer for the running recording.
        camera.binding.imageCaptureButton.performClick()
        // After 299 s the countdown label reads 00:01, which is one second left of 300 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299))
        assertEquals("00:01", camera.binding.txtLabelTimer.text.toString())
        assertTrue(!stopped())
        // The 300th second, five minutes, closes the recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(stopped())
    }

    @Test
    fun aFailedPhotoUploadIsMarkedOnTheTemplatePhotos() {
        val (_, camera) = photoCamera()
        camera.capture("front.jpg")
        // The photo is saved while the server runs; the server is stopped only before the upload,
        // so the upload alone fails.
        server.stop()
        camera.binding.btnCapSub.performClick()
        // "5" is the status the screen sets on a failed upload.
        waitFor("failed upload") { camera.inspection().template!!.images!!.first { it.id == "img-1" }.isUploadedStatus == "5" }
        // Started again so teardown stops a running server, as in every other test.
        server.start()
    }

    /** Step 1 unchanged, Skip on step 2: the review tabs with the Inspection tab. */
    private fun review(id: String): Pair<InspectActivity, SubmitInspectionFrag> {
        // Step 1 is passed unchanged, then Skip on step 2 leads straight to the review.
        val activity = opened(id)
        (activity.page() as AssetDetailsFragment).binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        (activity.page() as PhotoInspectFragment).binding.btnSkip.performClick()
        waitFor("review step") { activity.page() is SubmitMainFragment }
        val main = activity.page() as SubmitMainFragment
        // Re-read on each call, because the tab fragment changes while the tabs load.
        val tab = { main.childFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment }
        // Waits until the Inspection tab has received this inspection's details.
        waitFor("inspection tab") { (tab() as? SubmitInspectionFrag)?.result?.inspection_id == id }
        return activity to tab() as SubmitInspectionFrag
    }

    @Test
    fun completingSendsTheCompletionAndOpensHomesInspectionsTab() {
        // The template is prepared before the review opens, so the tab loads it with these values.
        val templates = TemplateRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
        // Rating 4 is not above the rating key's value of 4, so no comment is required; the front
        // photo is also set on the Engine component.
        templates.inspectionTemplateUpdate(TemplateRequest(mutableListOf(
            InspectionRequest(component_id = "cmp-2", part_id = "prt-3", rating = "4"),
            InspectionRequest(component_id = "cmp-1", images = listOf(UpdateImage(id = "img-1", media_url = "files/front.jpg")))
        )), "INS-1001", false).blockingGet()
        val (activity, tab) = review("INS-1001")
        tab.binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Complete opens a confirmation dialog under this tag in the tab's child manager.
        val dialog = tab.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        // Starting Home is asynchronous; peek waits without consuming the intent.
        waitFor("home") { shadowOf(activity).peekNextStartedActivity() != null }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // flowType "3" tells Home to open its inspections tab.
        assertEquals("3", home.getStringExtra("flowType"))
        // Exactly one screen was started, so Home is not opened twice.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The server now holds status "3" for the completed inspection.
        assertEquals("3", serverCopy("INS-1001").status)
    }

    /** The rating key's ">" rule (above 4 asks for a comment), on each tab's Complete. */
    @Test
    fun aRatingAboveTheRulesValueAsksForAComment() {
        // With the rating key's > 4 rule, 5 is above the value, so each tab's Complete must ask
        // for the comment.
        eachTabsCompleteAsksForTheTracksComment("5")
    }

    @Test
    fun theInspectionsLogOpensFromTheReviewTab() {
        val (activity, tab) = review("INS-1001")
        // The logs screen is started as a plain activity, not for a result.
        tab.binding.btnLogs.performClick()
        val logs = shadowOf(activity).nextStartedActivity
        assertEquals(InspectionLogsActivity::class.java.name, logs.component!!.className)
        // The inspection id travels under the asset_id extra.
        assertEquals("INS-1001", logs.getStringExtra("asset_id"))
        // The no-longer-available panel stays hidden for an inspection that is still open.
        assertEquals(View.GONE, tab.binding.includeEmpty.clNoLongerAvailable.visibility)
    }

    @Test
    fun aRatingFromTheCamerasComponentSheetIsSentToTheServer() {
        val (_, camera) = photoCamera()
        // "Front" belongs to no component, so it has no component bar; "Engine bay" has Engine's.
        assertEquals(View.GONE, camera.binding.btnComponent.visibility)
        // Moves to the next guided item without taking a photo.
        camera.binding.btnForward.performClick()
        assertEquals("Engine bay", camera.binding.txtLabel.text.toString())
        // Visibility and the component's name are compared as a single pair.
        assertEquals(View.VISIBLE to "Engine", camera.binding.btnComponent.visibility to camera.binding.txtComponent.text.toString())
        camera.binding.btnComponent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The component sheet opens as a dialog fragment under this tag.
        val sheet = camera.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as DialogFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Each nested list fills asynchronously, so each level is waited on in turn: component,
        // then part, then rating chips.
        waitFor("component rows") { rows.childCount == 1 }
        val parts = rows.getChildAt(0).findViewById<RecyclerView>(R.id.rvListPart)
        waitFor("part rows") { parts.childCount == 1 }
        val ratings = parts.getChildAt(0).findViewById<RecyclerView>(R.id.rvRatings)
        waitFor("rating chips") { ratings.childCount >= 1 }
        // The first rating chip is sent as rating "1" for Engine's part prt-1.
        ratings.getChildAt(0).performClick()
        waitFor("rating on the server") {
            serverCopy("INS-1001").template!!.components.first { it.component_id == "cmp-1" }.parts.first { it.part_id == "prt-1" }.rating == "1"
        }
        // Turned while the sheet shows, the rebuilt camera closes it instead of crashing.
        assertEquals(null, AppStart.turn(camera).supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
    }

    /** Drawn as the phone draws, so the picked photos are decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun extraPhotosPickedFromTheGalleryAreUploadedOneAtATime() {
        // The Photos tab is reached from the review step with the template photos still empty.
        val (activity, tab) = review("INS-1001")
        val main = activity.page() as SubmitMainFragment
        // Tab index 1 is Photos (0 is Inspection, 2 is Videos).
        main.binding.tabsContainer.getTabAt(1)!!.select()
        val host = main.childFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        waitFor("photos tab") { (host.primaryNavigationFragment as? PhotoInspectionFrag)?.view != null }
        val photos = host.primaryNavigationFragment as PhotoInspectionFrag
        val extra = photos.binding.rvImagesAdditional
        // With no extra photos yet, the list holds only the add tile.
        waitFor("add tile") { extra.childCount == 1 }
        // Both the newer media permission and the older storage one are granted, so the pick does
        // not stop at a permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        extra.getChildAt(0).findViewById<View>(R.id.llUpload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping add opens a chooser dialog; its item at index 1 leads to the gallery picker.
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(chooser.listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Extra photos are picked through ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Real (if tiny) pictures: the picked photos are decoded to check their size.
        val files = listOf("left.jpg", "right.jpg").map { File(activity.cacheDir, it).also { f -> ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", f) } }
        // Two picks arrive as the ClipData of one result; the second is added as a further item.
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { addItem(ClipData.Item(Uri.fromFile(files[1]))) }
        }
        // Delivered for the picker's own intent, so the result reaches the request that started
        // it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        // Both photos reach the server's additional images, one upload after the other.
        waitFor("two extra photos on the server") { serverCopy("INS-1001").template!!.additional_images!!.size == 2 }
        // The Inspection tab still holds the same inspection after the uploads.
        assertEquals(tab.result.inspection_id, "INS-1001")
    }

    /** A part's and a component's comment sent from the keyboard bar's Done, each updating its own component. */
    @Test
    fun aCommentIsSentFromTheKeyboardBarsDoneAndTheRatingKeyShowsTheScale() {
        // Nothing is changed before the review, so all comments start empty.
        val (_, tab) = review("INS-1001")
        val rows = tab.binding.rvList
        // Two component rows: Engine first, then Undercarriage.
        waitFor("component rows") { rows.childCount == 2 }
        // Tapping the card expands the row and shows its parts list.
        rows.getChildAt(0).findViewById<View>(R.id.llCard1).performClick()
        val parts = rows.getChildAt(0).findViewById<RecyclerView>(R.id.rvListPart)
        waitFor("part rows") { parts.childCount == 2 }
        // 1/3 rises to 2/3 once a part's comment is sent, the count rising by one.
        assertEquals("1/3", rows.getChildAt(0).findViewById<TextView>(R.id.tvCount).text.toString())
        parts.getChildAt(1).findViewById<EditText>(R.id.etField1).setText("Worn belt")
        // Done in the keyboard bar sends the comment just typed.
        tab.binding.includeKeyboard.tvDone.performClick()
        // The comment lands on prt-2, the second part of Engine.
        waitFor("part comment on the server") { serverCopy("INS-1001").template!!.components.first { it.component_id == "cmp-1" }.parts.first { it.part_id == "prt-2" }.comment == "Worn belt" }
        waitFor("the Engine row's count") { rows.getChildAt(0).findViewById<TextView>(R.id.tvCount).text.toString() == "2/3" }
        // The component's own comment field, separate from its parts' fields.
        rows.getChildAt(0).findViewById<EditText>(R.id.etField).setText("Oil on the block")
        tab.binding.includeKeyboard.tvDone.performClick()
        waitFor("comment on the server") { serverCopy("INS-1001").template!!.components.first { it.component_id == "cmp-1" }.comment == "Oil on the block" }
        // The Engine row's holder bound again to the Undercarriage: what is typed there goes to the Undercarriage alone.
        val holder = rows.getChildViewHolder(rows.getChildAt(0))
        // The cast drops the adapter's own holder type so onBindViewHolder can take a plain
        // ViewHolder.
        @Suppress("UNCHECKED_CAST")
        (rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 1)
        holder.itemView.findViewById<EditText>(R.id.etField).setText("Worn links")
        // Each component keeps its own local comment: index 0 keeps its earlier text and index 1
        // gets the new one.
        assertEquals(listOf("Oil on the block", "Worn links"), tab.result.template!!.components.map { it.commentLocal })
        // The rating icon opens the rating key dialog under the shared tag.
        tab.binding.ivRating.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val key = (tab.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as DialogFragment).requireView()
        assertEquals("Rating Key", key.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The scale has five rows.
        waitFor("the scale") { key.findViewById<RecyclerView>(R.id.rv_list).childCount == 5 }
    }

    /** Step 5: an open inspection with no template (INS-1006, Jordan's) goes from the details to the custom review screen. */
    @Test
    fun anInspectionWithoutATemplateGoesFromTheDetailsToStepFive() {
        // A different user's login replaces the saved one before the inspection opens.
        component.getLoginRepo().run { saveLoginData(login("jordan@northline.test", "Northline#1").blockingGet()) }
        val activity = opened("INS-1006")
        // The photo and video headers are INVISIBLE rather than GONE, so they keep their space in
        // the header.
        assertEquals(View.INVISIBLE, activity.binding.txtStep2.visibility)
        assertEquals(View.INVISIBLE, activity.binding.txtStep3.visibility)
        (activity.page() as AssetDetailsFragment).binding.btnSubmit.performClick()
        // Without a template, Next on the details goes straight to the custom review screen.
        waitFor("step 5") { activity.page() is SubmitCustomFragment }
    }

    /**
     * A new repository is built on every access, over the same database, network service and
     * preferences.
     */
    private val inspectRepo get() = InspectRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())

    /** The stored copy, read off the main thread as Room requires. */
    private fun storedCopy(id: String): Result? = Executors.newSingleThreadExecutor().submit<Result?> { inspectRepo.getInspectionParticularData(id) }.get()

    /** Offline mode on, the inspection opened once online (which stores its copy), then no network. */
    private fun storedThenOffline(id: String) {
        // Turns on offline mode before the inspection is opened.
        component.getSharedPreferences().setBoolean("offline_enable", true)
        // The inspection is opened once online to store its copy, then its screen is closed.
        opened(id).finish()
        // Storing is asynchronous, so the network is cut only after the copy is present.
        waitFor("stored copy") { storedCopy(id) != null }
        // Only the default network's active flag changes; its capabilities still list internet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
    }

    @Test
    fun offlineTheStoredCopyOpensAndStepOneChangesAreQueuedInIt() {
        storedThenOffline("INS-1001")
        // Opens while offline, so the details come from the stored copy.
        val activity = opened("INS-1001")
        val page = activity.page() as AssetDetailsFragment
        waitFor("specification rows ${page.binding.rvSpecification.adapter?.itemCount}") { page.binding.rvSpecification.childCount == 2 }
        // Only the two laid-out rows are searched for the Attachments label.
        val row = (0 until 2).map { page.binding.rvSpecification.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_hint_field).text == "Attachments" }
        row.findViewById<EditText>(R.id.et_field).setText("Forks")
        page.binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        // The change waits in the stored copy's specification requests, not on the server.
        waitFor("queued change") { storedCopy("INS-1001")!!.specificationRequest?.firstOrNull()?.value == "Forks" }
        // The server's value is still empty, because nothing was sent while offline.
        assertEquals("", serverCopy("INS-1001").specifications!!.first { it.name == "attachments" }.value ?: "")
    }

    /** The sync's media upload (Home's view model) goes on while Home asks for another page of templates. */
    @Test
    fun aPageRequestLeavesTheSyncsMediaUploadRunning() {
        // Home is built with no inspection open.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Outside a sync, Home's own upload chain has no inspection to hand the result to.
        home.viewModel.inspectionMediaData.removeObservers(home)
        val photo = File(home.cacheDir, "yard.jpg").apply { writeBytes(byteArrayOf(-1, -40, 5, 5, -1, -39)) }
        // Page 1 of templates, ten per page, for EXC-1001 and INS-1001.
        home.viewModel.getTemplate(1, 10, null, null, null, "EXC-1001", "INS-1001")
        // Starts the upload of the photo file for INS-1001.
        home.viewModel.blobUploadImageTemplate(photo.path, "INS-1001", "2", null, "6", false)
        // A second page is asked for while the upload above may still be running.
        home.viewModel.getTemplate(2, 10, null, null, null, "EXC-1001", "INS-1001")
        // The upload still finishes: the server gains exactly one additional image.
        waitFor("the photo on the server") { serverCopy("INS-1001").template!!.additional_images!!.size == 1 }
    }

    /**
     * Alex's own INS-1002, so in his offline list: completed offline, its stored copy is marked for the sync and its list
     * row reads "5" (Syncing); back online, the sync sends the completion.
     */
    @Test
    fun completingOfflineMarksTheStoredCopyForTheSync() {
        // The repository straight from the component, not built here as the other repositories
        // are.
        val home = component.getHomeRepo()
        // Starts INS-1002 on the server with an empty JSON body before anything else.
        home.startInspection(JsonObject(), "INS-1002").blockingGet()
        // Rating 2 for prt-5, and the photo img-3 sent with an empty component id.
        TemplateRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
            .inspectionTemplateUpdate(TemplateRequest(mutableListOf(
                InspectionRequest(component_id = "cmp-3", part_id = "prt-5", rating = "2"),
                InspectionRequest(component_id = "", images = listOf(UpdateImage(id = "img-3", media_url = "files/left.jpg")))
            )), "INS-1002", false).blockingGet()
        // Page 1 of the offline list, up to 50 rows.
        val rows = home.getInspectionsOffline(1, 50, false).blockingGet().result.rows.list
        // Inserting rows touches Room, so it runs off the main thread and is joined.
        kotlin.concurrent.thread { home.insertListData(rows) }.join()
        storedThenOffline("INS-1002")
        // The review opens from the stored copy, because the network is now off.
        val (activity, tab) = review("INS-1002")
        tab.binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (tab.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as DialogFragment).dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Home is started even offline, just as when completing online.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // markCompleted "1" marks the stored copy for the next sync.
        waitFor("marked completed") { storedCopy("INS-1002")!!.markCompleted == "1" }
        // The list row's status, read off the main thread from the inspection list repository.
        val listed = { Executors.newSingleThreadExecutor().submit<String?> { component.getInspectionListRepo().getInspectionStatus("INS-1002")?.status }.get() }
        // While offline the list row reads "5".
        waitFor("Syncing in the list") { listed() == "5" }
        // The server still holds "2", because the completion has not been sent.
        assertEquals("2", serverCopy("INS-1002").status)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The default network is active again.
        shadowOf(cm).setDefaultNetworkActive(true)
        // A fresh Home registers its network callbacks as it is created.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The shadow does not call the callbacks on its own, so each registered one is told the
        // active network is available.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // The sync sends the completion, and the server's status turns to "3".
        waitFor("the completion sent") { serverCopy("INS-1002").status == "3" }
    }

    /**
     * The Front photo taken with the camera at step 2 (the camera then closed), on to the video step and back to step 2 by
     * its header, then the review's Photos tab: the photo previews and downloads.
     */
    @Test
    fun aTemplatePhotoOpensInThePreviewAndDownloadsToTheMediaFolder() {
        // The camera is built from the photo step's request, as in the guided photo test.
        val (activity, camera) = photoCamera()
        camera.capture("front.jpg")
        // Read before the upload, to compare with the downloaded file at the end.
        val bytes = File(camera.cacheDir, "front.jpg").readBytes()
        camera.binding.btnCapSub.performClick()
        waitFor("upload of the front photo") { camera.inspection().template!!.images!!.first { it.id == "img-1" }.isUploadedStatus == "2" }
        // The cross closes the camera screen and sets its result.
        camera.binding.imgCross.performClick()
        // Hands the camera's result code and data back to the inspection screen as the answer to
        // its request.
        shadowOf(activity).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        (activity.page() as PhotoInspectFragment).binding.btnNext.performClick()
        waitFor("video step") { activity.page() is VideoInspectFragment }
        // The header's step 2 leads back from the video step to the photos.
        activity.binding.txtStep2.performClick()
        // Waits until the new photo page has received this inspection's details.
        waitFor("photo step") { (activity.page() as? PhotoInspectFragment)?.result?.inspection_id == "INS-1001" }
        (activity.page() as PhotoInspectFragment).binding.btnSkip.performClick()
        waitFor("review step") { activity.page() is SubmitMainFragment }
        val main = activity.page() as SubmitMainFragment
        main.binding.tabsContainer.getTabAt(1)!!.select()
        val host = main.childFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        waitFor("photos tab") { (host.primaryNavigationFragment as? PhotoInspectionFrag)?.view != null }
        val tiles = (host.primaryNavigationFragment as PhotoInspectionFrag).binding.rvImages
        // Two template photo tiles, one for each guided item.
        waitFor("template photo tiles") { tiles.childCount == 2 }
        // Tapping the first tile opens the photo's preview screen.
        tiles.getChildAt(0).findViewById<View>(R.id.llUpload).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ImageVideoActivity::class.java.name, open.component!!.className)
        // The preview is sent the server's URL of img-1.
        assertEquals(serverCopy("INS-1001").template!!.images!!.first { it.id == "img-1" }.media_url, open.getStringExtra("media_url"))
        // The system starts the manifest's startup provider (and so WorkManager) with the process; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val preview = Robolectric.buildActivity(ImageVideoActivity::class.java, open).setup().get()
        // The download button is visible for this photo.
        assertEquals(View.VISIBLE, preview.binding.btnDownload.visibility)
        preview.binding.btnDownload.performClick()
        // The first external media folder, or the private files folder if there is none.
        val folder = File(preview.externalMediaDirs.firstOrNull() ?: preview.filesDir, "")
        // Walks the folder tree for a file whose name starts with Image and whose bytes equal the
        // captured photo.
        waitFor("downloaded file") { folder.walk().any { it.isFile && it.name.startsWith("Image") && it.readBytes().contentEquals(bytes) } }
        // The success toast is matched against the app's own string resource.
        waitFor("the download's message") { ShadowToast.getTextOfLatestToast() == preview.getString(R.string.successfully_downloaded) }
    }

    @Test
    fun extraVideosFromTheGalleryAreCheckedCompressedAndUploaded() {
        val (activity, _) = review("INS-1001")
        val main = activity.page() as SubmitMainFragment
        // Tab index 2 is Videos.
        main.binding.tabsContainer.getTabAt(2)!!.select()
        val host = main.childFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        waitFor("videos tab") { (host.primaryNavigationFragment as? VideoInspectionFrag)?.view != null }
        val extra = (host.primaryNavigationFragment as VideoInspectionFrag).binding.rvImagesAdditional
        // With no extra videos yet, the list holds only the add tile.
        waitFor("add tile") { extra.childCount == 1 }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        extra.getChildAt(0).findViewById<View>(R.id.llUpload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Extra videos are picked through ACTION_GET_CONTENT, not the document picker used for
        // photos.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The media store's reading of each clip's length (no codec here): 42 s and 6 minutes.
        val uris = mapOf("yard.mp4" to "42000", "long.mp4" to "360000").map { (name, millis) ->
            Uri.fromFile(File(activity.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }).also {
                // Registers each file's duration in milliseconds for its data source: 42000 ms is
                // 42 s, and 360000 ms is 360 s.
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, it), MediaMetadataRetriever.METADATA_KEY_DURATION, millis)
            }
        }
        // Both clips arrive as the ClipData of one result.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        // Only the 42 s clip is uploaded; 360 s is over 300 s, so that clip is refused.
        waitFor("one extra video on the server") { serverCopy("INS-1001").template!!.additional_videos!!.size == 1 }
        // The refusal is reported in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Greater Than 300 Sec"))
    }

    @Test
    fun backOnThePhotoStepGoesBackToTheDetailsStep() {
        val activity = opened("INS-1001")
        (activity.page() as AssetDetailsFragment).binding.btnSubmit.performClick()
        waitFor("photo step") { activity.page() is PhotoInspectFragment }
        // Back on the photo step returns to step 1 instead of closing the screen.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.page() is AssetDetailsFragment)
        // The screen stays open after Back.
        assertTrue(!activity.isFinishing)
    }

    /** An "=" rule of the rating key (3 asks for a comment), on each tab's Complete. */
    @Test
    fun aRatingEqualToTheRulesValueAsksForAComment() {
        val db = StandInServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject
        // Adds an equals rule to the first rating guide of INS-1001's template: value 3, with a
        // comment required.
        db.getAsJsonArray("inspections").map { it.asJsonObject }.first { it["inspection_id"].asString == "INS-1001" }
            .getAsJsonObject("template").getAsJsonArray("rating_guides")[0].asJsonObject.getAsJsonArray("rules")
            .add(JsonObject().apply { addProperty("operator", "="); addProperty("value", "3"); addProperty("is_comment_required", true) })
        // With the added rule, a rating of 3 requires a comment on each tab's Complete.
        eachTabsCompleteAsksForTheTracksComment("3")
    }

    /** Rates Undercarriage's Tracks [rating], front photo taken, then presses Complete on the review, photo and video tabs. */
    private fun eachTabsCompleteAsksForTheTracksComment(rating: String) {
        // The rating and the Engine front photo are saved before the review opens.
        TemplateRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
            .inspectionTemplateUpdate(TemplateRequest(mutableListOf(
                InspectionRequest(component_id = "cmp-2", part_id = "prt-3", rating = rating),
                InspectionRequest(component_id = "cmp-1", images = listOf(UpdateImage(id = "img-1", media_url = "files/front.jpg")))
            )), "INS-1001", false).blockingGet()
        // The review opens with these values already loaded.
        val (activity, tab) = review("INS-1001")
        val main = activity.page() as SubmitMainFragment
        val host = main.childFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        // Each entry returns one tab's Complete button. The photo and video entries switch tabs
        // first and wait until the button has a click listener, so the press below acts.
        listOf<() -> View>(
            { tab.binding.btnSubmit },
            { main.binding.tabsContainer.getTabAt(1)!!.select(); waitFor("photos tab") { (host.primaryNavigationFragment as? PhotoInspectionFrag)?.binding?.btnSubmit?.hasOnClickListeners() == true }
                (host.primaryNavigationFragment as PhotoInspectionFrag).binding.btnSubmit },
            { main.binding.tabsContainer.getTabAt(2)!!.select(); waitFor("videos tab") { (host.primaryNavigationFragment as? VideoInspectionFrag)?.binding?.btnSubmit?.hasOnClickListeners() == true }
                (host.primaryNavigationFragment as VideoInspectionFrag).binding.btnSubmit }
        ).forEach { complete ->
            ShadowToast.reset()
            // ShadowToast was reset just before, so the toast checked next comes from this press
            // alone.
            complete().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The message names the component and the part whose comment is missing.
            assertEquals("Please enter Undercarriage's Tracks comment", ShadowToast.getTextOfLatestToast())
            // No confirmation dialog is shown on the current tab, because completion stops at the
            // missing comment.
            assertEquals(null, host.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
        }
    }
}
