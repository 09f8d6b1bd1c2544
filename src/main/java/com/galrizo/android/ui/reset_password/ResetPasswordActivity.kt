/*
 * Lets the user set a new password after opening a link. The link's type picks between the reset
 * and the create-new-password flows, and the link also supplies the token. Two text watchers keep
 * a validity flag for each field and enable submit only when both fields are valid and match. The
 * view model's loading, result and error streams drive the loader, a message, and the move back to
 * login.
 */
package com.galrizo.android.ui.reset_password

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.ActivityNavigator
import com.galrizo.android.R
import com.galrizo.android.databinding.ActivityResetPasswordBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.utils.common.AppUtils

class ResetPasswordActivity :
    BaseActivity<ResetPasswordViewModel, ActivityResetPasswordBinding>() {
    private var isConfirmPasswordValid = false
    private var isNewPasswordValid = false
    private var isNewPasswordHidden = true
    private var isConfirmPasswordHidden = true
    /**
     * Stays true unless the link's type is set_password. It picks both the title and whether
     * submit calls resetPassword or changePassword.
     */
    private var showResetPassword = true
    /**
     * Stays empty when the link has no token or no known type, and it is still sent as it is.
     */
    private var token = ""

    override fun getViewBinding(): ActivityResetPasswordBinding =
        ActivityResetPasswordBinding.inflate(layoutInflater)


    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Must run before the title choice below, because it is what sets showResetPassword.
        handleDeeplink()
        setOnClickListeners()
        setEditTextListeners()
        if (showResetPassword){
           binding.tvResetPassword.text = getString(R.string.txt_reset_password)
        }else{
            binding.tvResetPassword.text = getString(R.string.txt_create_new_password)
        }
    }

    private fun handleDeeplink() {
        // With no data URI the type is null and matches neither branch, so the defaults stay: the
        // reset flow and an empty token.
        val getType = intent?.data?.getQueryParameter("type")
        if (getType == "forget_password") {
            showResetPassword = true
            token = intent?.data?.getQueryParameter("token") ?: ""
        }else{
            val type = intent?.data?.getQueryParameter("type")
            if (type == "set_password"){
                showResetPassword = false
                token = intent?.data?.getQueryParameter("token") ?: ""
            }
        }

    }

    private fun setEditTextListeners() {
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only input counts as invalid before AppUtils.isValidPassword
                // is even consulted.
                isNewPasswordValid =
                    s.toString().trim().isNotEmpty() && AppUtils.isValidPassword(s.toString().trim())
                // Both texts are compared trimmed, as the confirm text is sent trimmed.
                binding.btnSubmit.isEnabled =
                    (s.toString().trim() == binding.etConfirmPassword.text.toString().trim()) &&
                            isNewPasswordValid && isConfirmPasswordValid
            }
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isConfirmPasswordValid =
                    s.toString().trim().isNotEmpty() && AppUtils.isValidPassword(s.toString().trim())
                // Mirrors the new-password watcher, so editing either field re-checks the match.
                // For example, "abc1" and " abc1 " count as equal once both are valid.
                binding.btnSubmit.isEnabled =
                    (s.toString().trim() == binding.etNewPassword.text.toString().trim()) &&
                            isNewPasswordValid && isConfirmPasswordValid

            }
        })
    }

    private fun setOnClickListeners() {
        binding.apply {
            // Submit starts disabled, and only the text watchers can turn it on again.
            btnSubmit.isEnabled = false
            ivBack.setOnClickListener {
                onBackPressed()
            }
            btnSubmit.setOnClickListener {
                if (showResetPassword){
                // Sending the confirm text is enough, since submit is only enabled while it equals
                // the new password after trimming.
                viewModel.resetPassword(binding.etConfirmPassword.text.toString().trim(),token)
                }else{
                    viewModel.changePassword(binding.etConfirmPassword.text.toString().trim(),token)
                }
            }
            ivNewPasswordVisibility.setOnClickListener {
                // The flag is flipped first, so AppUtils.managePasswordVisibility receives the new
                // hidden state for this field.
                if (isNewPasswordHidden) {
                    isNewPasswordHidden = false
                    AppUtils.managePasswordVisibility(
                        isNewPasswordHidden,
                        ivNewPasswordVisibility,
                        etNewPassword
                    )
                } else {
                    isNewPasswordHidden = true
                    AppUtils.managePasswordVisibility(
                        isNewPasswordHidden,
                        ivNewPasswordVisibility,
                        etNewPassword
                    )
                }
            }
            ivConfirmPasswordVisibility.setOnClickListener {
                if (isConfirmPasswordHidden) {
                    isConfirmPasswordHidden = false
                    AppUtils.managePasswordVisibility(
                        isConfirmPasswordHidden,
                        ivConfirmPasswordVisibility,
                        etConfirmPassword
                    )
                } else {
                    isConfirmPasswordHidden = true
                    AppUtils.managePasswordVisibility(
                        isConfirmPasswordHidden,
                        ivConfirmPasswordVisibility,
                        etConfirmPassword
                    )
                }
            }
        }
    }
    /**
     * Back, whether from the arrow or the system, always goes to the login screen instead of the
     * previous screen.
     */
    override fun onBackPressed() {
        moveToLogin()
    }

    private fun moveToLogin() {
        val activityNavigator = ActivityNavigator(this).apply {
            navigate(
                createDestination()
                    .setIntent(Intent(this@ResetPasswordActivity, LoginActivity::class.java)),
                null,
                null,
                null
            )
        }
        // Runs after starting LoginActivity, so this activity and the ones below it in the task
        // are closed and back cannot return here.
        this.finishAffinity()

    }

    override fun setupObservers() {
        super.setupObservers()
        // The loader is shown only while the request is in the LOADING state, and it is hidden on
        // success or error.
        viewModel.isApiFetching().observe(this) {
            if (it) {
                binding.includeLoader.viewLoading.visibility = View.VISIBLE
                binding.includeLoader.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLoader.viewLoading.visibility = View.GONE
                binding.includeLoader.progressLoader.visibility = View.GONE
            }
        }

        viewModel.resetPassword.observe(this) {
            // Message and navigation happen only when the mapped response data is not null.
            it?.let {
                showMessage(it.message)
                moveToLogin()
            }
        }
        // Clearing both fields fires their watchers, which mark both empty texts invalid and so
        // disable submit again.
        viewModel.errorString.observe(this) {
            it.data?.let {
                showMessage(it)
            }
            binding.etNewPassword.setText("")
            binding.etConfirmPassword.setText("")
        }


    }


}
