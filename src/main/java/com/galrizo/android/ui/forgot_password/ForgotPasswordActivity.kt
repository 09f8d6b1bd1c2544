/*
 * Screen that takes an email address and asks the view model to send a password reset for it.
 * Typing enables the submit button only for a well-formed address. A click sends the trimmed text
 * to the view model. Its LiveData then drives the loader overlay, shows the response message and
 * closes the screen on success, or shows error text.
 */
package com.galrizo.android.ui.forgot_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View

import com.galrizo.android.databinding.ActivityForgotPasswordBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity

class ForgotPasswordActivity : BaseActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>() {

    override fun getViewBinding(): ActivityForgotPasswordBinding =
        ActivityForgotPasswordBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) =
        activityComponent.inject(this)

    override fun setupView(savedInstanceState: Bundle?) {
        // Starts disabled because the text watcher only re-checks after the first edit, so an
        // untouched, empty field cannot be submitted.
        binding.btnSubmit.isEnabled = false
        setOnClickListener()
        setEditTextListener()
    }

    override fun setupObservers() {
        super.setupObservers()
        // True only while the request's latest state is loading, so the overlay shows during the
        // call and hides once success or error is posted.
        viewModel.isApiFetching().observe(this) {
            if (it) {
                binding.includeLoader.viewLoading.visibility = View.VISIBLE
                binding.includeLoader.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLoader.viewLoading.visibility = View.GONE
                binding.includeLoader.progressLoader.visibility = View.GONE
            }
        }

        viewModel.forgotPassword.observe(this) {
            // A state without response data maps to null and is skipped, so only a delivered
            // response shows its message and closes the screen.
            it?.let { response ->
                showMessage(response.message)
                finish()
            }
        }

        viewModel.errorString.observe(this) {
            it.data?.let { error ->
                showMessage(error)
            }
        }
    }

    private fun setEditTextListener() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled =
                    s.toString().trim().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(s.toString().trim()).matches()
            }
        })
    }

    private fun setOnClickListener() {
        binding.btnSubmit.setOnClickListener {
            viewModel.forgotPassword(binding.etEmail.text.toString().trim())
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
