package com.galrizo.android.data.repository

import android.net.Uri
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.data.remote.requests.createCustomtemplate.BlobUploadRequestIns
import com.galrizo.android.data.remote.requests.createCustomtemplate.Image
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpRequest
import com.galrizo.android.data.remote.requests.otp_verification.ExternalOtpSendRequest
import com.galrizo.android.data.remote.requests.share.ShareInspection
import com.galrizo.android.data.remote.requests.share.SharedUser
import com.galrizo.android.data.remote.requests.updateTemplate.InspectionRequest
import com.galrizo.android.data.remote.requests.updateTemplate.TemplateRequest
import com.galrizo.android.utils.network.NetworkError
import com.galrizo.stub.server.StandInServer
import com.google.gson.JsonObject
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The repositories, through the app's own Retrofit wiring, against the stand-in server on 127.0.0.1:8089. */
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {

    private val component get() = GalrizoApplication.instance.applicationComponent
    private val server = StandInServer()
    private val templateRepo get() = TemplateRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())
    private val inspectRepo get() = InspectRepo(component.getDatabase(), component.getNetworkService(), component.getSharedPreferences())

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    private fun failure(call: Single<*>): NetworkError =
        component.getNetworkHelper().castToNetworkError(call.ignoreElement().blockingGet()!!)

    /** Signs in as the app does, answering the SMS step with the code the server sent. */
    private fun signIn(email: String, password: String) {
        val response = component.getLoginRepo().run { login(email, password).blockingGet().also { saveLoginData(it) } }
        if (response.result.next_step == "1") {
            component.getMfaAuthRepo().run { saveData(set2FAMethod("1").blockingGet().result) }
            component.getOTPVerificationRepo().run { saveUserData(otpVerification(server.lastOtp(email)).blockingGet()) }
        }
    }

    private fun http(method: String, url: String, body: ByteArray? = null): ByteArray =
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (body != null) {
                doOutput = true
                outputStream.use { it.write(body) }
            }
            assertTrue(responseCode in 200..299)
            inputStream.use { it.readBytes() }
        }

    @Test
    fun signInStoresTheTokenOtherReposUse() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val profile = component.getProfileRepo().getProfileData().blockingGet().result
        assertEquals("E-1001", profile.emp_id)
        assertTrue(profile.permissions.ASSETS.is_edit)
    }

    @Test
    fun secondFactorNeedsTheCodeTheServerSent() {
        val login = component.getLoginRepo().login("priya@galrizo.test", "Secure#2024").blockingGet()
        component.getLoginRepo().saveLoginData(login)
        assertEquals("1", login.result.next_step)
        val mfa = component.getMfaAuthRepo().set2FAMethod("1").blockingGet().result
        assertEquals("2", mfa.next_step)
        val otp = component.getOTPVerificationRepo()
        assertEquals(400, failure(otp.otpVerification("000000")).status)
        otp.saveUserData(otp.otpVerification(server.lastOtp("priya@galrizo.test")).blockingGet())
        assertEquals("Field inspector", component.getProfileRepo().getProfileData().blockingGet().result.job_title)
    }

    @Test
    fun wrongPasswordAndDeadTokensAreRefused() {
        val wrong = failure(component.getLoginRepo().login("alex@galrizo.test", "nope"))
        assertEquals(400, wrong.status)
        assertEquals("The e-mail or password is incorrect.", wrong.message)
        component.getWebPageRepo().setShareAuthToken("not-a-token")
        assertEquals(401, failure(component.getProfileRepo().getProfileData()).status)
        signIn("alex@galrizo.test", "Inspect#2024")
        component.getSettingsRepo().logout().blockingGet()
        assertEquals("401", failure(component.getProfileRepo().getProfileData()).statusCode)
    }

    @Test
    fun resetLinkAndSsoSignIn() {
        component.getForgotPasswordRepo().forgotPassword("sam@galrizo.test").blockingGet()
        val token = Uri.parse(server.lastLink("sam@galrizo.test")).getQueryParameter("token")!!
        component.getResetPasswordRepo().resetPassword(token, "Fresh#2025").blockingGet()
        assertEquals(400, failure(component.getResetPasswordRepo().resetPassword(token, "Again#2025")).status)
        assertEquals("1", component.getLoginRepo().login("sam@galrizo.test", "Fresh#2025").blockingGet().result.next_step)

        val page = String(http("GET", component.getLoginRepo().loginSso("alex@galrizo.test").blockingGet().result))
        val redirect = Uri.parse(Regex("url=([^\"]+)").find(page)!!.groupValues[1])
        component.getWebPageRepo().setShareAuthToken(redirect.getQueryParameter("token")!!)
        assertEquals("alex@galrizo.test", component.getWebPageRepo().getProfileData().blockingGet().result.email)
    }

    @Test
    fun assetsPageSearchCreateAndEditRights() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val assets = component.getAssetListRepo()
        val second = assets.getAssetListing(2, 2, null, null).blockingGet().result
        assertEquals(6, second.count)
        assertEquals(listOf("LDR-2002", "TRK-3002"), second.data.map { it.asset_id })
        assertEquals(listOf("EXC-1001", "EXC-1002"), assets.getAssetListing(1, 50, true, "excavator").blockingGet().result.data.map { it.asset_id }.sorted())

        val form = hashMapOf<String, Any>("asset_id" to "EXC-1010", "description" to "Hitachi ZX130", "location_id" to "loc-3", "org_id" to "org-1",
            "category_id" to "c-111", "year" to "2022", "actual_length" to "700")
        component.getCreateAssetForm().fillAssetForm(form).blockingGet()
        assertEquals(422, failure(component.getCreateAssetForm().fillAssetForm(form)).status)
        val created = component.getEditAssetRepo().getAssetDetails("EXC-1010").blockingGet().result.form
        assertEquals("Crawler Excavators", created.first { it.name == "category_id" }.value_label)
        assertEquals("700", created.first { it.name == "actual_dimensions" }.fields.first().value)

        signIn("priya@galrizo.test", "Secure#2024")
        val refused = failure(component.getEditAssetRepo().editAssetForm("EXC-1010", hashMapOf("make" to "Hitachi")))
        assertEquals(403, refused.status)
        assertEquals(StandInServer.NO_PERMISSION, refused.message)
    }

    @Test
    fun categoryTreeSearchAndChildren() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val categories = CategoryRepo(component.getNetworkService(), component.getSharedPreferences())
        val found = categories.searchCategoryList(1, 25, "c-1", "excavators").blockingGet().result.data
        assertEquals(
            listOf("Heavy Equipment > Excavators", "Heavy Equipment > Excavators > Crawler Excavators", "Heavy Equipment > Excavators > Wheeled Excavators"),
            found.map { it.hierarchy }.sorted()
        )
        val loaders = categories.getCategoryChild("c-12", 1, 25).blockingGet().result
        assertEquals("Heavy Equipment > Loaders", loaders.breadcrumb.path)
        assertTrue(loaders.data.all { it.is_leaf_category && it.root_id == "c-1" })
    }

    @Test
    fun inspectionGoesFromAssignedToCompleted() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val request = JsonObject().apply {
            addProperty("asset_id", "EXC-1001"); addProperty("type", "2"); addProperty("group_id", "grp-1"); addProperty("assigned_to", "E-1001")
        }
        val id = component.getAssetListRepo().createInspection(request).blockingGet().result.inspection_id
        val lists = component.getInspectionListRepo()
        assertTrue(lists.getInspections(1, 50, null, null, "2").blockingGet().result.data.any { it.inspection_id == id && it.status == "1" })

        val template = lists.getTemplate(1, 50, null, null, null, null, id).blockingGet().result.data.single().template_id
        lists.startInspection(JsonObject().apply { addProperty("template_id", template) }, id).blockingGet()
        val parts = inspectRepo.inspectionsDetails(id, false).blockingGet().result.template!!.components.flatMap { c -> c.parts.map { c to it } }
        assertEquals(422, failure(templateRepo.inspectionComplete(id, false)).status)

        val ratings = parts.map { (c, p) -> InspectionRequest(component_id = c.component_id, part_id = p.part_id, rating = "4") }
        templateRepo.inspectionTemplateUpdate(TemplateRequest(ratings.toMutableList()), id, false).blockingGet()
        val front = TemplateRequest(mutableListOf(InspectionRequest(component_id = "cmp-1", images = listOf(
            com.galrizo.android.data.remote.requests.updateTemplate.Image("img-1", "http://127.0.0.1:8089/files/front.jpg")))))
        templateRepo.inspectionTemplateUpdate(front, id, false).blockingGet()
        templateRepo.inspectionComplete(id, false).blockingGet()

        assertTrue(lists.getInspections(1, 50, null, null, "4").blockingGet().result.data.any { it.inspection_id == id })
        assertEquals(400, failure(lists.cancelInspection(id)).status)
        assertEquals("completed", component.getAssetLogsRepo().getInspectionLogs(id, 1, 1).blockingGet().result.data.single().action)
    }

    @Test
    fun uploadedPhotoIsServedBack() {
        signIn("priya@galrizo.test", "Secure#2024")
        val target = templateRepo.getBlobFileIns(BlobUploadRequestIns(listOf("And_1"), "INSPECTION_IMAGE", "INS-1001")).blockingGet().result.single()
        val photo = byteArrayOf(1, 2, 3, 4)
        http("PUT", target.url + "?" + target.sas, photo)
        templateRepo.inspectionTemplateUpdate(TemplateRequest(additional_images = mutableListOf(Image(target.path, target.media_id, 4))), "INS-1001", false).blockingGet()
        val stored = inspectRepo.inspectionsDetails("INS-1001", false).blockingGet().result.template!!.additional_images!!.single()
        assertArrayEquals(photo, http("GET", stored.media_url))
    }

    @Test
    fun reportPdfOnlyForCompletedInspections() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val lists = component.getInspectionListRepo()
        val pdf = String(http("GET", lists.inspectionsReportDownload("INS-1003").blockingGet().result.url), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.trimEnd().endsWith("%%EOF"))
        assertTrue(pdf.contains("(Excavator condition - Komatsu PC210 Excavator) Tj") && pdf.contains("(    Tracks: 2/5 - Left track shoe cracked) Tj"))
        assertEquals(400, failure(lists.inspectionsReportDownload("INS-1001")).status)
    }

    @Test
    fun sharedLinkNeedsTheEmailCodeThenEdits() {
        signIn("alex@galrizo.test", "Inspect#2024")
        val inspections = component.getInspectionRepo()
        val share = ShareInspection(true, null, "1", "1", listOf(SharedUser("guest@outside.test", null, "2")))
        inspections.setInspectionShareDetails("INS-1001", share).blockingGet()
        component.getSettingsRepo().clearSharedPreferences()

        val link = Uri.parse(server.lastLink("guest@outside.test"))
        assertEquals("4", link.getQueryParameter("mode"))
        val token = link.getQueryParameter("token")!!
        inspections.externalSendOtp(ExternalOtpSendRequest(token)).blockingGet()
        val verified = inspections.externalVerifyOtp(ExternalOtpRequest(token, server.lastOtp("guest@outside.test"))).blockingGet().result
        assertEquals("2", verified.mode)
        inspections.setShareAuthToken(verified.token)
        assertEquals("0", inspections.getInspectionSharedDetails("INS-1001").blockingGet().result.set_inspection_screen)
        assertEquals("EXC-1001", inspectRepo.inspectionsDetails("INS-1001", true).blockingGet().result.asset_id)
        assertEquals(403, failure(inspectRepo.inspectionsDetails("INS-1003", true)).status)
    }
}
