/*
 * Drives a sign-in screen with two modes: email with password, and email only for single sign-on.
 * setupView picks the starting mode from the view model's stored login type, reads the
 * shared-inspection extras and wires the listeners. Text watchers keep the sign-in button enabled
 * only while the fields the current mode needs are valid. Pressing sign-in calls the password or
 * SSO API on the view model, and the observers in setupObservers react to the results. A password
 * login branches on next_step to the home, MFA, OTP or phone setup screens, while an SSO login
 * opens a web page at the returned URL.
 */
package com.galrizo.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityLoginBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberActivity
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.forgot_password.ForgotPasswordActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.mfa_authentication.MFAAuthActivity
import com.galrizo.android.ui.otp_verification.OTPVerificationActivity
import com.galrizo.android.ui.share_inspection.SharedActivity
import com.galrizo.android.ui.web_pages.WebPageSsoActivity
import com.galrizo.android.utils.appupdate.InAppUpdateHelper
import com.galrizo.android.utils.common.AppUtils
import com.galrizo.android.utils.common.AppUtils.gone
import com.galrizo.android.utils.common.AppUtils.visible
import com.galrizo.android.utils.common.Constants
import com.galrizo.android.utils.display.Alert

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Starts true, so the first tap on the eye icon reveals the password.
     */
    private var isPasswordHidden = true
    private var inspectionShared = false
    /**
     * Stays empty unless the launching intent carries "inspection_id"; it is passed on unchanged
     * to every follow-up screen.
     */
    private var inspectionId = ""
    private var appUpdateHelper: InAppUpdateHelper? = null
    /**
     * Set only by the text watchers, so both flags stay false until the user edits the fields,
     * which keeps the button disabled when the screen opens.
     */
    private var isEmailValid: Boolean = false
    private var isPasswordValid: Boolean = false
    /**
     * "1" means the password layout is showing and "2" means the email-only SSO layout; changeView
     * flips it, so the value after setup is the opposite of the one passed in.
     */
    private var type = "2"

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        viewModel.saveDeviceId(AppUtils.getUniqueDeviceId(applicationContext))

        // A null or empty stored type keeps the default "2", which changeView turns into the
        // password layout with type "1"; a stored "1" gives the SSO layout with type "2".
        if (!viewModel.getLoginType().isNullOrEmpty()) {
            type = viewModel.getLoginType()!!
        }
        changeView(type)
        getIntentData()
        setOnClickListener()
        setEditTextListener()
        appUpdateHelper = InAppUpdateHelper(this)
    }

    override fun onResume() {
        super.onResume()
        // The helper is built in setupView; the !! throws if onResume runs before it exists.
        appUpdateHelper!!.checkFlexibleUpdateOnResume()
        appUpdateHelper!!.checkInAppUpdatesOnResume()
    }

    private fun getIntentData() {
        // Missing extras leave the defaults false and "", so a plain launch leads to HomeActivity
        // after login.
        if (intent.hasExtra("inspection_shared"))
            inspectionShared = intent.getBooleanExtra("inspection_shared", false)

        if (intent.hasExtra("inspection_id")) {
            inspectionId = intent.getStringExtra("inspection_id") ?: ""
        }
    }

    private fun setEditTextListener() {

        // Password edit text
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty. Any edit also hides the last server
                // error.
                isPasswordValid = s.toString().trim().isNotEmpty()
                binding.tvError.visibility = GONE
                // In password mode both fields must be valid; in SSO mode only the email matters,
                // so typing a password does not change the button.
                if (type == "1") {
                    binding.btnSignIn.isEnabled = isEmailValid && isPasswordValid
                } else if (type == "2") {
                    binding.btnSignIn.isEnabled = isEmailValid
                }
            }
        })

        // Email edit text
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isEmailValid = s.toString().trim().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                    s.toString().trim()
                ).matches()
                binding.tvError.visibility = GONE
                if (type == "1") {
                    binding.btnSignIn.isEnabled = isEmailValid && isPasswordValid
                } else if (type == "2") {
                    binding.btnSignIn.isEnabled = isEmailValid
                }
            }
        })
    }

    override fun setupObservers() {
        super.setupObservers()
        // The login kind and the overlay and media flags are saved before branching, so they are
        // written even when next_step matches no case.
        viewModel.login.observe(this) {
            it?.let { response ->
                viewModel.loginTypeSharedPreferences(Constants.LOGIN_WITH_PASS)
                viewModel.overlaySharedPreferences(true)
                viewModel.mediaSharedPreferences(false)
                when (response.result.next_step) {
                    "0" -> {
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so pressing back from home does not return to login.
                        this@LoginActivity.finishAffinity()
                        moveToHomeActivity()
                    }

                    "1" -> {
                        moveToMFAActivity()
                    }

                    "2", "4" -> {
                        moveToOTPActivity()
                    }

                    "3" -> {
                        // Step "3" navigates nowhere; the dialog's button only dismisses it and
                        // the user stays on this screen.
                        Alert.showAlertDialog(this,getString(R.string.app_name),"MFA setup is required. Please visit https://app.example/auth/login " +
                                "to complete setup before signing in.",getString(R.string.txt_ok),"",false,){_,alertDialog->
                            alertDialog.dismiss()
                        }
                    }

                    "5" -> {
                        setUpPhoneNumber()
                    }
                    else -> {}
                }
                // Any handled non-null response clears the error text, whatever the step.
                binding.tvError.visibility = GONE
            }
        }

        viewModel.loginSso.observe(this) {
            it?.let { response ->
                viewModel.loginTypeSharedPreferences(Constants.LOGIN_WITH_SSO)
                viewModel.overlaySharedPreferences(true)
                viewModel.mediaSharedPreferences(false)

                // response.result is used as the page URL for WebPageSsoActivity; this activity
                // stays in the back stack.
                val navigator =
                    ActivityNavigator(this@LoginActivity)
                val intent =
                    Intent(this@LoginActivity, WebPageSsoActivity::class.java)
                intent.putExtra(
                    "webview_title",
                    getString(R.string.login_with_sso)
                )
                intent.putExtra(
                    "webview_url",
                    response.result
                )
                navigator.navigate(
                    navigator.createDestination()
                        .setIntent(intent), null, null, null
                )
                binding.tvError.visibility = GONE
            }
        }

        // An error shows the error view; it is hidden again by the next field edit or successful
        // response.
        viewModel.errorString.observe(this) {
            binding.tvError.visibility = VISIBLE
            binding.tvError.text = it.data
        }

        // Both fetching flags drive the same loader overlay, so whichever emits last decides
        // whether it shows.
        viewModel.isAPIFetching().observe(this) {
            if (it) {
                binding.includeLoader.viewLoading.visibility = VISIBLE
                binding.includeLoader.progressLoader.visibility = VISIBLE
            } else {
                binding.includeLoader.viewLoading.visibility = GONE
                binding.includeLoader.progressLoader.visibility = GONE
            }
        }

        viewModel.isAPIFetching1().observe(this) {
            if (it) {
                binding.includeLoader.viewLoading.visibility = VISIBLE
                binding.includeLoader.progressLoader.visibility = VISIBLE
            } else {
                binding.includeLoader.viewLoading.visibility = GONE
                binding.includeLoader.progressLoader.visibility = GONE
            }
        }
    }

    private fun moveToHomeActivity() {
        // A shared inspection goes to SharedActivity with its id; otherwise HomeActivity opens
        // with no extras.
        if (inspectionShared) {
            val intent = Intent(this, SharedActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_shared", inspectionShared)
            startActivity(intent)
        } else {
            val navigator = ActivityNavigator(this)
            val intent = Intent(this, HomeActivity::class.java)
            navigator.navigate(navigator.createDestination().setIntent(intent), null, null, null)
        }
    }

    private fun setOnClickListener() {
        // The button stays disabled until a watcher finds valid input.
        binding.btnSignIn.isEnabled = false
        binding.ivPasswordHideUnHide.setOnClickListener {
            // The flag is flipped first and the new value is passed, so AppUtils receives the
            // state to show.
            if (isPasswordHidden) {
                isPasswordHidden = false
                AppUtils.managePasswordVisibility(
                    isPasswordHidden, binding.ivPasswordHideUnHide, binding.etPassword
                )
            } else {
                isPasswordHidden = true
                AppUtils.managePasswordVisibility(
                    isPasswordHidden, binding.ivPasswordHideUnHide, binding.etPassword
                )
            }
        }

        binding.tvForgotPassword.setOnClickListener {
            moveToForgotPasswordActivity()
        }

        binding.btnSignIn.setOnClickListener {
            // Type "1" sends the email and password; any other type sends only the email to the
            // SSO call.
            if (type == "1") {
                viewModel.loginAPI(binding.etEmail.text.toString(), binding.etPassword.text.toString())
            } else {
                viewModel.loginSsoAPI(binding.etEmail.text.toString())
            }
        }

        // Passing the current type makes changeView switch to the other mode; for example, type
        // "1" hides the password fields and becomes "2".
        binding.btnSignSso.setOnClickListener {
            changeView(type)
        }
    }

    /**
     * loginType is the mode being left: "1" shows the SSO layout and stores "2", and "2" shows the
     * password layout and stores "1". Any other value leaves both the layout and type unchanged.
     */
    private fun changeView(loginType: String) {
        if (loginType == "1") {
            binding.btnSignSso.text = getString(R.string.login_with_password)
            binding.tvLogin.text = getString(R.string.login_with_sso)
            binding.ivPasswordHideUnHide.gone()
            binding.tvForgotPassword.gone()
            binding.etPassword.gone()
            binding.imgPassword.gone()
            type = "2"
        } else if (loginType == "2") {
            binding.btnSignSso.text = getString(R.string.login_with_sso)
            binding.tvLogin.text = getString(R.string.txt_login)
            binding.ivPasswordHideUnHide.visible()
            binding.tvForgotPassword.visible()
            binding.etPassword.visible()
            binding.imgPassword.visible()
            type = "1"
        }

        // The button is recomputed because the rule changes with the mode; a valid email with an
        // empty password becomes enabled when switching to SSO.
        if (type == "1") {
            binding.btnSignIn.isEnabled = isEmailValid && isPasswordValid
        } else if (type == "2") {
            binding.btnSignIn.isEnabled = isEmailValid
        }
    }

    private fun moveToForgotPasswordActivity() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        // Like the other screen launchers, this forwards the inspection extras so the
        // shared-inspection flow survives the detour.
        intent.putExtra("inspection_id", inspectionId)
        intent.putExtra("inspection_shared", inspectionShared)
        startActivity(intent)
    }

    private fun moveToMFAActivity() {
        val intent = Intent(this, MFAAuthActivity::class.java)
        intent.putExtra("inspection_id", inspectionId)
        intent.putExtra("inspection_shared", inspectionShared)
        startActivity(intent)
    }

    private fun moveToOTPActivity() {
        val intent = Intent(this, OTPVerificationActivity::class.java)
        intent.putExtra("inspection_id", inspectionId)
        intent.putExtra("inspection_shared", inspectionShared)
        startActivity(intent)
    }

    private fun setUpPhoneNumber() {
        val intent = Intent(this, AddMobileNumberActivity::class.java)
        intent.putExtra("inspection_id", inspectionId)
        intent.putExtra("inspection_shared", inspectionShared)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Skipped on rotation and other configuration changes, so view model cleanup runs only
        // when the activity is really finishing.
        if (!isChangingConfigurations) viewModel.onDestroy()
        super.onDestroy()
    }

}
