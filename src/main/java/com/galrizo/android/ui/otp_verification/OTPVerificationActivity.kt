/*
 * Screen where the user enters a six-digit code, either a code sent to them with a countdown or an
 * authenticator code. setupView reads the intent extras, picks the wording and timer visibility
 * from the view model's auth type, and wires the inputs. setupObservers then reacts to the view
 * model's LiveData for verification, errors, loading, the countdown and resend results. A
 * successful check closes the task's activities and opens either the shared-inspection screen or
 * home, passing on the inspection id and shared flag this activity received.
 */
package com.galrizo.android.ui.otp_verification

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import coil.load
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityOtpverificationBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.home.HomeActivity
import com.galrizo.android.ui.share_inspection.SharedActivity
import com.galrizo.android.utils.common.AppUtils

class OTPVerificationActivity : BaseActivity<OTPVerificationViewModel, ActivityOtpverificationBinding>() {
    /**
     * Set by the OTP view's completion listener and read when verify is pressed.
     */
    private lateinit var otpString: String
    /**
     * Both of these defaults stay when the launching intent lacks the extra, and both are
     * forwarded unchanged by moveToHomeScreen.
     */
    private var inspectionId: String = ""
    private var inspectionShared: Boolean = false

    override fun getViewBinding(): ActivityOtpverificationBinding = ActivityOtpverificationBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getIntentData()

        // Type 1 shows the authenticator layout only when MFA is on. Type 2 is the sent-code flow
        // and the only case that starts the countdown. Type 4 always shows the authenticator
        // layout. Any other value leaves the layout's defaults.
        when (viewModel.getAuthType()) {
            "1" -> if (viewModel.getMFAStatus()) {
                binding.ivEnterOtp.load(R.drawable.ic_two_factor_authentication)
                binding.tvEnterOtpTitle.text = getString(R.string.txt_enter_authenticator_code)
                binding.tvOtpText.text = getString(R.string.txt_auth_code_text)
                binding.cpiTimer.visibility = View.INVISIBLE
                binding.tvTimer.visibility = View.INVISIBLE
            }
            "2" -> {
                binding.ivEnterOtp.load(R.drawable.ic_enter_otp)
                binding.tvEnterOtpTitle.text = getString(R.string.txt_enter_otp)
                binding.tvOtpText.text = getString(R.string.txt_enter_otp_text) + viewModel.getOTPString()
                binding.cpiTimer.visibility = View.VISIBLE
                binding.tvTimer.visibility = View.VISIBLE
                viewModel.startTimer()
            }

            "4" -> {
                binding.ivEnterOtp.load(R.drawable.ic_two_factor_authentication)
                binding.tvEnterOtpTitle.text = getString(R.string.txt_enter_authenticator_code)
                binding.tvOtpText.text = getString(R.string.txt_auth_code_text)
                binding.cpiTimer.visibility = View.INVISIBLE
                binding.tvTimer.visibility = View.INVISIBLE
            }
        }

