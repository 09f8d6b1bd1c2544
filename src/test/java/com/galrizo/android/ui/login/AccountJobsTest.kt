package com.galrizo.android.ui.login

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.galrizo.android.AppStart
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.R
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberActivity
import com.galrizo.android.ui.change_password.ChangePasswordActivity
import com.galrizo.android.ui.forgot_password.ForgotPasswordActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.home.fragment.settings.SettingFragment
import com.galrizo.android.ui.mfa_authentication.MFAAuthActivity
import com.galrizo.android.ui.otp_verification.OTPVerificationActivity
import com.galrizo.android.ui.reset_password.ResetPasswordActivity
import com.galrizo.android.ui.share_inspection.SharedActivity
import com.galrizo.android.ui.tutorial.TutorialActivity
import com.galrizo.android.ui.web_pages.WebPageSsoActivity
import com.galrizo.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.concurrent.TimeUnit

/** The account jobs from the app's start against the stand-in server: the user types and taps, then sees the next screen. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Each test method runs on a fresh class instance under JUnit, so every test gets its own
     * server, started in `start` and stopped in `stop`.
     */
    private var server = StandInServer()
    /**
     * Written as getters so that each access resolves the application and preferences again
     * instead of holding references taken before Robolectric has set them up.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences get() = GalrizoApplication.instance.applicationComponent.getSharedPreferences()

    @Before
    fun start() {
        // Started before any screen is launched, because the first sign-in request goes out as
        // soon as a test taps.
        server.start()
        // The phone is online.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with only INTERNET is attached to the active network, so app code
        // that reads the active network's capabilities finds a connection.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stop() = server.stop()

    /**
     * Runs every task already posted to the main looper; it does not advance the clock, so delayed
     * tasks stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the io thread's answer has arrived (5 s at most). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is set once; with 10 ms sleeps, a failing wait makes roughly 500 passes
        // before the check throws.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // Idling comes first on each pass, so that results posted back from background threads
            // are delivered before the condition is read.
            idle()
            if (condition()) return
            // `check` throws IllegalStateException with the message, which fails the test and
            // names what never happened.
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** Waits for the next screen the app starts, checks its class and starts it as the system would. */
    private fun <T : Activity> next(type: Class<T>): T {
        // Assigned inside the lambda, so after the wait it holds the last intent popped from the
        // queue.
        var intent: Intent? = null
        // Intents without a component (the system's permission prompt) are not screens of the app.
        waitFor(type.simpleName) { intent = shadowOf(app).nextStartedActivity; intent?.component != null }
        assertEquals(type.name, intent!!.component!!.className)
        // The intent is passed to `AppStart.start`, and the result is cast to the requested type,
        // so a wrong screen fails here as well.
        return type.cast(AppStart.start(intent!!))
    }

    private fun type(field: TextView, text: String) = field.setText(text)

    private fun tap(view: View) {
        // `performClick` runs the listener even on a disabled view, so the assertion keeps a test
        // from tapping what a user could not.
        assertTrue("${view.javaClass.simpleName} is enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    /**
     * Only the newest toast is compared, so an older toast with the same text does not satisfy the
     * wait once another one has been shown.
     */
    private fun waitForToast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    private fun loginScreen(): LoginActivity {
        // With the flag set, the launch skips the tutorial; without it the cast to LoginActivity
        // would throw.
        preferences.setBoolean("tutorial_shown", true)
        return AppStart.launchApp() as LoginActivity
    }

    private fun signIn(login: LoginActivity, email: String, password: String) {
        type(login.binding.etEmail, email)
        type(login.binding.etPassword, password)
        tap(login.binding.btnSignIn)
    }

    private fun signInToHome(): HomeActivity {
        signIn(loginScreen(), "alex@galrizo.test", "Inspect#2024")
        return next(HomeActivity::class.java)
    }

    private fun settings(home: HomeActivity): SettingFragment {
        // Selecting the item swaps in the settings fragment; idling commits that transaction
        // before the lookup by tag.
        home.binding.bnvHome.selectedItemId = R.id.navigation_settings
        idle()
        return home.supportFragmentManager.findFragmentByTag("SettingFragment") as SettingFragment
    }

    /** Priya's password sign-in up to the second-factor choice. */
    private fun secondFactorScreen(): MFAAuthActivity {
        // This account's password sign-in leads to the second-factor screen and not straight to
        // home.
        signIn(loginScreen(), "priya@galrizo.test", "Secure#2024")
        return next(MFAAuthActivity::class.java)
    }

    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun tutorialSlidesThenLogin() {
        val tutorial = AppStart.launchApp() as TutorialActivity
        // Two forward taps move from page 0 to page 2, the last of the three, and a third forward
        // from there leaves for the login screen.
        assertEquals(3, tutorial.binding.vpTutorial.adapter!!.count)
        tap(tutorial.binding.ivForward)
        tap(tutorial.binding.ivForward)
        assertEquals(2, tutorial.binding.vpTutorial.currentItem)
        tap(tutorial.binding.ivForward)
        next(LoginActivity::class.java)
        assertTrue(preferences.getBoolean("tutorial_shown"))

        // The flag is cleared so that the second launch shows the tutorial again, this time left
        // through Skip.
        preferences.setBoolean("tutorial_shown", false)
        tap((AppStart.launchApp() as TutorialActivity).binding.tvSkip)
        next(LoginActivity::class.java)
        assertTrue(preferences.getBoolean("tutorial_shown"))
    }

    @Test
    fun logInWithPassword() {
        val login = loginScreen()
        // An address without a dot in its domain keeps the button disabled even when the password
        // is filled in.
        type(login.binding.etEmail, "alex@galrizo")
        type(login.binding.etPassword, "Inspect#2024")
        assertFalse(login.binding.btnSignIn.isEnabled)
        type(login.binding.etEmail, "alex@galrizo.test")
        type(login.binding.etPassword, "")
        assertFalse(login.binding.btnSignIn.isEnabled)

        signIn(login, "alex@galrizo.test", "Wrong#2024")
        waitForToast("The e-mail or password is incorrect.")
        // A failed sign-in stores no token, so the stored value stays empty.
        assertEquals("", preferences.getString("auth_token"))

        signIn(login, "alex@galrizo.test", "Inspect#2024")
        next(HomeActivity::class.java)
        // The login screen closes behind home, so Back does not return to it.
        assertTrue(login.isFinishing)
        assertNotEquals("", preferences.getString("auth_token"))
        assertEquals("Alex Morgan", preferences.getString("name"))
    }

    @Test
    fun logInWithSso() {
        val login = loginScreen()
        // Switching to SSO hides the password field, and the same button then starts the SSO
        // screen with only an e-mail.
        tap(login.binding.btnSignSso)
        assertEquals(View.GONE, login.binding.etPassword.visibility)
        type(login.binding.etEmail, "alex@galrizo.test")
        tap(login.binding.btnSignIn)
        val sso = next(WebPageSsoActivity::class.java)

        // The web view opens the identity provider's page, which forwards to a URL with the token.
        val webView = sso.binding.wvData
        // Robolectric's WebView does not load pages, so the page is fetched over HTTP from the URL
        // the view was given.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        // Takes everything after `url=` up to the next double quote in the page, which is the
        // address the page forwards to.
        val redirect = Regex("url=([^\"]+)\"").find(page)!!.groupValues[1]
        @Suppress("DEPRECATION")
        (shadowOf(webView).webViewClient as WebViewClient).shouldOverrideUrlLoading(webView, redirect)
        next(HomeActivity::class.java)
        // The stored token must be exactly the `token` query parameter of the forwarded URL.
        assertEquals(Uri.parse(redirect).getQueryParameter("token"), preferences.getString("auth_token"))
        assertEquals("alex@galrizo.test", preferences.getString("email"))
        assertEquals("1", preferences.getString("login_type"))
    }

    @Test
    fun chooseSecondFactor() {
        val mfa = secondFactorScreen()
        tap(mfa.binding.btnMfaAuth)
        // This local `app` is the code screen and hides the application property for the rest of
        // the test.
        val app = next(OTPVerificationActivity::class.java)
        assertEquals(app.getString(R.string.txt_enter_authenticator_code), app.binding.tvEnterOtpTitle.text)
        // The timer is shown only on the SMS path.
        assertFalse(visible(app.binding.tvTimer))

        // The second-factor screen is still alive after the first choice, so it can be tapped
        // again.
        tap(mfa.binding.btnSmsAuth)
        val sms = next(OTPVerificationActivity::class.java)
        assertEquals(sms.getString(R.string.txt_enter_otp), sms.binding.tvEnterOtpTitle.text)
        assertTrue(sms.binding.tvOtpText.text.endsWith("+15550102")) // Priya's number in seed.json
        assertTrue(visible(sms.binding.tvTimer))
    }

    @Test
    fun addMobileNumber() {
        signIn(loginScreen(), "sam@galrizo.test", "Welcome#2024")
        tap(next(MFAAuthActivity::class.java).binding.btnSmsAuth)
        val add = next(AddMobileNumberActivity::class.java)
        // The country code and the typed digits are joined, 44 and 7700900123 giving 447700900123,
        // as the assertion below expects.
        add.binding.cppPhone.setCountryForPhoneCode(44)
        type(add.binding.etPhoneNumber, "7700900123")
        // Clearing the number must disable the send button again.
        type(add.binding.etPhoneNumber, "")
        assertFalse(add.binding.btnSendOtp.isEnabled)
        type(add.binding.etPhoneNumber, "7700900123")
        tap(add.binding.btnSendOtp)
        val otp = next(OTPVerificationActivity::class.java)
        assertFalse(visible(add.binding.loading.progressLoader))
        assertTrue(otp.binding.tvOtpText.text.endsWith("447700900123"))
        // A stored code shows that the send request reached the server.
        assertTrue(server.lastOtp("sam@galrizo.test") != null)
    }

    @Test
    fun verifyCodeWithResend() {
        tap(secondFactorScreen().binding.btnSmsAuth)
        val otp = next(OTPVerificationActivity::class.java)
        val code = server.lastOtp("priya@galrizo.test")
        // Picks whichever of two fixed codes differs from the real one, so this entry is always
        // wrong.
        type(otp.binding.otpView, if (code == "000000") "111111" else "000000")
        tap(otp.binding.btnVerify)
        waitForToast("The code is incorrect.")

        // Moves the clock past a minute and runs the delayed tasks, so the countdown ends and the
        // resend link appears.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(visible(otp.binding.tvResendOtp))
        tap(otp.binding.tvResendOtp)
        waitForToast("We sent a new code.")
        assertFalse(visible(otp.binding.tvResendOtp))
        assertTrue(visible(otp.binding.tvTimer))
        // A resend must issue a new code, not repeat the old one.
        assertNotEquals(code, server.lastOtp("priya@galrizo.test"))

        type(otp.binding.otpView, server.lastOtp("priya@galrizo.test"))
        tap(otp.binding.btnVerify)
        next(HomeActivity::class.java)
        assertTrue(otp.isFinishing)
        assertNotEquals("", preferences.getString("auth_token"))
    }

    @Test
    fun forgotPasswordMailsTheLink() {
        tap(loginScreen().binding.tvForgotPassword)
        val forgot = next(ForgotPasswordActivity::class.java)
        type(forgot.binding.etEmail, "alex@galrizo.test")
        tap(forgot.binding.btnSubmit)
        waitForToast("We sent a password reset link to alex@galrizo.test.")
        // The screen closes itself after the mail is sent.
        assertTrue(forgot.isFinishing)
        assertTrue(server.lastLink("alex@galrizo.test")!!.contains("type=forget_password"))
    }

    @Test
    fun resetPasswordFromTheMailedLink() {
        tap(loginScreen().binding.tvForgotPassword)
        val forgot = next(ForgotPasswordActivity::class.java)
        type(forgot.binding.etEmail, "alex@galrizo.test")
        tap(forgot.binding.btnSubmit)
        // The mail is read from the server, so the wait lasts until it holds a link for this
        // address.
        waitFor("the mail") { server.lastLink("alex@galrizo.test") != null }

        // The link opens the app as the phone would: through the manifest's intent filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(server.lastLink("alex@galrizo.test")))
        // The link is resolved through the package manager, which checks the manifest's intent
        // filter and not just the activity class.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(ResetPasswordActivity::class.java.name, target.name)
        val reset = AppStart.start(link.setClassName(app, target.name)) as ResetPasswordActivity
        assertEquals(reset.getString(R.string.txt_reset_password), reset.binding.tvResetPassword.text)
        // The password is sent trimmed, so a trailing space in one field still matches.
        type(reset.binding.etNewPassword, "Fresh#2025 ")
        type(reset.binding.etConfirmPassword, "Fresh#2026")
        // The two fields still differ, here 2025 against 2026, so submit stays disabled.
        assertFalse(reset.binding.btnSubmit.isEnabled)
        type(reset.binding.etConfirmPassword, "Fresh#2025")
        tap(reset.binding.btnSubmit)
        waitForToast("Your password is set. Please sign in.")

        // A successful reset opens login, and the new password has to work there.
        signIn(next(LoginActivity::class.java), "alex@galrizo.test", "Fresh#2025")
        next(HomeActivity::class.java)
    }

    @Test
    fun changePasswordFromSettings() {
        tap(settings(signInToHome()).binding.viewChangePassword)
        val change = next(ChangePasswordActivity::class.java)
        // A wrong current password gets past the screen's own checks and is rejected only by the
        // server, as the toast shows.
        type(change.binding.etOldPassword, "Wrong#2024")
        type(change.binding.etNewPassword, "Changed#2025")
        // The confirmation is sent as typed, so a trailing space is a mismatch.
        type(change.binding.etConfirmPassword, "Changed#2025 ")
        assertFalse(change.binding.btnSubmit.isEnabled)
        type(change.binding.etConfirmPassword, "Changed#2025")
        tap(change.binding.btnSubmit)
        waitForToast("The current password is incorrect.")

        type(change.binding.etOldPassword, "Inspect#2024")
        tap(change.binding.btnSubmit)
        // No next screen is started here, so success shows as the screen finishing.
        waitFor("the screen to close") { change.isFinishing }
        val login = GalrizoApplication.instance.applicationComponent.getLoginRepo()
        // Calls the repository directly and blocks on its result; status 200 for the new password
        // shows the change reached the server.
        assertEquals(200, login.login("alex@galrizo.test", "Changed#2025").blockingGet().statusCode)
    }

    @Test
    fun logOutFromSettings() {
        val home = signInToHome()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification is posted first, so the check below proves logout cancels notifications
        // it did not create.
        notifications.notify(1, NotificationCompat.Builder(app, "general").setSmallIcon(R.mipmap.ic_launcher).build())
        tap(settings(home).binding.viewLogout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        next(LoginActivity::class.java)
        assertTrue(home.isFinishing)
        assertEquals("", preferences.getString("auth_token"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertEquals("2", preferences.getString("login_type"))
        // Logout clears the session but keeps the tutorial flag, so the next launch goes straight
        // to login.
        assertTrue(preferences.getBoolean("tutorial_shown"))
    }

    @Test
    fun anExpiredSessionSignsOut() {
        preferences.setBoolean("tutorial_shown", true)
        // A stored token makes the launch open home directly; the server's rejection of it must
        // then send the user to login.
        preferences.setString("auth_token", "a-token-the-server-no-longer-knows")
        val home = AppStart.launchApp() as HomeActivity
        next(LoginActivity::class.java)
        assertTrue(home.isFinishing)
        assertEquals("", preferences.getString("auth_token"))
        assertTrue(preferences.getBoolean("tutorial_shown"))
    }

    // Rules the jobs rest on

    @Test
    fun loginFromASharedLinkOpensTheSharedInspection() {
        preferences.setBoolean("tutorial_shown", true)
        val intent = Intent(app, LoginActivity::class.java).putExtra("inspection_shared", true).putExtra("inspection_id", "I-3001")
        signIn(AppStart.start(intent) as LoginActivity, "alex@galrizo.test", "Inspect#2024")
        var shared: Intent? = null
        // Unlike `next`, this wait takes the first intent of any kind, since the expected one
        // carries extras to check.
        waitFor("the shared inspection") { shared = shadowOf(app).nextStartedActivity; shared != null }
        assertEquals(SharedActivity::class.java.name, shared!!.component!!.className)
        assertEquals("I-3001", shared!!.getStringExtra("inspection_id"))
    }

    @Test
    fun loginStillWorksAfterTheScreenIsRecreated() {
        preferences.setBoolean("tutorial_shown", true)
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Recreating destroys the first instance; `controller.get()` then returns the new one,
        // whose fields and listeners must work.
        controller.recreate()
        signIn(controller.get(), "alex@galrizo.test", "Inspect#2024")
        next(HomeActivity::class.java)
    }

    @Test
    fun aRejectedMobileNumberStopsTheSpinner() {
        signIn(loginScreen(), "sam@galrizo.test", "Welcome#2024")
        tap(next(MFAAuthActivity::class.java).binding.btnSmsAuth)
        val add = next(AddMobileNumberActivity::class.java)
        // A number with a letter must end in an error toast, not a code screen.
        type(add.binding.etPhoneNumber, "12345x")
        tap(add.binding.btnSendOtp)
        waitForToast("The phone number is not valid.")
        assertFalse(visible(add.binding.loading.progressLoader))
        // Earlier `next` calls used up their intents, so an empty queue here means nothing new was
        // started.
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    @Test
    fun authenticatorNotSetUpAsksForSetupWithoutARequest() {
        signIn(loginScreen(), "sam@galrizo.test", "Welcome#2024")
        tap(next(MFAAuthActivity::class.java).binding.btnMfaAuth)
        // A dialog is shown instead of a code screen for an account whose authenticator is not set
        // up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    @Test
    fun resetLinkIsUsedOnceAndTheNewPasswordFollowsTheRules() {
        preferences.setBoolean("tutorial_shown", true)
        val link = "http://127.0.0.1:8089/reset-password?type=set_password&token=invite-riley"
        // Each call builds a fresh screen from the same link, so the second use is a new visit
        // with the same token.
        val set = { AppStart.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, ResetPasswordActivity::class.java)) as ResetPasswordActivity }
        val first = set()
        assertEquals(first.getString(R.string.txt_create_new_password), first.binding.tvResetPassword.text)
        // A password without the required character mix keeps submit disabled even though both
        // fields match.
        type(first.binding.etNewPassword, "simple")
        type(first.binding.etConfirmPassword, "simple")
        assertFalse(first.binding.btnSubmit.isEnabled)
        type(first.binding.etNewPassword, "Riley#2025")
        type(first.binding.etConfirmPassword, "Riley#2025")
        tap(first.binding.btnSubmit)
        next(LoginActivity::class.java)

        val again = set()
        type(again.binding.etNewPassword, "Riley#2026")
        type(again.binding.etConfirmPassword, "Riley#2026")
        tap(again.binding.btnSubmit)
        // The server accepted the token once, so the second submission gets the expired-link toast
        // and no login screen.
        waitForToast("This link has expired or was already used.")
    }
}
