/*
 * Screen for changing the account password, where three text fields feed watchers that keep one
 * validity flag per field. The submit button is enabled only when all three fields pass
 * AppUtils.isValidPassword and the new and confirm texts match exactly. Tapping submit hands the
 * old and confirm texts to the view model. Its LiveData then drives the loader overlay and error
 * messages, and on a response with a body it clears the fields and closes the screen. Each of the
 * three eye icons toggles its own field's visibility through a separate hidden flag.
 */
package com.galrizo.android.ui.change_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.galrizo.android.databinding.ActivityChangePasswordBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.utils.common.AppUtils

/**
 * Validation and visibility state lives in these activity fields rather than in the view model.
 */
class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {
    //region variables
    private var isOldPasswordValid: Boolean = false
    /**
     * These flags, with the old-password flag above, cache each field's last validity, so any
     * watcher can recompute the submit state without revalidating the other two fields.
     */
    private var isNewPasswordValid: Boolean = false
    private var isConfirmPasswordValid: Boolean = false
    /**
     * All three fields start hidden, so the first tap on an eye icon reveals its field.
     */
    private var isOldPasswordHidden = true
    private var isNewPasswordHidden = true
    private var isConfirmPasswordHidden = true
    //endregion

    //region viewBinding override
    override fun getViewBinding(): ActivityChangePasswordBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
    //endregion

    //region injectDependencies override
    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
    //endregion

    //region setupView override
    override fun setupView(savedInstanceState: Bundle?) {
        setupTollBar("Change Password")
        setOnEditTextListeners()
        setOnClickListener()
        // The button starts disabled because the watchers only run on text edits, and it stays
        // disabled until every field has been edited into a valid state.
        binding.btnSubmit.isEnabled = false
    }

    private fun setOnEditTextListeners() {
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Validity is judged on trimmed text, so "  abc " is checked as "abc", but the
                // match test below uses the raw text.
                isOldPasswordValid = s.toString().trim().isNotEmpty() && AppUtils.isValidPassword(s.toString().trim())
                // Old-password edits recheck the full rule, reading the new and confirm texts
                // straight from the views.
                binding.btnSubmit.isEnabled =
                    (binding.etNewPassword.text.toString() == binding.etConfirmPassword.text.toString()) && isNewPasswordValid && isConfirmPasswordValid && isOldPasswordValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isNewPasswordValid = s.toString().trim().isNotEmpty() && AppUtils.isValidPassword(s.toString().trim())
                // The texts are compared as typed, as the old-password watcher does, since the
                // confirm text is sent untrimmed.
                binding.btnSubmit.isEnabled =
                    (s.toString() == binding.etConfirmPassword.text.toString()) && isNewPasswordValid && isConfirmPasswordValid && isOldPasswordValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isConfirmPasswordValid = s.toString().trim().isNotEmpty() && AppUtils.isValidPassword(s.toString().trim())
                // Mirror of the new-password check.
                binding.btnSubmit.isEnabled =
                    (s.toString() == binding.etNewPassword.text.toString()) && isNewPasswordValid && isConfirmPasswordValid && isOldPasswordValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun setOnClickListener() {
        // Only the confirm text is sent as the new password, which equals the new text because the
        // button is enabled only when the two match exactly.
        binding.btnSubmit.setOnClickListener {
            viewModel.updatePassword(
                binding.etOldPassword.text.toString(), binding.etConfirmPassword.text.toString()
            )
        }
        binding.ivNewPasswordVisibility.setOnClickListener {
            // The flag and the argument passed to managePasswordVisibility always agree after a
            // tap: the first tap passes false, the second passes true, and so on.
            if(isNewPasswordHidden) {
                isNewPasswordHidden = false
                AppUtils.managePasswordVisibility(
                    false,
                    binding.ivNewPasswordVisibility,
                    binding.etNewPassword
                )
            } else {
                isNewPasswordHidden = true
                AppUtils.managePasswordVisibility(
                    true,
                    binding.ivNewPasswordVisibility,
                    binding.etNewPassword
                )
            }
        }
        binding.ivConfirmPasswordVisibility.setOnClickListener {
            if(isConfirmPasswordHidden) {
                isConfirmPasswordHidden = false
                AppUtils.managePasswordVisibility(
                    false,
                    binding.ivConfirmPasswordVisibility,
                    binding.etConfirmPassword
                )
            } else {
                isConfirmPasswordHidden = true
                AppUtils.managePasswordVisibility(
                    true,
                    binding.ivConfirmPasswordVisibility,
                    binding.etConfirmPassword
                )
            }
        }
        binding.ivOldPasswordVisibility.setOnClickListener {
            if(isOldPasswordHidden) {
                isOldPasswordHidden = false
                AppUtils.managePasswordVisibility(
                    false,
                    binding.ivOldPasswordVisibility,
                    binding.etOldPassword
                )
            } else {
                isOldPasswordHidden = true
                AppUtils.managePasswordVisibility(
                    true,
                    binding.ivOldPasswordVisibility,
                    binding.etOldPassword
                )
            }
        }
    }
    //endregion

    //region setupObservers override
    override fun setupObservers() {
        super.setupObservers()
        // Only a non-null response body triggers this: the three fields are cleared first, then
        // onBackPressed leaves the screen.
        viewModel.changePassword.observe(this, {
            it?.let { binding.etConfirmPassword.setText("")
                binding.etNewPassword.setText("")
                binding.etOldPassword.setText("")
                onBackPressed()
            }
        })
        // A message is shown only when the error resource carries data; otherwise nothing is
        // displayed.
        viewModel.errorString.observe(this, {
            it.data?.let { it1 -> showMessage(it1) }
        })
        // The overlay view and progress bar are shown only while the latest resource is LOADING,
        // and a success or error resource hides both.
        viewModel.isAPIFetching().observe(this, {
            if (it) {
                binding.includeLoader.viewLoading.visibility = View.VISIBLE
                binding.includeLoader.progressLoader.visibility = View.VISIBLE
            } else {
                binding.includeLoader.viewLoading.visibility = View.GONE
                binding.includeLoader.progressLoader.visibility = View.GONE
            }
        })
        // Any logout event clears stored preferences through the repository reset, whatever value
        // the event carries.
        viewModel.logoutLiveData.observe(this, Observer {
            viewModel.clearSharedPreferences()
        })
    }
    //endregion
}