        setOnClickListener()
        // Starts disabled. The completion listener or a six-character entry enables it.
        binding.btnVerify.isEnabled = false
    }

    override fun setupObservers() {
        super.setupObservers()
        // A non-null result means the code was accepted. finishAffinity closes this activity and
        // those below it in the task, so back does not return to them, and then the next screen is
        // started.
        viewModel.verifyOtp.observe(this) { value ->
            value?.let {
                finishAffinity()
                moveToHomeScreen()
            }
        }
        // Clearing the field after showing the error fires afterTextChanged with length 0, which
        // disables verify until a new code is typed.
        viewModel.errorString.observe(this) { message ->
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = message.data
            binding.otpView.setText("")
        }
        // Verify and resend drive the same loader, and whichever emits last decides its
        // visibility. A null value counts as not loading.
        viewModel.isProgressVerifyOTP.observe(this) { isLoading -> manageProgress(isLoading == true) }
        viewModel.isResendOTPProgress.observe(this) { isLoading -> manageProgress(isLoading == true) }
        // The timer emits the remaining time as a string. "0" swaps the countdown for the resend
        // prompt. Any other value, such as "45", sets the progress to 45 and shows the converted
        // text. A non-numeric value would make parseInt throw.
        viewModel.timerData.observe(this) {
            if (it == "0") manageVisibility(true)
            else {
                manageVisibility(false)
                binding.tvTimer.text = AppUtils.convertToTime(it)
                binding.cpiTimer.progress = Integer.parseInt(it)
            }
        }
        // After a successful resend the prompt is hidden again and the view model's timer
        // restarts, which resumes timerData emissions.
        viewModel.resendOTP.observe(this) {
            it?.let { it1 ->
                showMessage(it1.message)
                manageVisibility(false)
                viewModel.timer.start()
            }
        }
    }

    /**
     * Each extra is read only if present, otherwise the field defaults stay. A null id string also
     * falls back to empty.
     */
    private fun getIntentData() {
        if (intent.hasExtra("inspection_shared")) {
            inspectionShared =
                intent.getBooleanExtra("inspection_shared", false)
        }
        if (intent.hasExtra("inspection_id")) {
            inspectionId = intent.getStringExtra("inspection_id") ?: ""
        }
    }

    private fun manageProgress(show: Boolean) {
        if (show) {
            binding.includeLoader.viewLoading.visibility = View.VISIBLE
            binding.includeLoader.progressLoader.visibility = View.VISIBLE
        } else {
            binding.includeLoader.viewLoading.visibility = View.GONE
            binding.includeLoader.progressLoader.visibility = View.GONE
        }
    }

    /**
     * true is the expired state: the resend link and prompt are shown and the countdown is hidden;
     * false is the reverse. INVISIBLE keeps the timer's space in the layout, while GONE removes
     * the prompt's space.
     */
    private fun manageVisibility(visible: Boolean) {
        if (visible) {
            binding.tvDidntRecievedOtp.visibility = View.VISIBLE
            binding.tvResendOtp.visibility = View.VISIBLE
            binding.tvDidntRecievedOtp.visibility = View.VISIBLE
            binding.cpiTimer.visibility = View.INVISIBLE
            binding.tvTimer.visibility = View.INVISIBLE
        } else if (!visible) {
            binding.tvDidntRecievedOtp.visibility = View.GONE
            binding.tvResendOtp.visibility = View.GONE
            binding.tvDidntRecievedOtp.visibility = View.GONE
            binding.cpiTimer.visibility = View.VISIBLE
            binding.tvTimer.visibility = View.VISIBLE
        }
    }

    private fun setOnClickListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnVerify.setOnClickListener {
            viewModel.verifyOTP(otpString)
        }
        // The field is cleared as the request goes out, which disables verify through the text
        // watcher.
        binding.tvResendOtp.setOnClickListener {
            viewModel.resendOTP()
            binding.otpView.setText("")
        }
        binding.otpView.setOtpCompletionListener {
            otpString = it
            binding.btnVerify.isEnabled = true
        }
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Enabled only at exactly six characters, so deleting any character of a completed
            // code disables the button again.
            override fun afterTextChanged(s: Editable?) {
                binding.btnVerify.isEnabled = s != null && s.length == 6
            }
        })

    }

    /**
     * Both branches pass the same extras. Only the destination differs: SharedActivity when the
     * inspection arrived shared, HomeActivity otherwise.
     */
    private fun moveToHomeScreen() {
        if (inspectionShared) {
            val intent = Intent(this, SharedActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_shared", inspectionShared)
            startActivity(intent)
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("inspection_id", inspectionId)
            intent.putExtra("inspection_shared", inspectionShared)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // viewModel.onDestroy runs only when the activity is going away for good. It is skipped
        // when the activity is recreated for a configuration change such as rotation, since the
        // same view model instance carries over.
        if (!isChangingConfigurations) viewModel.onDestroy()
        super.onDestroy()
    }
}
