package com.galrizo.android.utils

import android.os.Looper
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns
import com.galrizo.android.data.repository.TemplateRepo
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.download.PdfDownloadManager
import com.galrizo.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The file transfers made outside Retrofit (blob upload, report PDF download) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TransfersTest {

    private val component get() = GalrizoApplication.instance.applicationComponent
    private val server = StandInServer()

    @Before
    fun start() {
        server.start()
        component.getLoginRepo().run { saveLoginData(login("alex@galrizo.test", "Inspect#2024").blockingGet()) }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun uploadBlobPutsTheFileWhereTheServerServesIt() {
        val templateRepo = TemplateRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
        val upload = templateRepo.getBlobFileIns(BlobUploadRequestIns(listOf("And_1.jpg"), "INSPECTION_IMAGE", "INS-1001")).blockingGet()
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(5, 6, 7)) }

        assertNotNull(AppUtils.uploadBlob(upload, photo.path))
        assertArrayEquals(byteArrayOf(5, 6, 7), URL(upload.result[0].url).readBytes())
        val forged = upload.copy(result = listOf(upload.result[0].copy(sas = "sig=forged")))
        assertNull(AppUtils.uploadBlob(forged, photo.path))
    }

    @Test
    fun reportPdfIsSavedInTheDocumentsFolderOrReportedAsAnError() {
        val url = component.getInspectionListRepo().inspectionsReportDownload("INS-1003").blockingGet().result.url
        val results = mutableListOf<Any>()
        val context = GalrizoApplication.instance
        PdfDownloadManager.downloadFileFromServer(context, "file", url, "View Report_INS-1003.pdf", { _, _, file -> results.add(file) }, { _, m -> results.add(m) })
        PdfDownloadManager.downloadFileFromServer(context, "file", null, "View Report_X.pdf", { _, _, file -> results.add(file) }, { _, m -> results.add(m) })
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val pdf = results.filterIsInstance<File>().single()
        assertEquals("View Report_INS-1003.pdf", pdf.name)
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF-1.4"))
        assertTrue((results.single { it is String } as String).startsWith("Could not download View Report_X.pdf"))
    }
}
