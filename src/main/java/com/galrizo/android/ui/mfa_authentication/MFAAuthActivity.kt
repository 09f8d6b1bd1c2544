/*
 * Lets the user pick a second-factor method, then routes to the next screen based on the server's
 * reply. Button taps call set2FAMethod with "2" or "1". The activity observes the view model's
 * loading flag to toggle the loader overlay, and observes its response to choose a destination
 * from result.next_step. The inspection_id and inspection_shared extras read at setup are
 * forwarded to the screens it opens, so the shared-inspection context travels through the flow.
 */
package com.galrizo.android.ui.mfa_authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityMfaauthBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberActivity
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.otp_verification.OTPVerificationActivity
import com.galrizo.android.ui.share_inspection.SharedActivity
import com.galrizo.android.utils.display.Alert

class MFAAuthActivity : BaseActivity<MFAAuthViewModel, ActivityMfaauthBinding>() {

    override fun getViewBinding() = ActivityMfaauthBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * These defaults apply when the launching intent lacks the extras, and they are forwarded
     * unchanged to later screens.
     */
    private var inspectionShared = false
    private var inspectionId = ""

    override fun setupObservers() {
        super.setupObservers()

        // Runs before the response observer is registered, so every move method forwards the
        // values from the intent rather than the defaults.
        getIntentData()
        viewModel.isProgressMfaMethod().observe(this) {
            setProgressBar(it)
        }

        // Null data, such as from loading or error posts, is skipped. A next_step outside "0" to
        // "5" does nothing, which leaves the user on this screen.
        viewModel.getMfaResponse().observe(this) { mFAResponse ->
            mFAResponse?.let {
                when (mFAResponse.result.next_step) {
                    "0" -> {
                        // finishAffinity closes this activity and those below it in the task
                        // before the next screen opens, so Back cannot return into this flow.
                        finishAffinity()
                        moveToHomeActivity()
                    }
                    "1" -> {
                        // Starts a fresh copy of this same activity, carrying the extras along.
                        moveToMFAActivity()
                    }
                    "2" -> {
                        moveToOTPActivity()
                    }
                    "3" -> {
                        // Step "3" continues to OTP only when the stored MFA status is true.
                        // Otherwise it shows the same setup-required alert as the MFA button, and
                        // the user stays here.
                        if (viewModel.getMFAStatus()) {
                            moveToOTPActivity()
                        } else {
                            Alert.showAlertDialog(
                                this,
                                getString(R.string.app_name),
                                "MFA setup is required. Please visit https://snapshot.example/auth/loginto complete setup before signing in.",
                                getString(R.string.txt_ok), "",
                                false
                            ) { _, dialog -> dialog.dismiss() }
                        }
                    }
                    "4" -> {
                        moveToOTPActivity()
                    }
                    "5" -> {
                        moveToSetUpPhoneNumber()
                    }
                }
            }
        }
    }

    private fun getIntentData() {
        // The hasExtra guards keep the defaults when the caller passes nothing, and orEmpty turns
        // a null string extra into "".
        if (intent.hasExtra("inspection_shared")) {
            inspectionShared = intent.getBooleanExtra("inspection_shared", false)
        }
        if (intent.hasExtra("inspection_id")) {
            inspectionId = intent.getStringExtra("inspection_id").orEmpty()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.btnMfaAuth.setOnClickListener {
            // The MFA button requests method "2" only when getMFAStatus is true. The SMS button
            // below always requests "1".
            if (viewModel.getMFAStatus()) {
                viewModel.set2FAMethod("2")
            } else {
                Alert.showAlertDialog(
                    this,
                    getString(R.string.app_name),
                    "MFA setup is required. Please visit https://snapshot.example/auth/loginto complete setup before signing in.",
                    getString(R.string.txt_ok), "",
                    false
                ) { _, dialog -> dialog.dismiss() }
            }
        }
        binding.btnSmsAuth.setOnClickListener {
            viewModel.set2FAMethod("1")
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * This and the other move methods start their target without finishing this activity, so Back
     * returns here, except for next_step "0".
     */
    private fun moveToSetUpPhoneNumber() {
        startActivity(Intent(this, AddMobileNumberActivity::class.java).apply {
            putExtra("inspection_id", inspectionId)
            putExtra("inspection_shared", inspectionShared)

        })
    }

    private fun moveToMFAActivity() {
        startActivity(Intent(this, MFAAuthActivity::class.java).apply {
            putExtra("inspection_id", inspectionId)
            putExtra("inspection_shared", inspectionShared)

        })
    }

    private fun moveToHomeActivity() {
        // Shared inspections go to SharedActivity with both extras. Otherwise HomeActivity opens
        // through ActivityNavigator with no arguments or options, so the extras are not forwarded.
        if (inspectionShared) {
            startActivity(
                Intent(
                    this,
                    SharedActivity::class.java
                ).apply {
                    putExtra("inspection_id", inspectionId)
                    putExtra("inspection_shared", inspectionShared)

                })
        } else {
            val navigator = ActivityNavigator(this)
            navigator.navigate(
                navigator.createDestination().setIntent(Intent(this, HomeActivity::class.java)),
                null,
                null,
                null
            )
        }
    }

    private fun moveToOTPActivity() {
        startActivity(Intent(this, OTPVerificationActivity::class.java).apply {
            putExtra("inspection_id", inspectionId)
            putExtra("inspection_shared", inspectionShared)
        })
    }

    private fun setProgressBar(isProgressMfaMethod: Boolean) {
        // Shows and hides the covering view and the spinner together, so touches are blocked only
        // while the request is in flight.
        if (isProgressMfaMethod) {
            binding.includeLoader.viewLoading.visibility = View.VISIBLE
            binding.includeLoader.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLoader.viewLoading.visibility = View.GONE
            binding.includeLoader.progressLoader.visibility = View.GONE
        }
    }
}
