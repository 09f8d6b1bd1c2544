/*
 * Collects a phone number and country code, then asks the view model to register them as the
 * two-factor method. The send button is enabled only while the typed text is 6 to 11 characters
 * long. The inspection id and shared flag read from the launching intent are passed unchanged to
 * the OTP verification screen once the view model reports a non-null response. While the request
 * is loading, the loading view and progress loader are shown, and both are hidden again on success
 * or error.
 */
package com.galrizo.android.ui.add_mobile_number

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galrizo.android.databinding.ActivityAddMobileNumberBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.otp_verification.OTPVerificationActivity

class AddMobileNumberActivity : BaseActivity<AddMobileNumberViewModel, ActivityAddMobileNumberBinding>() {

    /**
     * Set only by the text watcher, so it always matches the send button's enabled state.
     */
    var isPhoneNumberValid: Boolean = false

    /**
     * Both defaults stay when the launching intent lacks the matching extra, and either way the
     * value is forwarded to the OTP screen.
     */
    private var inspectionShared: Boolean = false
    private var inspectionId: String = ""

    override fun getViewBinding(): ActivityAddMobileNumberBinding {
        return ActivityAddMobileNumberBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * BaseActivity has already registered the observers before this runs. The intent is read
     * before any response can trigger navigation, and the button is disabled before the watcher is
     * attached, so it stays off until valid text is typed.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        getIntentData()
        setOnClickListener()
        setEditTextListener()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnSendOtp.setOnClickListener {
            // The view model asserts that the country code is non-null with !!, so a null
            // selection throws there.
            viewModel.updatePhoneNumber(binding.cppPhone.selectedCountryCode, binding.etPhoneNumber.text.toString())
        }
    }

    private fun getIntentData() {
        // The hasExtra check keeps the field's default when the key is absent.
        if (intent.hasExtra("inspection_shared")) {
            inspectionShared = intent.getBooleanExtra("inspection_shared", false)
        }

        if (intent.hasExtra("inspection_id")) {
            inspectionId = intent.getStringExtra("inspection_id")?:""
        }
    }

    /**
     * Despite its name, this only disables the send button.
     */
    private fun setOnClickListener() {
        binding.btnSendOtp.isEnabled = false
    }

    override fun setupObservers() {
        super.setupObservers()
        // Only the LOADING status shows the overlay, so both the success and error results hide
        // it.
        viewModel.isProgressMfaMethod.observe(this){
            if (it){
                binding.loading.viewLoading.visibility = View.VISIBLE
                binding.loading.progressLoader.visibility = View.VISIBLE
            }else{
                binding.loading.viewLoading.visibility = View.GONE
                binding.loading.progressLoader.visibility = View.GONE
            }
        }
        // Navigation happens only when the mapped response data is non-null.
        viewModel.mfaResponse.observe(this){
            if (it!=null){
               moveToOTPActivity()
            }
        }
    }

    /**
     * This screen is not finished, so back from the OTP screen returns here. The extras use the
     * same keys that getIntentData reads.
     */
    private fun moveToOTPActivity() {
         val intent=Intent(this, OTPVerificationActivity::class.java)
        intent.putExtra("inspection_id",inspectionId)
        intent.putExtra("inspection_shared",inspectionShared)
        startActivity(intent)

    }

    private fun setEditTextListener() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The length must be 6 to 11 characters, e.g. "" and "12345" disable the button
                // and "123456" enables it.
                isPhoneNumberValid =
                    (!s.isNullOrEmpty() && s.length in 6..11)

                binding.btnSendOtp.isEnabled = isPhoneNumberValid
            }
        })
    }
}
